/*
 * Holds one mutable pipe reference, null until a caller assigns it.
 */
package app.pageload;

public final class CameraPipeHolder {
    public b0.b0_2 pipe;
}
