package m;

/** Stand-in for the outside menu-item click listener type; no member is used. */
public interface o_2 {}
