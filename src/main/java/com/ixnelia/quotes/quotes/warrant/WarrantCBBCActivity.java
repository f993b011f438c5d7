/*
 * Shows the derivatives on one underlying in a pull-to-refresh list. start puts the underlying and
 * tab into the Intent, and initData reads them back, builds the rank adapter and loads. Every sort
 * change from the adapter and every pull to refresh reloads through loadPage. Its callback hands
 * the parsed response to the adapter.
 */
package com.ixnelia.quotes.quotes.warrant;

import android.content.Context;
import android.content.Intent;

import com.evdevan.comm.service.reportService.impl.IReportServiceParser;
import com.evdevan.comm.service.reportService.response.ResponseBlockSortInfo;
import com.evdevan.comm.utils.AccountUtils;
import com.pulltorefresh.library.PullToRefreshBase;
import com.velverio.market.module.base.ui.BasePullListActivity;
import com.velverio.market.service.market.response.ResponseMarketOther;

import okhttp3.Call;

import org.json.JSONException;

import unnamed.RankListAdapter;
import unnamed.RankListService;

/**
 * The warrants (tab 1) or callable bull/bear contracts (tab 0) on one underlying, by change.
 */
public class WarrantCBBCActivity extends BasePullListActivity {
    /**
     * tab indexes this array, so it must be 0 or 1.
     */
    public static final String[] TAB_CODES = {"CBBC", "WARRANT"};
    public RankListAdapter adapter;
    public String underlying;
    public int tab;
    /**
     * The same order is given to the adapter and to each request, so the two stay in step.
     */
    public int sortOrder = 0;

    public static void start(Context context, String underlying, int tab) {
        Intent intent = new Intent(context, WarrantCBBCActivity.class);
        intent.putExtra("underlying", underlying);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        underlying = getIntent().getStringExtra("underlying");
        // When the extra is absent, the tab defaults to 0, the CBBC list.
        tab = getIntent().getIntExtra("tab", 0);
        setTitleBackPress();
        setTopTitle(underlying);
        adapter = new RankListAdapter(context, new ResponseBlockSortInfo(), 1, sortOrder, TAB_CODES[tab]);
        // The new order is stored before reloading, so that loadPage requests with it.
        adapter.setOnSortChangeListener(order -> {
            sortOrder = order;
            loadPage();
        });
        refreshableListView.setAdapter(adapter);
        loadPage();
    }

    public final void loadPage() {
        // Only the section's block is set, to the underlying code, which is what the request
        // filters on.
        ResponseMarketOther.DataBean.SectionsBean.ListBean section = new ResponseMarketOther.DataBean.SectionsBean.ListBean();
        section.block = underlying;
        RankListService.getInstance().requestRankList(AccountUtils.getRequestSmart(context), sortOrder, 0, TAB_CODES[tab], section,
                new com.evdevan.comm.http.okgo.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks end loading and the pull animation, so a failed request
                        // leaves the list idle with its old rows.
                        endLoading();
                        basePtr.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        endLoading();
                        basePtr.onRefreshComplete();
                        try {
                            // A parse failure is only logged, and the adapter is not updated.
                            adapter.updateData(context, new IReportServiceParser().parseBlockSortInfo(response), 0, sortOrder);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void pullToRefresh(PullToRefreshBase refreshView) {
        loadPage();
    }

    @Override
    public void pullToLoadMore(PullToRefreshBase refreshView) {
    }
}
