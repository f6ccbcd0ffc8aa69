package androidx.core.view;

/** Stand-in for androidx MenuProvider: whether it handled the selected item. */
public interface MenuProvider {
    boolean p();
}
