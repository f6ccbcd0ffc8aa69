package completion;

/** Stand-in for the outside task result. */
public class Result {}
