package app.search;

/**
 * Posted by SearchTask once the search results are stored in the application; the map page and
 * the search conditions screen take them from there.
 */
public final class HomeAdapter {
}
