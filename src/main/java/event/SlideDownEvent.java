package event;

/**
 * Asks MainActivity to slide the soldevan banner down over the tabs.
 */
public final class SlideDownEvent {
}
