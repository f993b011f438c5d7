/*
 * Shows the futures of one block as a pull-to-refresh list. start() puts the block code and title
 * into the launching intent, and initData() reads them back, builds the adapter for that block and
 * makes the first request. Each pull-down repeats that same request. Every answer is parsed into a
 * ResponseBlockSortInfo and handed to the adapter.
 */
package com.ixnelia.quotes.quotes.activity;

import android.content.Context;
import android.content.Intent;

import com.evdevan.comm.service.reportService.impl.IReportServiceParser;
import com.evdevan.comm.service.reportService.response.ResponseBlockSortInfo;
import com.evdevan.comm.utils.AccountUtils;
import com.pulltorefresh.library.PullToRefreshBase;
import com.velverio.market.module.base.ui.BasePullListActivity;

import okhttp3.Call;

import org.json.JSONException;

import unnamed.RankListAdapter;
import unnamed.RankListService;

/**
 * The HKEX futures of one block (a section row of the market head page), in the back end's order.
 */
public class HKEXFuturesActivity extends BasePullListActivity {
    public RankListAdapter adapter;
    public String block;

    /**
     * Both extras are read back in initData(). A caller that leaves out block gets a null block,
     * which goes unchanged to the adapter and to every request.
     */
    public static void start(Context context, String block, String title) {
        Intent intent = new Intent(context, HKEXFuturesActivity.class);
        intent.putExtra("block", block);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        block = getIntent().getStringExtra("block");
        setTitleBackPress();
        setTopTitle(getIntent().getStringExtra("title"));
        adapter = new RankListAdapter(context, new ResponseBlockSortInfo(), 1, -1, block);
        refreshableListView.setAdapter(adapter);
        loadPage();
    }

    public final void loadPage() {
        RankListService.getInstance().requestRankList(AccountUtils.getRequestSmart(context), -1, 0, block, null,
                new com.evdevan.comm.http.okgo.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both outcomes first end the loading indicator and the pull-to-refresh
                        // state, so a failed request does not leave the list refreshing. On
                        // failure the rows already shown stay as they were.
                        endLoading();
                        basePtr.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        endLoading();
                        basePtr.onRefreshComplete();
                        try {
                            // A JSONException is only logged, and the adapter keeps what it showed
                            // before.
                            adapter.updateData(context, new IReportServiceParser().parseBlockSortInfo(response), 0, -1);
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

    /**
     * Pulling up asks for nothing; only pull-down reloads the block.
     */
    @Override
    public void pullToLoadMore(PullToRefreshBase refreshView) {
    }
}
