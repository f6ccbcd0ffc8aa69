package i0;

/** Stand-in for the outside image-capture use case. */
public class v0_2 extends e2_2 {}
