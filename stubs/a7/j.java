package a7;

/** Stand-in for the outside pending method call: its reply (Z) and a failure. */
public class j {
    public Object Z;
    public Exception error;

    public void a(Exception e) {
        this.error = e;
    }
}
