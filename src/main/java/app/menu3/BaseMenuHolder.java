/*
 * Common base for menu row holders; bind is required, and unbind does nothing unless overridden.
 */
package app.menu3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseMenuHolder extends RecyclerView.ViewHolder {
    public BaseMenuHolder(View view){
        super(view);
    }

    public abstract void bind(int position);

    public void unbind(){

    }
}
