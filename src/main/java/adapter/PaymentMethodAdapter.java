/*
 * Binds BalanceInfo.Amount rows against one shared balance: each row's bar runs from 0 to the
 * amount's scale and is filled by the balance, capped at that scale. Amounts flagged isNegative
 * show the used label and are dimmed. setItems does not notify the adapter, so the caller must do
 * so. Taps go to onItemClick with the current position, and onItemShown fires on every bind.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import game.cointile.master.R;

import ixvenex.latrate.halved.BalanceInfo;

import java.util.ArrayList;
import java.util.List;

import wireless.AppBootstrap;
import wireless.GameSettings;

/**
 * The six amounts: local price, coin value, how much of the price the balance covers, a faded
 * "used" look for amounts already taken, and a hint on the first row while it is the first boot.
 * Every bound row is reported through onItemShown.
 */
public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder> {

    public interface OnItemActionListener {
        void onItemClick(View view, int position);

        void onItemShown(View view, int position);
    }

    private final Context context;
    private List<BalanceInfo.Amount> items = new ArrayList<>();
    /**
     * One value shared by all rows, compared against each row's scale in onBindViewHolder.
     */
    private double balance;
    private OnItemActionListener listener;

    public PaymentMethodAdapter(Context context) {
        this.context = context;
    }

    /**
     * balance is in the same local currency as each item's scale.
     */
    public void setItems(List<BalanceInfo.Amount> items, double balance) {
        // No notify is made here, so rows already on screen keep their old values until the caller
        // notifies the adapter.
        this.items = items;
        this.balance = balance;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment_method, parent, false);
        ViewHolder holder = new ViewHolder(view);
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
        BalanceInfo.Amount item = items.get(position);
        holder.price.setText(item.getSymbol() + AppBootstrap.formatAmount(item.getScale()));
        holder.value.setText(context.getString(R.string.screen_coins, item.getValue()));
        holder.progress.setMax(item.getScale());
        // The balance is capped at the scale, then cast, which cuts off the fraction. For example,
        // scale 50 and balance 32.7 give progress 32; scale 20 and the same balance give 20, a
        // full bar.
        holder.progress.setProgress((int) Math.min(balance, item.getScale()));
        // The used label and the alpha are both set in either case, so a recycled holder does not
        // keep the faded look of an earlier row.
        holder.used.setVisibility(item.isNegative() ? View.VISIBLE : View.GONE);
        holder.itemView.setAlpha(item.isNegative() ? 0.4f : 1f);
        // Only row 0 can show the hint, and first boot is read at bind time, so rows already bound
        // keep their state until they are bound again.
        holder.hint.setVisibility(position == 0 && GameSettings.isFirstBoot() ? View.VISIBLE : View.GONE);

        // Binding happens again after scrolling and after each notify, so the listener can hear
        // the same position many times.
        if (listener != null) {
            listener.onItemShown(holder.itemView, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView price;
        final TextView value;
        final ProgressBar progress;
        final TextView used;
        final TextView hint;

        ViewHolder(View view) {
            super(view);
            price = view.findViewById(R.id.tv_price);
            value = view.findViewById(R.id.tv_value);
            progress = view.findViewById(R.id.pb_balance);
            used = view.findViewById(R.id.tv_used);
            hint = view.findViewById(R.id.tv_hint);
        }
    }
}
