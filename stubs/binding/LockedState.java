package binding;

/** Stand-in for the outside lock-guarded binding state. */
public class LockedState {
    public final Object lock = new Object();
    public boolean released;

    public void release() {
        released = true;
    }
}
