package l3;

import java.io.OutputStream;

/** Stand-in for the outside socket sender: X is the socket's output stream. */
public class y_2 {
    public OutputStream X;
}
