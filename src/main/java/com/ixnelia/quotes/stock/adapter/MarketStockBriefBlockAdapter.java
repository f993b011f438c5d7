/*
 * Shows a list of blocks, each with an item's stockName and zdf text. Each block's background
 * follows the day/night skin flag. updateData swaps the list reference and redraws every row.
 */
package com.ixnelia.quotes.stock.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.view.BaseBindingViewHolder;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.MarketStockBriefBlockItemBinding;
import com.ixnelia.quotes.stock.bean.MarketStockBriefBlockItem;

import java.util.ArrayList;

public class MarketStockBriefBlockAdapter extends RecyclerView.Adapter<BaseBindingViewHolder<MarketStockBriefBlockItemBinding>> {
    public ArrayList<MarketStockBriefBlockItem> items;

    @Override
    public int getItemCount() {
        // Before updateData is first called the list is null, and the adapter reports no rows.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder holder, int i) {
        MarketStockBriefBlockItemBinding binding = (MarketStockBriefBlockItemBinding) holder.getBinding();
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        MarketStockBriefBlockItem item = items.get(i);
        binding.b.setText(item.stockName);
        binding.c.setText(item.zdf);
        // The background is chosen on every bind, so recycled rows pick up the current value of
        // the skin flag.
        binding.a.setBackgroundResource(BaseConfig.IS_NIGHT_SKIN ? R.drawable.market_stock_brief_block_bg_night : R.drawable.market_stock_brief_block_bg_day);
    }

    @Override
    public BaseBindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MarketStockBriefBlockItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.market_stock_brief_block_item, viewGroup, false);
        return new BaseBindingViewHolder<MarketStockBriefBlockItemBinding>(binding);
    }

    public void updateData(ArrayList<MarketStockBriefBlockItem> items) {
        // Keeps the caller's list itself rather than a copy, so later changes to it appear on the
        // next redraw.
        this.items = items;
        notifyDataSetChanged();
    }
}
