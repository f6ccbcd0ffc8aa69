package common;

/** Stand-in for the outside log tags. */
public class Tags {
    public static String TAG = "MediaSession";
}
