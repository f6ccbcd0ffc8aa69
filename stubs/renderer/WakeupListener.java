package renderer;

/** Stand-in for the outside renderer wakeup listener. */
public interface WakeupListener {
    void onWakeup();
}
