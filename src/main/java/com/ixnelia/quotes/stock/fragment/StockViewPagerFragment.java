package com.ixnelia.quotes.stock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.google.android.material.tabs.TabLayout;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.stock.finance.ui.StockFinanceHKUSFragment;
import com.velverio.market.module.baseadapter.StockMainViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The stock page's lower tab pager, under StockMainFragment's quote list: the brief (F10), finance
 * and analysis pages of the page's stock ("stock_info"), opened on the tab titled "tabName" at the
 * sub-page "tabIndex" (MarketActivityStartUtils.startStockDetailActivity(context, tabName, stock,
 * index)); without a tab name, on the brief.
 */
public class StockViewPagerFragment extends Fragment {

    public ViewPager viewPager;

    /** args: the stock page's own arguments (StockMainFragment's, with the tab of StockDetailActivity's). */
    public static StockViewPagerFragment newInstance(Bundle args) {
        StockViewPagerFragment fragment = new StockViewPagerFragment();
        fragment.setArguments(new Bundle(args));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stock_fragment_view_pager, container, false);
        Bundle args = requireArguments();
        ItemBaseInfo stock = args.getParcelable("stock_info");
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(
                StockBriefFragment.newInstance(stock.m_itemcode, stock.m_name),
                StockFinanceHKUSFragment.newInstance(stock),
                StockAnalysisFragment.newInstance(stock, args.getInt("tabIndex"))));
        ArrayList<String> titles = new ArrayList<>(Arrays.asList(
                getString(R.string.jian_kuang), getString(R.string.cai_wu), getString(R.string.fen_xi)));
        viewPager = view.findViewById(R.id.stock_tab_pager);
        viewPager.setAdapter(new StockMainViewPagerFragmentAdapter(getChildFragmentManager(), fragments, titles));
        ((TabLayout) view.findViewById(R.id.stock_tabs)).setupWithViewPager(viewPager);
        viewPager.setCurrentItem(Math.max(0, titles.indexOf(args.getString("tabName"))), false);
        return view;
    }
}
