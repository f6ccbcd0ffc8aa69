package core;

/** Stand-in for the Kotlin Function marker: the common type of Producer and Consumer. */
public interface Invocable {
}
