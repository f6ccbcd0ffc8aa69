package screens;

/** Stand-in for a screen host: its controller. */
public class ScreenHost {
    public final ScreenController controller = new ScreenController();
}
