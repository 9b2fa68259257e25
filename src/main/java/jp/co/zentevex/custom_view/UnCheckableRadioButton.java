package jp.co.zentevex.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.e0_2;

public class UnCheckableRadioButton extends e0_2 {
    public boolean checkable = true;

    public UnCheckableRadioButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The flag is stored as given into checkable.
     */
    public void setUncheckable(boolean uncheckable) {
        this.checkable = uncheckable;
    }

    /**
     * With checkable true (the default), a tap flips the state both ways, so a checked button can
     * be cleared. When it is false, toggling is left to the superclass.
     */
    @Override // androidx.appcompat.widget.e0_2, android.widget.Checkable
    public final void toggle() {
        if (this.checkable) {
            setChecked(!isChecked());
        } else {
            super.toggle();
        }
    }
}
