/*
 * A RecyclerView adapter over CashIORecordItem rows, kept in its own list. updateData replaces the
 * records and redraws them, and getItem maps the position that a tap reports back to its record.
 * Each row shows the amount, time and status texts, and the status colour comes from a pair of
 * colour resources chosen by the current skin. Taps go through the listener interface of
 * CommBankListAdapter, read when the row is tapped.
 */
package com.fennoto.module.tradecashio2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashioRecordsItemBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.CashIORecordItem;
import unnamed.SkinManager;

/**
 * The rows of a records tab: amount, time and status of each deposit or withdrawal, the status in
 * its colour of the skin; a tap goes to the listener with the row's position.
 */
public class CommCashIORecordsAdapter extends RecyclerView.Adapter<CommCashIORecordsAdapter.Holder> {
    public final Context context;
    /**
     * Filled only by updateData, which copies the records in.
     */
    public final List<CashIORecordItem> items = new ArrayList<>();
    public CommBankListAdapter.OnClickItemListener onClickItemListener;

    public CommCashIORecordsAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickItemListener(CommBankListAdapter.OnClickItemListener listener) {
        onClickItemListener = listener;
    }

    /**
     * The list is raw, but onBindViewHolder reads each element as a CashIORecordItem. An empty
     * list clears the tab.
     */
    public void updateData(List records) {
        items.clear();
        items.addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Meant for the position that the tap listener receives; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public CashIORecordItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TradecashioCashioRecordsItemBinding binding = TradecashioCashioRecordsItemBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.setIsNight(SkinManager.isNightSkin());
        return new Holder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CashIORecordItem item = items.get(position);
        // amountInfo, timeInfo and statusInfo must all be non-null, as each is read without a
        // check.
        holder.amount.setText(item.amountInfo.textContent);
        holder.time.setText(item.timeInfo.textContent);
        holder.status.setText(item.statusInfo.textContent);
        int[] colors = item.statusInfo.textColor;
        // textColor holds colour resource ids, day at 0 and night at 1; with {a, b} the night skin
        // resolves b through ContextCompat. With no array, or fewer than two entries, the colour
        // is left as it is.
        if (colors != null && colors.length > 1) {
            holder.status.setTextColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? colors[1] : colors[0]));
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped, so a row that moved reports where it is
            // now; NO_POSITION drops the tap.
            int pos = holder.getBindingAdapterPosition();
            if (onClickItemListener != null && pos != RecyclerView.NO_POSITION) {
                onClickItemListener.onClickItem(pos, v, v.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView amount;
        final TextView time;
        final TextView status;

        Holder(View view) {
            super(view);
            amount = view.findViewById(R.id.tv_record_amount);
            time = view.findViewById(R.id.tv_record_time);
            status = view.findViewById(R.id.tv_record_status);
        }
    }
}
