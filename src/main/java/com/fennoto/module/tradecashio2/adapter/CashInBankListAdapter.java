/*
 * A RecyclerView adapter over CashIORecordItem rows. setData replaces the list and redraws it.
 * onBindViewHolder takes the name from cellData.textContent, picks the logo from the
 * cellData.LeftIcon pair by the current skin, and wires a tap handler. The listener field is read
 * when a row is tapped, not when it is bound, so it can be set before or after the data.
 */
package com.fennoto.module.tradecashio2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinBankItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.CashIORecordItem;
import unnamed.OnItemClickListener;
import unnamed.SkinManager;

/**
 * The banks of the deposit bank list: each bank's logo (of the skin) and name; a tap goes to the
 * listener with the row's bank.
 */
public class CashInBankListAdapter extends RecyclerView.Adapter<CashInBankListAdapter.Holder> {
    public final List<CashIORecordItem> items = new ArrayList<>();
    /**
     * Null means taps do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setData(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TradecashioCashinBankItemLayoutBinding binding = TradecashioCashinBankItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setIsNight(SkinManager.isNightSkin());
        return new Holder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CashIORecordItem item = items.get(position);
        holder.name.setText(item.cellData.textContent);
        int[] icons = item.cellData.LeftIcon;
        // LeftIcon holds the day logo at index 0 and the night one at index 1; with a pair {d, n}
        // the night skin picks n. A null array gives 0, which stands for no logo.
        int icon = icons == null ? 0 : icons[SkinManager.isNightSkin() ? 1 : 0];
        // Set on every bind because holders are reused: a row that showed a logo must hide it when
        // rebound to a bank without one. INVISIBLE, not GONE, keeps the logo's space so the names
        // stay aligned.
        holder.icon.setVisibility(icon == 0 ? View.INVISIBLE : View.VISIBLE);
        if (icon != 0) holder.icon.setImageResource(icon);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not taken from the bind, since rows can move after
            // binding; NO_POSITION means the row is leaving the list and the tap is dropped.
            int pos = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, pos, "", items.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_bank_icon);
            name = view.findViewById(R.id.tv_bank_name);
        }
    }
}
