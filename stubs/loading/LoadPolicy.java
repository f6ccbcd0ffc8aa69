package loading;

/** Stand-in for the outside page-load policy; no member is used. */
public class LoadPolicy {}
