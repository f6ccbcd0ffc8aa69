package screens;

import java.util.ArrayList;

/** Stand-in for a screen transition and its listeners. */
public class ScreenTransition {
    public final ArrayList<Object> listeners = new ArrayList<>();
}
