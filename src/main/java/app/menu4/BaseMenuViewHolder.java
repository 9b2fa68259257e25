/*
 * Base class for the menu list's view holders: bind fills a row from a MenuEntry, and unbind,
 * empty by default, releases whatever a bind added.
 */
package app.menu4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseMenuViewHolder extends RecyclerView.ViewHolder
{
    public BaseMenuViewHolder(View itemView)
    {
        super(itemView);
    }

    public abstract void bind(MenuEntry entry);

    public void unbind()
    {

    }
}
