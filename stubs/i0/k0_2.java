package i0;

/** Stand-in for the outside image-analysis use case. */
public class k0_2 extends e2_2 {}
