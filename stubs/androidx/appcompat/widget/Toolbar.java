/*
 * A plain class with a no-argument constructor, unlike androidx, where Toolbar is a ViewGroup
 * built from a Context.
 */
package androidx.appcompat.widget;

/** Stand-in for androidx Toolbar: its menu host. */
public class Toolbar {
    public final androidx.core.view.MenuHostHelper O0 = new androidx.core.view.MenuHostHelper();
}
