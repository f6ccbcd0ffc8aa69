package m0;

/** Stand-in for the outside feature-group result. */
public class f_2 {}
