package app.search;

/**
 * An event StoreListFragment subscribes to without doing anything with it.
 */
public final class StoreListEvent {
}
