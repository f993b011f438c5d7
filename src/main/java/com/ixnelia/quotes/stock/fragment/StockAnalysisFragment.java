/*
 * Builds the analysis page as one DelegateAdapter on a VirtualLayoutManager. For a US code it
 * first adds a short-selling adapter fed by a fragment-scoped StockShortSellingViewModel; the ARK
 * adapter is always added. The short-selling request is posted, and the observer is attached in
 * onViewCreated, so the first answer reaches the adapter as rows or as closeLoading. For any other
 * code the list sits in a vertical page under a notice text.
 */
package com.ixnelia.quotes.stock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.utils.StockUtil;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.stock.adapter.StockAnalysisUSGKSJAdapter;
import com.ixnelia.quotes.stock.adapter.StrockAnalysisAdapter2;
import com.ixnelia.quotes.stock.mvvm.StockShortSellingViewModel;

import java.util.ArrayList;

/**
 * The analysis tab of a stock's page: for a US stock its latest short-selling days
 * (StockAnalysisUSGKSJAdapter, first, so that its row is bound before the days come), then ARK's
 * funds holding it and their latest trades in it (StrockAnalysisAdapter2, by the bare ticker);
 * opened at the block of the sub-page index.
 */
public class StockAnalysisFragment extends Fragment {

    public RecyclerView recyclerView;
    /**
     * This field and shortSellingAdapter are set only for US codes; onViewCreated checks the view
     * model to tell the two cases apart.
     */
    public StockShortSellingViewModel shortSellingViewModel;
    private StockAnalysisUSGKSJAdapter shortSellingAdapter;

    public static StockAnalysisFragment newInstance(ItemBaseInfo stock, int index) {
        Bundle args = new Bundle();
        args.putParcelable("stock_info", stock);
        args.putInt("index", index);
        StockAnalysisFragment fragment = new StockAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ItemBaseInfo stock = requireArguments().getParcelable("stock_info");
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireContext());
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        // The same isUS test on the item code decides, further down, whether the bare list is
        // returned.
        if (ReportBase.isUS(stock.m_itemcode)) {
            shortSellingViewModel = new ViewModelProvider(this).get(StockShortSellingViewModel.class);
            shortSellingAdapter = new StockAnalysisUSGKSJAdapter(stock.m_itemcode, requireActivity(), shortSellingViewModel);
            shortSellingAdapter.setIsHasGKSJ(true);
            adapter.addAdapter(shortSellingAdapter);
            // Posted, so it runs after onCreateView and onViewCreated have returned and the
            // observer is already attached. It asks for page 1 with SHORT_SELLING_DAYS days.
            recyclerView.post(() -> shortSellingViewModel.getShortSellingData(stock.m_itemcode, false, 1, SHORT_SELLING_DAYS));
        }
        // The ARK rows are looked up by the code without its market prefix.
        adapter.addAdapter(new StrockAnalysisAdapter2(StockUtil.getStockCodeNoPrefix(stock.m_itemcode)));
        recyclerView.setAdapter(adapter);
        // Positions count across both adapters, so for a US stock the short-selling rows come
        // before the ARK rows.
        layoutManager.scrollToPosition(requireArguments().getInt("index"));
        if (ReportBase.isUS(stock.m_itemcode)) return recyclerView;
        // the short selling and ARK's funds cover US stocks: another stock's tab says so above the (empty) ARK rows
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        TextView none = new TextView(requireContext());
        none.setText(R.string.no_analysis);
        // 16 dp turned into pixels: at a density of 2.0 the padding is 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        none.setPadding(padding, padding, padding, padding);
        page.addView(none);
        // The list fills the space left under the notice text.
        page.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (shortSellingViewModel != null) {
            shortSellingViewModel.getShortSellingLiveData().observe(getViewLifecycleOwner(), days -> {
                // A null or empty answer only ends the adapter's loading state.
                if (days == null || days.isEmpty()) {
                    shortSellingAdapter.closeLoading();
                } else {
                    // The days are handed over as a new list, with the same page number and day
                    // count as the request and the trade date of the first day.
                    shortSellingAdapter.setData(new ArrayList<>(days), false, 1, SHORT_SELLING_DAYS, days.get(0).getTradeDate());
                }
            });
        }
    }

    /**
     * How many short-selling days are requested and handed to the adapter.
     */
    private static final int SHORT_SELLING_DAYS = 5;
}
