/*
 * Widens rows that span every column of a GridLayoutManager by giving them negative left and right
 * margins equal to spacing; it edits the view's layout params rather than filling outRect, and
 * leaves narrower items untouched.
 */
package app.menu4;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(
      Rect outRect,
      final View view,
      final RecyclerView parent,
      final RecyclerView.State state
    ) {
        parent.getClass();
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;

        // The cast requires a GridLayoutManager; another layout manager throws ClassCastException,
        // while none at all leaves the view unchanged.
        GridLayoutManager layoutManager = (GridLayoutManager)parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        int columns = layoutManager.getSpanCount();
        int spanSize = lookup.getSpanSize(position);
        // Example: with 3 columns, an item of span size 1 or 2 returns here, while one of span 3
        // gets the wider margins.
        if (spanSize < columns) {
            return;
        }

        // Items spanning the whole row reach over the list's side margins
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        marginParams.setMargins(-spacing, marginParams.topMargin, -spacing, marginParams.bottomMargin);
        view.setLayoutParams(marginParams);
    }
}
