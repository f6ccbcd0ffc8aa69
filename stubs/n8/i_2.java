package n8;

/** Stand-in for the outside listenable future. */
public class i_2 extends h1.h_2 {
}
