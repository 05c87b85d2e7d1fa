/*
 * Binds a list of tag strings into rows that show a badge and a signal drawable resolved from each
 * tag, the tag text, and a selected or faded look. The caller fills it with setItems and marks one
 * row with setSelectedIndex, and each of these rebinds every row. Taps report the row's current
 * position to the listener, and the caller decides which row becomes selected.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fenvovo.ResourceLoader;

import game.cointile.master.R;

import java.util.ArrayList;
import java.util.List;

import wireless.CountryResources;

/**
 * The three server tags of the current country ("us_01".."us_03"), each with its badge and signal
 * images; the selected one is shown at full strength, the others faded.
 */
public class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private List<String> items = new ArrayList<>();
    /**
     * Starts at 0 and is never checked against items, so getSelectedItem throws
     * IndexOutOfBoundsException when the index lies outside the list, for example on an empty
     * list.
     */
    private int selectedIndex;
    private OnItemClickListener listener;

    public AmountAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<String> items) {
        // The list is held as given, so later changes to it show only after another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public String getSelectedItem() {
        return items.get(selectedIndex);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_amount, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The click handler is set once per holder and reads the position at tap time, because a
        // recycled holder may be bound to another row by then. NO_POSITION appears while the row
        // is being removed or a data change waits for layout, and such taps are dropped.
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String tag = items.get(position);
        holder.badge.setImageDrawable(ResourceLoader.getDrawable(context, CountryResources.resolveServerBadge(tag)));
        holder.signal.setImageDrawable(ResourceLoader.getDrawable(context, CountryResources.resolveServerSignal(tag)));
        holder.tag.setText(tag);
        // Both the selected state and the alpha are set on every bind because holders are
        // recycled. For example, with selectedIndex 1, row 1 gets alpha 1 and rows 0 and 2 get
        // 0.5; setting only the selected row would leave an old look on reused views.
        boolean selected = position == selectedIndex;
        holder.itemView.setSelected(selected);
        holder.itemView.setAlpha(selected ? 1f : 0.5f);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView badge;
        final ImageView signal;
        final TextView tag;

        ViewHolder(View view) {
            super(view);
            badge = view.findViewById(R.id.iv_badge);
            signal = view.findViewById(R.id.iv_signal);
            tag = view.findViewById(R.id.tv_tag);
        }
    }
}
