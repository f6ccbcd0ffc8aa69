package s7;

/** Stand-in for the outside location client. */
public class i_2 extends e7.c_2 {}
