package casts;

import java.util.Iterator;

/** Stand-in for the cast failure of an element of the wrong type. */
public final class CastErrors {
    public static RuntimeException nextCastError(Iterator it) {
        return new ClassCastException(String.valueOf(it.next()));
    }
}
