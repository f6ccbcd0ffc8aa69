package vb;

/** Stand-in for the Kotlin abstract collection. */
public class c_2 {
}
