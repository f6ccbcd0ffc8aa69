package controllers;

/** Stand-in for a keyed controller with its live state. */
public class Controller {
    public final Object key;
    public final androidx.lifecycle.b0_2 state;

    public Controller(Object key, androidx.lifecycle.b0_2 state) {
        this.key = key;
        this.state = state;
    }

    public Object key() {
        return key;
    }

    public androidx.lifecycle.b0_2 state() {
        return state;
    }
}
