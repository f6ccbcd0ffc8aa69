package a3;

/** Stand-in for the outside API descriptor: its name, client builder and key. */
public class b_2 {
    public String a;
    public c7.a_2 b;
    public c7.c_2 c;

    public b_2(String name, c7.a_2 builder, c7.c_2 key) {
        this.a = name;
        this.b = builder;
        this.c = key;
    }
}
