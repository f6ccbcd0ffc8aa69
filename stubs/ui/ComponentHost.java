package ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the outside component host; keeps its lifecycle's observers and records the state changes it handles. */
public class ComponentHost {
    public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();
    public final ArrayList<List<Object>> stateChanges = new ArrayList<>();
    /**
     * State is fixed at RESUMED, and adding an observer sends it no events, unlike androidx
     * LifecycleRegistry, which replays them.
     */
    public final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.add((LifecycleEventObserver) observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public Lifecycle.State getCurrentState() {
            return Lifecycle.State.RESUMED;
        }
    };

    public static void handleStateChange(Payload payload, ComponentHost host, Object source, Object event) {
        host.stateChanges.add(Arrays.asList(payload, source, event));
    }
}
