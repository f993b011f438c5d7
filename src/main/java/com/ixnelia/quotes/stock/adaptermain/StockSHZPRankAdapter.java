/*
 * Shows the ranking entries as one vertical LinearLayout holding a TextView per entry.
 * updateListData copies the entries and requests a rebind, and the bind rebuilds every line from
 * items. setSHZPViewState shows or hides the block through getItemCount.
 */
package com.ixnelia.quotes.stock.adaptermain;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.ixnelia.quotes.stock.StockMainFragment;
import com.ixnelia.quotes.stock.mvvm.StockReportInfoViewModel;

import java.util.ArrayList;

/**
 * The buyers/sellers ranking block of an HK stock: one line per ranked entry, refreshed while the
 * block is on screen and its timer runs.
 */
public class StockSHZPRankAdapter extends BaseSingleLayoutDelegateAdapter<StockSHZPRankAdapter.ViewHolder> {
    private final String stockCode;
    private final ItemBaseInfo itemInfo;
    private final StockMainFragment fragment;
    private final StockReportInfoViewModel viewModel;
    /**
     * This is a raw list, so entries of any type are kept and shown by their string form.
     */
    private final ArrayList items = new ArrayList();
    private boolean viewShown = true;
    private boolean timerRunning;
    private boolean attached;

    public StockSHZPRankAdapter(String stockCode, ItemBaseInfo itemInfo, StockMainFragment fragment, StockReportInfoViewModel viewModel) {
        this.stockCode = stockCode;
        this.itemInfo = itemInfo;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout list;

        ViewHolder(LinearLayout list) {
            super(list);
            this.list = list;
        }
    }

    @Override
    public int getItemCount() {
        // With zero rows the block leaves the page entirely rather than showing empty; it starts
        // shown.
        return viewShown ? 1 : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout list = new LinearLayout(parent.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A recycled holder still carries the lines of its last bind, so they are removed first;
        // otherwise each bind would stack duplicate lines.
        holder.list.removeAllViews();
        for (Object item : items) {
            TextView line = new TextView(holder.list.getContext());
            // String.valueOf shows a null entry as "null" and any other entry by its toString.
            line.setText(String.valueOf(item));
            holder.list.addView(line);
        }
    }

    public void updateListData(ArrayList list) {
        // The entries are copied, so a later change to the caller's list is not shown until the
        // next call. An empty list leaves a shown block with no lines.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setSHZPViewState(boolean shown) {
        // Rows go from 1 to 0 or back, and the notify makes the list add or drop the block.
        viewShown = shown;
        notifyDataSetChanged();
    }

    public void startTimer() {
        timerRunning = true;
    }

    public void stopTimeTask() {
        timerRunning = false;
    }

    public void onViewAttachedToWindow() {
        attached = true;
    }

    public void onViewDetachedFromWindow() {
        attached = false;
    }
}
