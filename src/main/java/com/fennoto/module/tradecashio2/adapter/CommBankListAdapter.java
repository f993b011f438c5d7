/*
 * A RecyclerView adapter over the caller's own list of BankItem, held by reference, not copied. It
 * never changes a BankItem itself: a tap only reports the row's current position, its view and
 * that view's id, and the listener must set the selected flags and notify the adapter before the
 * tick moves. CommCashIORecordsAdapter reuses the nested listener interface for its own taps.
 */
package com.fennoto.module.tradecashio2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.databinding.TradecashioAddBankChooseItemBinding;

import java.util.List;

import unnamed.BankItem;
import unnamed.SkinManager;

/**
 * The rows of the bank popup: mark, name and a tick on the chosen one; a tap goes to the listener
 * with the row's position.
 */
public class CommBankListAdapter extends RecyclerView.Adapter<CommBankListAdapter.Holder> {
    public final Context context;
    /**
     * The caller's list, read on every bind and count; changing it without a notify call leaves
     * the rows stale.
     */
    public final List<BankItem> items;
    public OnClickItemListener onClickItemListener;

    public interface OnClickItemListener {
        /**
         * id is the id of the tapped row's root view.
         */
        void onClickItem(int position, View view, int id);
    }

    public CommBankListAdapter(Context context, List<BankItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        onClickItemListener = listener;
    }

    /** The popup's list gets its layout manager with its adapter. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TradecashioAddBankChooseItemBinding binding = TradecashioAddBankChooseItemBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.setIsNight(SkinManager.isNightSkin());
        return new Holder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BankItem item = items.get(position);
        holder.name.setText(item.name);
        // iconRes wins over icon, and 0 counts as unset: iconRes 0 with icon set shows icon, and
        // both 0 hide the mark.
        int icon = item.iconRes != 0 ? item.iconRes : item.icon;
        holder.icon.setVisibility(icon == 0 ? View.INVISIBLE : View.VISIBLE);
        if (icon != 0) holder.icon.setImageResource(icon);
        // Set on every bind so that a reused row does not keep the tick of the bank it showed
        // before.
        holder.tick.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The current position, since rows may have moved after binding; a row leaving the
            // list reports no tap.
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
        final ImageView icon;
        final TextView name;
        final ImageView tick;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_bank_icon);
            name = view.findViewById(R.id.tv_bank_name);
            tick = view.findViewById(R.id.iv_bank_selected);
        }
    }
}
