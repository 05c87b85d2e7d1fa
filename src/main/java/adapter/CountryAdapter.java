/*
 * Shows a fixed list of PaymentMethod entries as picker rows, each with icon, name, upper-cased
 * code and three server images. The list and the listener come from the constructor and are never
 * replaced. A tap hands the tapped item and its position to the listener.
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

import java.util.List;
import java.util.Locale;

import locals.swanlike.slagged.PaymentMethod;

/**
 * Rows of the country picker: icon, name, code and the labels of the country's three servers.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

    public interface OnItemSelectedListener {
        void onItemSelected(PaymentMethod methodItem, int position);
    }

    private final Context context;
    private final List<PaymentMethod> items;
    /**
     * Must not be null, because the click handler calls it without a check and would throw on the
     * first tap.
     */
    private final OnItemSelectedListener listener;

    public CountryAdapter(Context context, List<PaymentMethod> items, OnItemSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_country, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Taps on a row with NO_POSITION, one being removed or waiting for layout, are
            // ignored, so items.get never sees -1.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemSelected(items.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentMethod item = items.get(position);
        holder.icon.setImageDrawable(ResourceLoader.getDrawable(context, item.getIconRes()));
        holder.name.setText(ResourceLoader.getFormattedString(item.getNameRes()));
        // Locale.ROOT keeps the upper-casing independent of the device language; under a Turkish
        // locale "id" would otherwise become "İD" with a dotted capital I.
        holder.code.setText(item.getCode().toUpperCase(Locale.ROOT));
        int[] servers = item.getServerIcons();
        // The loop runs over the three image views, so getServerIcons must return at least three
        // ids or it throws ArrayIndexOutOfBoundsException. Any ids after the third are ignored.
        for (int i = 0; i < holder.servers.length; i++) {
            holder.servers[i].setImageDrawable(ResourceLoader.getDrawable(context, servers[i]));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView code;
        final ImageView[] servers;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            name = view.findViewById(R.id.tv_name);
            code = view.findViewById(R.id.tv_code);
            servers = new ImageView[]{
                    view.findViewById(R.id.iv_server_1),
                    view.findViewById(R.id.iv_server_2),
                    view.findViewById(R.id.iv_server_3)
            };
        }
    }
}
