package c7;

/** Stand-in for the outside API options. */
public interface b_2 {}
