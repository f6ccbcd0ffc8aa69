package screens;

import android.os.Bundle;

import java.util.ArrayList;

/** Stand-in for a screen controller: the states it restored. */
public class ScreenController {
    public final ArrayList<Bundle> restored = new ArrayList<>();

    public void restoreState(Bundle state) {
        restored.add(state);
    }
}
