package services;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the messaging task executors. */
public final class TaskExecutors {
    public static ExecutorService newExecutor() {
        return Executors.newSingleThreadExecutor();
    }
}
