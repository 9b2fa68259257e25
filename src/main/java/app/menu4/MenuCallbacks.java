package app.menu4;

/**
 * Implemented by the menu tab (MenuFragment), the parent of the menu list pages.
 */
public interface MenuCallbacks extends MenuSelectionListener {
}
