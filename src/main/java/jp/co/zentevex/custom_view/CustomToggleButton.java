package jp.co.zentevex.custom_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatToggleButton;

import app.main.listeners.AttrIds;

import compat.ColorHolder;
import compat.ColorResolver;
import compat.DrawableResolver;

import jp.co.zentevex.ua.android.R;

public class CustomToggleButton extends AppCompatToggleButton {
    public CustomToggleButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Object lock = ColorHolder.value;
        setBackground(DrawableResolver.getDrawable(context, R.drawable.toggle_button_background));
        // Child 0 must be the unchecked state and child 1 the checked one, both GradientDrawable,
        // or the casts fail; this follows the order in toggle_button_background.
        Drawable[] children = ((DrawableContainer.DrawableContainerState) ((StateListDrawable) getBackground()).getConstantState()).getChildren();
        GradientDrawable uncheckedDrawable = (GradientDrawable) children[0];
        GradientDrawable checkedDrawable = (GradientDrawable) children[1];
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, AttrIds.attrIds);
        // Indices refer to AttrIds.attrIds, and index 1 is not read. Colors and radius fall back
        // to these resources and to 25 when the attribute is absent.
        int accentColor = attributes.getColor(0, ColorResolver.resolveColor(context, R.color.colorPrimary));
        int uncheckedFillColor = attributes.getColor(3, ColorResolver.resolveColor(context, R.color.color_dull_white));
        int uncheckedStrokeColor = attributes.getColor(4, ColorResolver.resolveColor(context, R.color.textColorGray));
        float cornerRadius = attributes.getDimension(2, 25.0f);
        int checkedTextColor = ColorResolver.resolveColor(context, R.color.colorWhite);
        int uncheckedTextColor = ColorResolver.resolveColor(context, R.color.colorBlack);
        // The first matching state set wins: checked gets checkedTextColor, and every other state
        // gets the second entry.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{16842912}, new int[]{-16842912}}, new int[]{checkedTextColor, uncheckedTextColor});
        setTextColor(colorStateList);
        setTypeface(Typeface.DEFAULT);
        // setStroke takes pixels, so the border is 2 px at every density.
        checkedDrawable.setStroke(Math.round(2.0f), accentColor);
        checkedDrawable.setColor(accentColor);
        checkedDrawable.setCornerRadius(TypedValue.applyDimension(1, cornerRadius, getResources().getDisplayMetrics()));
        uncheckedDrawable.setStroke(Math.round(2.0f), uncheckedStrokeColor);
        uncheckedDrawable.setColor(uncheckedFillColor);
        uncheckedDrawable.setCornerRadius(TypedValue.applyDimension(1, cornerRadius, getResources().getDisplayMetrics()));
        // All attribute reads happen above, because the TypedArray must not be used after recycle.
        attributes.recycle();
    }
}
