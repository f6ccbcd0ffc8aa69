package db;

import java.util.HashMap;

/** Stand-in for the outside binary messenger: the handler set for each channel name. */
public class f_2 {
    public final HashMap<String, Object> handlers = new HashMap<>();
}
