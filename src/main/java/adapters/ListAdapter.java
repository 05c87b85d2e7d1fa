/*
 * Shows read-only records, one per row, with the date text, the symbol followed by the raw scale,
 * and the coin value. Rows take no clicks. Elements are cast to BalanceInfo.Amount only when they
 * are bound.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import game.cointile.master.R;

import ixvenex.latrate.halved.BalanceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The recorded amounts of the records screen: date, local amount and coin value of each.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

    /**
     * A raw list: an element of any other type passes setItems and throws ClassCastException when
     * its row is bound.
     */
    private List items = new ArrayList();

    /**
     * items holds BalanceInfo.Amount records as AccountStatusStore keeps them; the date is in
     * their currency field.
     */
    public void setItems(List items) {
        // The adapter is not notified here, so the caller must do it for new rows to show.
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BalanceInfo.Amount item = (BalanceInfo.Amount) items.get(position);
        holder.date.setText(item.getCurrency());
        // The scale is appended with no formatting, so symbol "$" and scale 5 read "$5".
        holder.amount.setText(item.getSymbol() + item.getScale());
        holder.value.setText(holder.itemView.getContext().getString(R.string.screen_coins, item.getValue()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView amount;
        final TextView value;

        ViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.tv_date);
            amount = view.findViewById(R.id.tv_amount);
            value = view.findViewById(R.id.tv_value);
        }
    }
}
