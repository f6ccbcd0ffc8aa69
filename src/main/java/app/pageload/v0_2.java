/*
 * A final class with one mutable untyped field j, null until assigned.
 */
package app.pageload;

public final class v0_2 {
    public Object j;
}
