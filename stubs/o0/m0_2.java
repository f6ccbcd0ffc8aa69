package o0;

/** Stand-in for the outside camera repository: lock a, cameras c, deinit completer e, deinit future d. */
public class m0_2 {
    public final Object a = new Object();
    public java.util.Set c = new java.util.HashSet();
    public h1.Completer e;
    public Object d;
}
