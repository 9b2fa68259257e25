package app.menu3;

import android.view.View;

import androidx.recyclerview.widget.k1_2;

/**
 * Rows bind by adapter position; unbind is optional.
 */
public abstract class BaseMenuHolder extends k1_2 {
    public BaseMenuHolder(View view){
        super(view);
    }

    public abstract void bind(int position);

    /**
     * Does nothing by default, for holders with nothing to release.
     */
    public void unbind(){

    }
}
