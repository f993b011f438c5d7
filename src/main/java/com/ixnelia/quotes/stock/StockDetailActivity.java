package com.ixnelia.quotes.stock;

import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.velverio.market.module.base.ui.MarketBaseActivity;
import com.velverio.market.module.baseadapter.StockMainViewPagerFragmentAdapter;

import java.util.ArrayList;

/**
 * Host of the stock detail pages (route /marketmodule/stockdetail): one StockMainFragment per stock
 * of the list, swiped sideways, opening at curPosition. BaseRouteConfig.startStockDetailsViewPagerActivity
 * nests curPosition and stockInfos in their own Bundle under "stock_info". The stock opened first
 * gets the lower tab ("tabName", sub-page "tabIndex") that MarketActivityStartUtils names.
 */
public class StockDetailActivity extends MarketBaseActivity {

    public ViewPager viewPager;
    public ArrayList<ItemBaseInfo> stockInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int curPosition = 0;
        Bundle data = getIntent().getBundleExtra("stock_info");
        if (data != null) {
            data.setClassLoader(ItemBaseInfo.class.getClassLoader());
            ArrayList<ItemBaseInfo> list = data.getParcelableArrayList("stockInfos");
            if (list != null) {
                stockInfos = list;
            }
            curPosition = data.getInt("curPosition", 0);
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (ItemBaseInfo info : stockInfos) {
            StockMainFragment fragment = StockMainFragment.newInstance(info, false);
            if (fragments.size() == curPosition) {
                fragment.getArguments().putString("tabName", getIntent().getStringExtra("tabName"));
                fragment.getArguments().putInt("tabIndex", getIntent().getIntExtra("tabIndex", 0));
            }
            fragments.add(fragment);
            titles.add(info.m_name);
        }
        viewPager = new ViewPager(this);
        viewPager.setId(ViewCompat.generateViewId());
        setContentView(viewPager);
        viewPager.setAdapter(new StockMainViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        viewPager.setCurrentItem(curPosition, false);
    }
}
