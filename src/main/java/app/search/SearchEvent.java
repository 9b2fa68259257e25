package app.search;

/**
 * The store search is asked for: app.brandselect.StoreSearchFragment turns its pager to the
 * search page. SearchRequestedEvent is the one posted (EventBus hands it to SearchEvent's
 * subscribers as a subclass).
 */
public class SearchEvent {
}
