package androidx.viewpager2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager2.widget.ViewPager2;

import app.brandselect.StoreSearchFragment;

/**
 * The app's ViewPager2 page callbacks, which R8 merged into the library's page callback (named
 * androidx.viewpager2.adapter.c there), chosen by kind. 3: the brand select's store search pager;
 * when a page is selected, the keyboard opened for the keyword field of the search page is hidden,
 * so it does not stay over the favourite list (GUESS, as in the stores notes).
 */
public final class c_2 extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 3: {
                Activity activity = ((StoreSearchFragment) target).getActivity();
                if (activity != null && activity.getWindow() != null) {
                    View focus = activity.getWindow().getCurrentFocus();
                    if (focus != null) {
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
