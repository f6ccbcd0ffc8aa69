package c7;

/** Stand-in for the outside API settings; no member is used. */
public class g_2 {}
