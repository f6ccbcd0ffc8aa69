package screens;

import android.os.Bundle;

/** Stand-in for a screen: its host and saved state. */
public class Screen {
    public final ScreenHost host = new ScreenHost();
    public Bundle savedState;
}
