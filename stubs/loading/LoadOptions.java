package loading;

/** Stand-in for the outside page-load options; no member is used. */
public class LoadOptions {}
