package oa;

/** Stand-in for the outside scanner camera error. */
public class d_2 extends Exception {
}
