package apps;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the outside named app instance registry. */
public class AppInstance {
    public static final ConcurrentHashMap<String, AppInstance> instances = new ConcurrentHashMap<>();
    public final String name;

    public AppInstance(String name) {
        this.name = name;
        instances.put(name, this);
    }

    public static AppInstance getInstance(String name) {
        AppInstance instance = instances.get(name);
        if (instance == null) {
            throw new IllegalStateException("No app named " + name);
        }
        return instance;
    }

    public void delete() {
        instances.remove(name);
    }
}
