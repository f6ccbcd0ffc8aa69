package i0;

/** Stand-in for the outside preview use case. */
public class l1_2 extends e2_2 {}
