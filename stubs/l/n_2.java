package l;

/** Stand-in for the outside menu builder. */
public class n_2 {}
