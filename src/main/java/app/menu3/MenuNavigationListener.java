package app.menu3;

/**
 * The set-drink list's listener as MultiClickListener 9 reads it (MenuListFragment.listener, a
 * MenuSelectionListener, which extends this): the menu detail screen (MenuDetailFragment).
 */
public interface MenuNavigationListener {
}
