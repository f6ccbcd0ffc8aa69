package a3;

/** Stand-in for the outside API descriptor (name, client builder, key); as the recorder's status notifier Z is the last state sent. */
public class b_2 {
    public String a;
    public c7.a_2 b;
    public c7.c_2 c;
    public Object Z;

    public b_2() {
    }

    public b_2(String name, c7.a_2 builder, c7.c_2 key) {
        this.a = name;
        this.b = builder;
        this.c = key;
    }
}
