/*
 * Finds an option title's two TextViews inside an inflated layout and keeps them with its root.
 * The constructor is private and bind calls it only after both lookups succeed, so every instance
 * holds both views.
 */
package app.messaging;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.zentevex.ua.android.R;

/**
 * View binding of the option_title layout: an option's title and its required/optional label.
 */
public final class OptionTitleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView requiredLabel;

    private OptionTitleBinding(LinearLayout rootView, TextView title, TextView requiredLabel) {
        this.rootView = rootView;
        this.title = title;
        this.requiredLabel = requiredLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binds an inflated option_title layout; throws NullPointerException naming the first child
     * that is missing.
     */
    public static OptionTitleBinding bind(View rootView) {
        // id is reassigned before each lookup so that a failed lookup leaves the throw below
        // naming that child: option_title when the title is absent, required_or_not when only the
        // label is.
        int id = R.id.option_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.required_or_not;
            TextView requiredLabel = ViewBindings.findChildViewById(rootView, id);
            if (requiredLabel != null) {
                // The root is cast to LinearLayout, so a root of another view type ends in
                // ClassCastException rather than the missing-view message.
                return new OptionTitleBinding((LinearLayout) rootView, title, requiredLabel);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
