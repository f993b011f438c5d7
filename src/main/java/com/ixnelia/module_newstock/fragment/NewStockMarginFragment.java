/*
 * Builds the margin page in code as a FrameLayout holding a full-size RecyclerView, backed by a
 * NewStockMarginShareAdapter over the margins list, and a centred text that says there is no
 * margin data and is hidden at first. The page reads the "StockCode" argument, which is null when
 * the fragment has no arguments, and asks MarketNewStockService for margin rows. The callback
 * refills margins in place, refreshes the adapter and shows the text only when no rows came back.
 * margins is the same list object the adapter was given, so it is cleared and refilled rather than
 * replaced.
 */
package com.ixnelia.module_newstock.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.utils.DensityUtil;
import com.ixnelia.module_newstock.R;
import com.ixnelia.module_newstock.adapter.NewStockMarginShareAdapter;
import com.velverio.market.service.newstockService.MarketNewStockService;

import java.util.ArrayList;

/**
 * The margin financing of a new stock's subscription ("StockCode"): one bar per broker, sized against the
 * first, as the back end lists them; a stock without any says so.
 */
public class NewStockMarginFragment extends Fragment {
    /**
     * Final and shared with the adapter; its contents, not the reference, change on each reply.
     */
    public final ArrayList<Object> margins = new ArrayList<>();
    /**
     * Set in onCreateView; it is null before the view is created.
     */
    public NewStockMarginShareAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout page = new FrameLayout(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new NewStockMarginShareAdapter(inflater.getContext(), margins, "");
        list.setAdapter(adapter);
        // The list is added first and so is drawn beneath the empty-state text when both are
        // visible.
        page.addView(list, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView none = new TextView(inflater.getContext());
        none.setText(R.string.margin_none);
        none.setGravity(Gravity.CENTER);
        // The same padding value is applied to all four sides of the text.
        int padding = DensityUtil.dip2px(inflater.getContext(), 24);
        none.setPadding(padding, padding, padding, padding);
        none.setVisibility(View.GONE);
        page.addView(none, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // A missing argument bundle or a missing key both pass null as the code to requestMargin.
        String code = getArguments() == null ? null : getArguments().getString("StockCode");
        MarketNewStockService.getInstance().requestMargin(code, rows -> {
            // Clearing before adding keeps rows from an earlier reply out of the list.
            margins.clear();
            // A null reply is treated the same as an empty one.
            if (rows != null) {
                margins.addAll(rows);
            }
            adapter.notifyDataSetChanged();
            // With no rows the text shows over the empty list, and with any rows it is hidden
            // again.
            none.setVisibility(margins.isEmpty() ? View.VISIBLE : View.GONE);
        });
        return page;
    }
}
