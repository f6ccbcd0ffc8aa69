package ed;

/** Stand-in for the outside stream handler and RTSP message listener: its kind and values Y, Z (as listener, Z is the client). */
public class h_2 {
    public int kind;
    public Object Y;
    public Object Z;
    public h_2 k0;

    public h_2(int kind) {
        this.kind = kind;
    }

    public h_2(int kind, Object y, Object z) {
        this.kind = kind;
        this.Y = y;
        this.Z = z;
    }

    /** Takes the DESCRIBE response: headers Y and session description Z (stand-in: keeps it). */
    public void g0(h_2 response) {
        k0 = response;
    }

    /** PAUSE answered: the client goes from playing (2) back to ready (1). */
    public void i0() {
        l3.n_2 client = (l3.n_2) Z;
        t7.k0_2.p(client.t0 == 2);
        client.t0 = 1;
    }
}
