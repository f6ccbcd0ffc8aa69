/*
 * One mutable StateHolder field, with no methods or other state.
 */
package app.tasks;

/**
 * The audio route of a service. routeState is null until routing is tracked.
 */
public final class RouteController {
    public StateHolder routeState;
}
