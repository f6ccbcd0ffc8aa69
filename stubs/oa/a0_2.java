package oa;

/** Stand-in for the outside scanner no-camera error. */
public class a0_2 extends Exception {
}
