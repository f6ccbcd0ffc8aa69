package c7;

/** Stand-in for the outside API key. */
public class c_2 {}
