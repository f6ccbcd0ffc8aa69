package n0;

/** Stand-in for an outside part with no member used. */
public class f_2 {}
