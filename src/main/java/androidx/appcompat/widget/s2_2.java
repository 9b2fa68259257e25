package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.list.SearchConditionAdapter;

/**
 * The app's text watchers that R8 merged into one class; kind picks the owner. Kind 2: the
 * keyword field of the search conditions writes its text into the adapter's condition.
 */
public final class s2_2 implements TextWatcher {
    public final int kind;
    public final Object owner;

    public s2_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only kind 2 is constructed.
        ((SearchConditionAdapter) owner).searchCondition.setText(editable.toString());
    }
}
