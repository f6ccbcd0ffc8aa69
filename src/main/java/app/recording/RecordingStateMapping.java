/*
 * Each array maps an enum constant's ordinal to a small case number: 1 to 3 for z9.e and 1 to 2
 * for u9.h_2. Constants left out keep 0. Each store sits in its own try, so a constant missing at
 * runtime raises a NoSuchFieldError that is swallowed instead of failing class initialisation.
 */
package app.recording;

// Ordinal lookup tables for switches over the state enums.
public abstract class RecordingStateMapping {
    public static final int[] $SwitchMap$z9$e;
    public static final int[] $SwitchMap$u9$h_2;

    static {
        int[] states = new int[z9.e.values().length];
        try {
            states[z9.e.STOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            states[z9.e.RECORD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            states[z9.e.PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$z9$e = states;
        int[] actions = new int[u9.h_2.values().length];
        try {
            actions[u9.h_2.Pause.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            actions[u9.h_2.Resume.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$u9$h_2 = actions;
    }
}
