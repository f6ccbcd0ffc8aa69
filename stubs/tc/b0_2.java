package tc;

/** Stand-in for a completed deferred; e() gives its value. */
public interface b0_2 {
    Object e();
}
