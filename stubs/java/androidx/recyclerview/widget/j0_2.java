// R8 name of androidx.recyclerview.widget.RecyclerView.Adapter; the cycle's code keeps R8's names
// because the line limit leaves no room to map them in place. The real callbacks hand on to the
// R8-named ones the app's adapters override: i = onCreateViewHolder, g = onBindViewHolder,
// a = getItemCount.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class j0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** onCreateViewHolder under R8's name (R8 typed the parent as the RecyclerView it always is). */
    public abstract RecyclerView.ViewHolder i(RecyclerView parent, int viewType);

    /** onBindViewHolder under R8's name; adapters that override the real one leave it alone. */
    public void g(k1_2 holder, int position) {
    }

    /** getItemCount under R8's name; adapters that override the real one leave it alone. */
    public int a() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return i((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g((k1_2) holder, position);
    }

    @Override
    public int getItemCount() {
        return a();
    }
}
