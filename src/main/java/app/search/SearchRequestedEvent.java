package app.search;

/**
 * Posted by the "search" button of the empty favourite store list: the store search is asked for
 * (app.brandselect.StoreSearchFragment takes it as a SearchEvent).
 */
public final class SearchRequestedEvent extends SearchEvent {
}
