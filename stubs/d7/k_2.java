package d7;

/** Stand-in for the outside remote-call builder: features, auto-resolve flag and the call. */
public class k_2 {
    public b7.c_2[] d;
    public boolean a = true;
    public j c;

    public static k_2 h() {
        return new k_2();
    }

    public k_2 g() {
        return this;
    }
}
