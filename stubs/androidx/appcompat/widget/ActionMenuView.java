/*
 * A plain class with a no-argument constructor, unlike androidx, where ActionMenuView is a view
 * built from a Context.
 */
package androidx.appcompat.widget;

/** Stand-in for androidx ActionMenuView: its item-click listener and menu callback. */
public class ActionMenuView {
    public m.o_2 H0;
    public i0.n0_2 C0;
}
