/*
 * Untyped slots reused by different callers, plus the capabilities list; update stores the given
 * list reference as is, so later edits to that list show through here.
 */
package app.tasks;

import java.util.List;

/**
 * State shared with a callback. For an audio route: the routed device in current, the context
 * and attributes to build its capabilities from, and the capabilities. For camera presence: the
 * running flag and the collection job in current.
 */
public final class StateHolder {
    public Object current;
    public Object context;
    public Object attributes;
    public Object running;
    public List<AudioProfile> capabilities;

    public void update(List<AudioProfile> profiles) {
        capabilities = profiles;
    }
}
