package storage;

/** Stand-in for a settings value. */
public class Settings {
}
