package i0;

import android.util.Size;

/** Stand-in for the outside image wrapper: the wrapped image with a given size and info. */
public class u1_2 extends d1_2 {
    public final d1_2 image;

    public u1_2(d1_2 image, Size size, u0.b_2 info) {
        super(size.getWidth(), size.getHeight(), info.a);
        this.image = image;
    }
}
