/*
 * Wraps the SearchCondition that SearchConditionFragment posts and StoreSearchFragment receives.
 */
package app.search;

import jp.co.zentevex.model.SearchCondition;

public final class SearchConditionEvent {
    public final SearchCondition condition;

    public SearchConditionEvent(SearchCondition condition) {
        this.condition = condition;
    }
}
