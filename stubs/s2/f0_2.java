package s2;

import java.io.IOException;

/** Stand-in for the outside parser exception. */
public class f0_2 extends IOException {
    public f0_2(String message, Throwable cause) {
        super(message, cause);
    }

    public static f0_2 b(String message, Throwable cause) {
        return new f0_2(message, cause);
    }
}
