/*
 * Loads paged records for one market code through requestBriefInstitutionHold and shows them in a
 * list inside a pull-to-refresh layout, with a price header built from the passed ItemBaseInfo.
 * onCreate reads the two intent extras, binds the layout, sets up views and listeners, shows the
 * loading state and requests page 1. A refresh resets pageNo to 1, while a load-more increments
 * it. The response callback then either replaces or extends the shared dataList, which the adapter
 * also holds. On failure the callback steps pageNo back so the page can be asked for again.
 */
package com.ixnelia.quotes.stock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevan.comm.http.callback.BaseCacheCallBack;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.velverio.market.module.base.ui.StockBaseTopPriceActivity;
import com.velverio.market.service.market.response.BriefInstitutionHold;
import com.velverio.market.util.CommViewKtKt;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.StockUsF10JgcgActivityBinding;
import com.ixnelia.quotes.stock.adapter.StockHKF10JGCGMoreAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.MarketRequestService;
import unnamed.PageTitleProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class StockF10JGCGActivity extends StockBaseTopPriceActivity {

    public StockUsF10JgcgActivityBinding binding;
    /**
     * Accumulates every page loaded since the last refresh; the same instance is handed to the
     * adapter in initView.
     */
    public List dataList = new ArrayList();
    public StockHKF10JGCGMoreAdapter adapter;
    public String marketCode;
    /**
     * pageNo counts from 1; pageSize is sent with each request and also decides whether more pages
     * may exist.
     */
    public int pageNo = 1, pageSize = 30;
    public ItemBaseInfo itemBaseInfo;
    /**
     * The extra keys must match the ones onCreate reads; itemBaseInfo is read back with
     * getParcelableExtra.
     */
    public static void start(Context context, String marketCode, ItemBaseInfo itemBaseInfo) {
        Intent intent = new Intent(context, StockF10JGCGActivity.class);
        intent.putExtra("marketCode", marketCode);
        intent.putExtra("itemBaseInfo", itemBaseInfo);
        context.startActivity(intent);
    }

    private void initListener()
    {
        // Both gestures only adjust pageNo and then go through requestData, so one callback
        // handles every page.
        binding.d.setOnRefreshListener(refreshLayout ->onRefresh(refreshLayout));
        binding.d.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }


    private void initView()
    {
        initMarketTabs(binding);
        binding.c.setLayoutManager(new LinearLayoutManager(context));
        binding.f.setTitle(context.getString(R.string.jigouchigu));
        // The adapter shares dataList, so updata and appendData receive the same list that
        // loadData fills.
        adapter = new StockHKF10JGCGMoreAdapter(context, dataList, false);
        binding.c.setAdapter(adapter);
        CommViewKtKt.initRefreshLayout(binding.d, true);
        // Further pages are fetched only when the user pulls up, not automatically on reaching the
        // end.
        binding.d.setEnableAutoLoadMore(false);
    }


    private void requestData() {
        loadData();
    }

    /**
     * 依次把列表中的文字设置到对应的 TextView 上
     */
    public void fillTexts(ArrayList list, TextView... tv)
    {
        // Reads one list entry per TextView in order and casts it to CharSequence, so the list
        // needs at least tv.length entries.
        for (int i = 0; i < tv.length; i++)
        {
            tv[i].setText((CharSequence) list.get(i));
        }
    }


    public final void loadData()
    {
        // A cached result and a network result both arrive in onFinish and are handled the same
        // way.
        MarketRequestService.getInstance().requestBriefInstitutionHold(marketCode, pageNo, pageSize, new BaseCacheCallBack<BriefInstitutionHold>()
        {
            @Override
            public void onFinish(BriefInstitutionHold bean, boolean isCache)
            {
                if (null != bean.responseData)
                {
                    List items = bean.responseData.data;
                    if (null != items)
                    {
                        // Only an empty first page shows the empty state; an empty later page
                        // takes the else branch, adds nothing and marks no more data, since 0 <
                        // pageSize.
                        boolean isEmptyData = (pageNo == 1 && items.isEmpty());
                        if (isEmptyData)
                        {
                            binding.a.showEmpty();
                        } else
                        {
                            // Page 1 replaces the list, so a refresh drops earlier pages; later
                            // pages are appended after them.
                            if (pageNo == 1)
                            {
                                dataList.clear();
                                dataList.addAll(items);
                                adapter.updata(dataList);
                            } else
                            {
                                dataList.addAll(items);
                                adapter.appendData(dataList);
                            }
                            binding.c.setVisibility(View.VISIBLE);
                            binding.a.showSuccess();
                            // A full page suggests more may follow: 30 items keep load-more
                            // enabled, while 12 items mark the end.
                            binding.d.setNoMoreData(items.size() >= pageSize ? false : true);
                        }
                    } else
                    {
                        binding.c.setVisibility(View.GONE);
                        binding.a.showError();
                    }
                } else
                {
                    binding.c.setVisibility(View.GONE);
                    binding.a.showError();
                }
                // Both are finished because the callback does not track whether a refresh or a
                // load-more started the request.
                binding.d.finishRefresh();
                binding.d.finishLoadMore();
            }

            @Override
            public void onFailure(String msg)
            {
                // Undoes the increment from onLoadMore, so the next pull asks for the same page
                // again; for example, if page 3 fails, pageNo returns to 2 and the next pull
                // requests 3. Page 1 is never decremented.
                if (pageNo > 1)
                {
                    pageNo--;
                }
                binding.c.setVisibility(View.GONE);
                binding.a.showError();
                binding.d.finishRefresh();
                binding.d.finishLoadMore();
            }
        });
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        requestData();
    }

    public final void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        requestData();
    }

    public final void initMarketTabs(StockUsF10JgcgActivityBinding binding)
    {
        // The tab texts are filled only when more than one title comes back; fillTexts then reads
        // the first four entries into g, h, i and j.
        ArrayList list = PageTitleProvider.getTitles("mkt_us", true, true,
                context);
        if (list.size() > 1)
        {
            fillTexts(list, binding.g, binding.h, binding.i, binding.j);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        marketCode = getIntent().getStringExtra("marketCode");
        itemBaseInfo = getIntent().getParcelableExtra("itemBaseInfo");
        // binding has to exist before initTopPriceView, initView and initListener, which all
        // dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.stock_us_f10_jgcg_activity);
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        initTopPriceView(binding.e, itemBaseInfo);
        setTitleBackPress();
        initView();
        initListener();
        // The loading state is shown before the first request; the callback later replaces it with
        // success, empty or error.
        binding.a.showLoading();
        requestData();
    }
}
