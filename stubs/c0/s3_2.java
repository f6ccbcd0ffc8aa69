package c0;

/** Stand-in for the recorder's state holder: runs submitted tasks one at a time. */
public class s3_2 {
    public synchronized void submit(kotlin.jvm.functions.Function0 task) {
        task.invoke();
    }
}
