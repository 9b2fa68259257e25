package app.main.listeners;

import jp.co.zentevex.ua.android.R;

public abstract class AttrIds {

    public static final int[] attrIds = {
            R.attr.toggleCheckedColor,
            R.attr.toggleCheckedTextColor,
            R.attr.toggleCornerRadius,
            R.attr.toggleUncheckedColor,
            R.attr.toggleUncheckedStrokeColor,
            R.attr.toggleUncheckedTextColor,
    };

    public static final int[] extraAttrIds = {
            R.attr.switchTitle
    };
}
