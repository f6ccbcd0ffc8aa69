package ta;

/** Stand-in for an outside marker interface; no member is used. */
public interface k_2 {}
