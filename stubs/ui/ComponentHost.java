package ui;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the outside component host; records the state changes it handles. */
public class ComponentHost {
    public final Lifecycle lifecycle = new Lifecycle();
    public final ArrayList<List<Object>> stateChanges = new ArrayList<>();

    public static void handleStateChange(Payload payload, ComponentHost host, Object source, Object event) {
        host.stateChanges.add(Arrays.asList(payload, source, event));
    }
}
