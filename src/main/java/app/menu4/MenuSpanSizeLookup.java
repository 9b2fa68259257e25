package app.menu4;

import androidx.recyclerview.widget.GridLayoutManager;

import app.menu3.MenuListAdapter;

public final class MenuSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
    public final int spanCount;
    public final MenuAdapter adapter;

    public MenuSpanSizeLookup(final MenuListAdapter adapter)
    {
        this.adapter = adapter;
        // With 3 spans a full-width row takes all 3, and up to three items or categories share one
        // row.
        spanCount = 3;
    }

    @Override
    public final int getSpanSize(final int position)
    {
        // Menu items and categories take a single span, everything else the full row
        return switch (adapter.getItemViewType(position))
        {
            case 0, 3 -> 1;

            default -> spanCount;
        };
    }
}
