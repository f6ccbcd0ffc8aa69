package components;

/** Stand-in for the outside component container; no member is used. */
public interface Container {
}
