package ub;

/** Stand-in for the obfuscated kotlin.Unit type; its constant a is core.UnitValue.INSTANCE. */
public interface n_2 {
    n_2 a = core.UnitValue.INSTANCE;
}
