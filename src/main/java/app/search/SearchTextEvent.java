/*
 * Carries keyword text that StoreSearchFragment puts into its condition and keyword field.
 */
package app.search;

public final class SearchTextEvent {
    public final String text;

    public SearchTextEvent(String text) {
        this.text = text;
    }
}
