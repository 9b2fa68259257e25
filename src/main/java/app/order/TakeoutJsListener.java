package app.order;

/**
 * Implemented by the takeout checkout page (TakeoutFragment), whose bridge (TakeoutJsInterface)
 * reads the order from it and runs the page's callbacks through it.
 */
public interface TakeoutJsListener {
}
