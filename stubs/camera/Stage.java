package camera;

/** Stand-in for the outside camera stage. */
public class Stage {
    public Object runner;
}
