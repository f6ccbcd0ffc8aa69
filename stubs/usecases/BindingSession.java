package usecases;

import java.util.HashSet;

/** Stand-in for a camera binding session: the camera, its use-case registry and keys. */
public class BindingSession {
    public Object camera;
    public final UseCaseRegistry registry = new UseCaseRegistry();
    public HashSet<EntryKey> keys;

    public void detach() {
        camera = null;
    }
}
