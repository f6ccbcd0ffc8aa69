package storage;

/** Stand-in for the part that applies settings. */
public interface SettingsSink {
    void apply(Settings settings);
}
