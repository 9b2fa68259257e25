package app.menu4;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k1_2;
import androidx.recyclerview.widget.q0_2;
import androidx.recyclerview.widget.w_2;

/**
 * Changes the view's layout params rather than outRect, which is never written.
 */
public final class GridSpacingDecoration extends q0_2 {
    public final int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void a(
      Rect outRect,
      final View view,
      final RecyclerView parent
    ) {
        parent.getClass();
        k1_2 holder = RecyclerView.M(view);
        // A view with no holder gives -1, and that value still goes to the span lookup.
        int position = holder != null ? holder.c() : -1;

        // Requires a GridLayoutManager. Any other layout manager type throws ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager)parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        w_2 lookup = layoutManager.U;
        int columns = layoutManager.P;
        int spanSize = lookup.c(position);
        // Only items spanning every column (e.g. 3 of 3) are changed. A one-span item in a
        // three-column grid returns here.
        if (spanSize < columns) {
            return;
        }

        // Items spanning the whole row reach over the list's side margins
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        marginParams.setMargins(-spacing, marginParams.topMargin, -spacing, marginParams.bottomMargin);
        view.setLayoutParams(marginParams);
    }
}
