package m0;

/** Stand-in for the outside unsupported result. */
public class c_2 extends f_2 {
    public static final c_2 a = new c_2();
}
