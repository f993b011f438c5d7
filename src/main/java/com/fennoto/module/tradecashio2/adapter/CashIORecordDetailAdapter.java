/*
 * A RecyclerView adapter over name/value beans. setData swaps the whole list and redraws it,
 * onAttachedToRecyclerView gives the list a vertical LinearLayoutManager when the caller set none,
 * and onCreateViewHolder builds each row through the overridable inflateRow.
 * CashIOSubmitResultAdapter overrides only inflateRow, keeping the list, the binding and the
 * holder, so any layout it inflates must carry tv_item_name and tv_item_value. The night flag is
 * read only when a row is inflated.
 */
package com.fennoto.module.tradecashio2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashioRecoredsDetailItemBinding;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.SkinManager;

/**
 * The rows of a deposit or withdrawal's detail: each field's name and value.
 */
public class CashIORecordDetailAdapter extends RecyclerView.Adapter<CashIORecordDetailAdapter.Holder> {
    public final Context context;
    /**
     * Owned by the adapter: setData copies the elements into it, so later changes to the caller's
     * list do not reach the rows.
     */
    public final List<ListViewItemBean> items = new ArrayList<>();

    public CashIORecordDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is raw, but onBindViewHolder reads each element as a ListViewItemBean. An empty
     * list clears the rows; a null list makes addAll throw.
     */
    public void setData(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // A manager the caller already set is kept; with none at all the RecyclerView would lay
        // out no rows.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflateRow(parent));
    }

    /** The row's view: a name and a value ({@code tv_item_name}, {@code tv_item_value}) in the skin's colours. */
    protected View inflateRow(ViewGroup parent) {
        TradecashioCashioRecoredsDetailItemBinding binding = TradecashioCashioRecoredsDetailItemBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.setIsNight(SkinManager.isNightSkin());
        return binding.getRoot();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ListViewItemBean item = items.get(position);
        holder.name.setText(item.itemName);
        holder.value.setText(item.itemValue);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView value;

        Holder(View view) {
            super(view);
            // Both ids are looked up once per holder, not on each bind.
            name = view.findViewById(R.id.tv_item_name);
            value = view.findViewById(R.id.tv_item_value);
        }
    }
}
