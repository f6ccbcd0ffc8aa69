package l;

import android.view.MenuItem;

/** Stand-in for the outside menu-builder callback. */
public interface l_2 {
    boolean e(n_2 menu, MenuItem item);

    void k(n_2 menu);
}
