package app.menu4;

/**
 * A menu list page's listener as MultiClickListener 10 reads it (MenuListFragment.listener, a
 * MenuSelectionListener, which extends this): the menu tab (MenuFragment).
 */
public interface MenuSelectionCallback {
}
