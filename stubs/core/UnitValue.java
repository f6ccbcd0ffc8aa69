package core;

/** Stand-in for kotlin.Unit; the same object as ub.n_2.a. */
public final class UnitValue implements ub.n_2 {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
