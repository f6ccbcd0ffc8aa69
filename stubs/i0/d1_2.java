package i0;

/** Stand-in for the outside camera image: its size and image info. */
public class d1_2 {
    public final int width;
    public final int height;
    public final c1.k_2 info;

    public d1_2(int width, int height, c1.k_2 info) {
        this.width = width;
        this.height = height;
        this.info = info;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public c1.k_2 h() {
        return info;
    }
}
