package p3;

/** Stand-in for the outside result receiver. */
public interface v0_2 {
    void E(x3.z_2 result);
}
