/*
 * Immutable point holding x and y as doubles, set at construction.
 */
package app.recording;

public final class Point2 {
    public final double x;
    public final double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
