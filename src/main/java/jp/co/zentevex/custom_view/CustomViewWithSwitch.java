package jp.co.zentevex.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.main.listeners.AttrIds;

import app.databinding.SwitchRowBaseBinding;

import jp.co.zentevex.ua.android.R;

public class CustomViewWithSwitch extends LinearLayout {
    public final SwitchRowBaseBinding binding;

    public CustomViewWithSwitch(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.binding = (SwitchRowBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_view_with_switch, this, true);
        // Index 0 of extraAttrIds is the title. When it is absent, getString returns null and the
        // title shows empty.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, AttrIds.extraAttrIds, 0, 0);
        try {
            this.binding.titleText.setText(attributes.getString(0));
        } finally {
            attributes.recycle();
        }
    }

    /**
     * Returns the selected flag of switchView, not a checked state.
     */
    public boolean getIsButtonSelected() {
        return this.binding.switchView.isSelected();
    }
}
