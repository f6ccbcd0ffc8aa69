package typefaces;

/** Stand-in for the typeface helper's implementation holder. */
public final class TypefaceHelper {
    public static support.TypefaceFactory impl = new support.TypefaceFactory();
}
