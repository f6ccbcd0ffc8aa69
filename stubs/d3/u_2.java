package d3;

/** Stand-in for the outside RTSP user info: user name a, password b. */
public class u_2 {
    public final String a;
    public final String b;

    public u_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
