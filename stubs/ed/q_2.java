package ed;

/** Stand-in for a toggle owner: e its optional listener, d() its off action. */
public abstract class q_2 {
    public j e;

    public abstract void d();
}
