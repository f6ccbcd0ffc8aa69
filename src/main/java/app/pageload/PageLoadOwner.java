/*
 * Two mutable fields: a link to another owner and an untyped scope.
 */
package app.pageload;

public final class PageLoadOwner {
    /** The owner whose scope relaunches are started in. */
    public PageLoadOwner scopeOwner;
    public Object scope;
}
