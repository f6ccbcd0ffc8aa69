package e8;

/** Stand-in for the outside empty list iterator that j0_2.Y holds. */
public class h0_2 {}
