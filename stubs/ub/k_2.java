package ub;

/** Stand-in for the outside lazy holder. */
public class k_2 {
    public final f.c_2 a;

    public k_2(f.c_2 initializer) {
        this.a = initializer;
    }
}
