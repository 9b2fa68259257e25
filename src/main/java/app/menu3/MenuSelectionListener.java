package app.menu3;

/**
 * Implemented by the menu detail screen (MenuDetailFragment) that hosts the set-drink list
 * (MenuListFragment) and the set-drink detail (MenuItemFragment) in its fragment container; they
 * keep it as their listener.
 */
public interface MenuSelectionListener extends MenuNavigationListener {
}
