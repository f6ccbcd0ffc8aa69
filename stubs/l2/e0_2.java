package l2;

/** Stand-in for the outside menu-provider entry. */
public class e0_2 {
    public final androidx.core.view.MenuProvider a;

    public e0_2(androidx.core.view.MenuProvider a) {
        this.a = a;
    }
}
