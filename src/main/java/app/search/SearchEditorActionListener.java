/*
 * Runs a non-forced search on the owning StoreSearchFragment when the keyboard's search action
 * fires. Every action, search included, returns false, so none is reported as handled.
 */
package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final StoreSearchFragment owner;

    public SearchEditorActionListener(StoreSearchFragment owner) {
        this.owner = owner;
    }


    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            owner.search(false);
            return false;
        }

        return false;
    }
}
