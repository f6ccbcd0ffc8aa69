package sessions;

import android.util.SparseArray;

/** Stand-in for a session registry; it is its own entry cache. */
public class Registry {
    public final Registry cache = this;
    public final SparseArray<EntryResult> entries = new SparseArray<>();
}
