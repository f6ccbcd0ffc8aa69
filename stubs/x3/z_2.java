package x3;

/** Stand-in for the outside result. */
public interface z_2 {
}
