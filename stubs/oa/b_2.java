package oa;

/** Stand-in for the outside scanner already-started error. */
public class b_2 extends Exception {
}
