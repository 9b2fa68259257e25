package app.menu4;

/**
 * The screen that hosts the menu list pages (MenuFragment, through MenuCallbacks); a list page
 * keeps it as its listener.
 */
public interface MenuSelectionListener extends MenuSelectionCallback {
}
