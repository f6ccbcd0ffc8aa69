package androidx.lifecycle;

/** Stand-in for the process lifecycle owner: its registry and started/resumed counters. */
public class h0_2 {
    public final w_2 k0 = new w_2();
    public int X;
    public int Y;
    // Pause and stop count as sent until the first start.
    public boolean Z = true;
    public boolean i0 = true;
}
