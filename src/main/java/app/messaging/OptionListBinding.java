package app.messaging;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of an option list row (item_menu_detail_single_option or _multi_option): the
 * option title and the container of the choices, a RadioGroup or a TableLayout.
 */
public final class OptionListBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout optionLayout;
    public final ViewGroup optionContainer;
    public final OptionTitleBinding header;

    public OptionListBinding(RelativeLayout rootView, RelativeLayout optionLayout, ViewGroup optionContainer, OptionTitleBinding header) {
        this.rootView = rootView;
        this.optionLayout = optionLayout;
        this.optionContainer = optionContainer;
        this.header = header;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
