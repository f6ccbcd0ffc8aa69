package l2;

/** Stand-in for the outside view behaviour: a(int) takes the restored value into b. */
public class d0_2 {
    public int b;

    public void a(int value) {
        b = value;
    }
}
