package com.ixnelia.module_newstock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelia.module_newstock.adapter.NewStockMarginShareAdapter;
import com.velverio.market.service.newstockService.MarketNewStockService;

import java.util.ArrayList;

/**
 * The margin financing of a new stock's subscription ("StockCode"): one bar per broker, sized against the
 * first, as the back end lists them.
 */
public class NewStockMarginFragment extends Fragment {
    public final ArrayList<Object> margins = new ArrayList<>();
    public NewStockMarginShareAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new NewStockMarginShareAdapter(inflater.getContext(), margins, "");
        list.setAdapter(adapter);
        String code = getArguments() == null ? null : getArguments().getString("StockCode");
        MarketNewStockService.getInstance().requestMargin(code, rows -> {
            margins.clear();
            margins.addAll(rows);
            adapter.notifyDataSetChanged();
        });
        return list;
    }
}
