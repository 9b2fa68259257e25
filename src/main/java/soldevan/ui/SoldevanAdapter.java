/*
 * Feeds a fixed seven-row list to the Soldevan RecyclerView: view type 0 is the stage row, 1 is
 * the fortune row, and 2 to 6 are menu rows. Holders read the shared public soldevan field
 * whenever they bind, so each rebind picks up its current value.
 */
package soldevan.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.zentevex.model.Soldevan;
import jp.co.zentevex.ua.android.R;

public final class SoldevanAdapter extends RecyclerView.Adapter {
    public final SoldevanFragment fragment;
    public final ArrayList items;
    public Soldevan soldevan;

    public SoldevanAdapter(SoldevanFragment fragment, Soldevan soldevan) {
        // Row types equal positions 0 to 6, and MessageViewHolder and SoldevanMenuClickListener
        // rely on this numbering.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new AdapterItem(0));
        arrayList.add(new AdapterItem(1));
        arrayList.add(new AdapterItem(2));
        arrayList.add(new AdapterItem(3));
        arrayList.add(new AdapterItem(4));
        arrayList.add(new AdapterItem(5));
        arrayList.add(new AdapterItem(6));

        this.fragment = fragment;
        this.items = arrayList;
        this.soldevan = soldevan;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return ((AdapterItem) this.items.get(position)).viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type from 2 upward shares the message-box layout, and bind tells those rows apart
        // by their view type.
        switch (viewType) {
            case 0:
                return new StageViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_soldevan_detail, parent, false));
            case 1:
                return new FortuneViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_komenu_fortune, parent, false));
            default:
                return new MessageViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_soldevan_message_box, parent, false));
        }
    }

    /**
     * All three holder classes extend SoldevanViewHolder, so this cast holds. FortuneViewHolder's
     * bind is the base no-op.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SoldevanViewHolder) holder).bind();
    }
}
