package core;

/** Stand-in for the outside link to its target. */
public class Link {
    public Object target;
}
