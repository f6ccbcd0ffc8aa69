package o0;

/** Stand-in for the outside camera info. */
public class c0_2 {}
