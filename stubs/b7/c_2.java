package b7;

/** Stand-in for the outside service feature: a name and version. */
public class c_2 {
    public final String a;
    public final long b;

    public c_2(String name, long version) {
        this.a = name;
        this.b = version;
    }
}
