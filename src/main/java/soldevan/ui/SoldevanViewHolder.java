package soldevan.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SoldevanViewHolder extends RecyclerView.ViewHolder {

    public SoldevanViewHolder(View v) {
        super(v);
    }

    /**
     * Default does nothing, and FortuneViewHolder keeps it that way. Other holders fill their
     * views from the adapter's soldevan.
     */
    public void bind() {
    }
}
