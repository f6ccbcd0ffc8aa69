package capture;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a coordinator's attached participants. */
public class Members {
    public final List<Participant> attached = new ArrayList<>();

    public void detach(Participant p) {
        attached.remove(p);
    }
}
