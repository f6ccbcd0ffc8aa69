/*
 * An empty final class with no fields or methods.
 */
package app.pageload;

public final class PageRequest {
}
