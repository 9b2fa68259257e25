// R8 name of androidx.recyclerview.widget.RecyclerView.ViewHolder; the cycle's code keeps R8's names
// because the line limit leaves no room to map them in place.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class k1_2 extends RecyclerView.ViewHolder {
    /** itemView under R8's name. */
    public final View a;

    public k1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    /** getAdapterPosition (now getBindingAdapterPosition) under R8's name. */
    public final int c() {
        return getBindingAdapterPosition();
    }
}
