package n8;

/** Stand-in for the outside thread factory record: priority c, StrictMode policy d. */
public class a_2 {
    public int c;
    public android.os.StrictMode.ThreadPolicy d;
}
