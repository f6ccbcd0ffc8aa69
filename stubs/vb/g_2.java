package vb;

/** Stand-in for kotlin.collections.ArrayDeque. */
public class g_2 extends java.util.ArrayDeque {
}
