package event;

/**
 * Posted by MainActivity when it opens the news or the my-page menu; the settings screen then
 * fetches its switches again.
 */
public final class ReloadEvent {
}
