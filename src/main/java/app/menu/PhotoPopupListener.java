package app.menu;

/**
 * Implemented by the screen that queues PhotoPopupDialog (HomeFragment): the dialog opens the
 * tapped image's link and drains the screen's dialog queue through it.
 */
public interface PhotoPopupListener {
}
