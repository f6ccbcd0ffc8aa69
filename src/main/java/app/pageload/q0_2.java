/*
 * An empty final class; it declares no members.
 */
package app.pageload;

public final class q0_2 {
}
