/*
 * Extends tb.a_2 without adding members; LazyValue implements it.
 */
package app.cue;

public interface ValueSupplier extends tb.a_2 {}
