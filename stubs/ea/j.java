package ea;

/** Stand-in for the outside result holder; b is the call result. */
public class j {
    public cb.p_2 b;
}
