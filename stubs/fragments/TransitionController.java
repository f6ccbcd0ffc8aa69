package fragments;

import java.util.ArrayList;

/** Stand-in for the fragment effects controller: completing a transition removes it from running. */
public class TransitionController {
    public final ArrayList<TransitionInfo> running = new ArrayList<>();

    public void complete(TransitionInfo info) {
        running.remove(info);
    }
}
