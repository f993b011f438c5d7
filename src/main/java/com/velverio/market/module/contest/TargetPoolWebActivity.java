/*
 * Shows one contest's stock pool from a single fetch of the current contest list. onCreate sets
 * the title from the "matchName" extra and asks HomeService for the list. The reply is searched
 * for the contest whose number equals the "matchId" extra, and only such a contest with showpool
 * true replaces the no-pool text and fills the list view. A failed fetch only toasts its message
 * and leaves the page as laid out.
 */
package com.velverio.market.module.contest;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.http.callback.BaseCallBack;
import com.evdevan.comm.utils.JToast;
import com.velverio.market.R;
import com.velverio.market.service.contest.response.ResponseCurrentMatchList;
import com.velverio.market.service.home.HomeService;

import java.util.ArrayList;
import java.util.List;

/**
 * A contest's stock pool (/match/targetpool, extras "matchName" and "matchId"): the pool's
 * description (stockpooldesc) and its stocks, as the main back end lists that contest; a contest
 * without a pool (showpool false) says so.
 */
public class TargetPoolWebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_activity_target_pool);
        ((TextView) findViewById(R.id.tv_pool_title)).setText(getIntent().getStringExtra("matchName"));
        String matchId = getIntent().getStringExtra("matchId");
        HomeService.getInstance().GetCurrentMatchList(new BaseCallBack<ResponseCurrentMatchList>() {
            @Override
            public void onSuccess(ResponseCurrentMatchList list) {
                TextView desc = findViewById(R.id.tv_pool_desc);
                // This is set before any check, so an empty reply, no matching contest or a
                // matching contest without a shown pool all end with the no-pool text.
                desc.setText(R.string.contest_no_stock_pool);
                if (list == null || list.data == null || isFinishing()) {
                    return;
                }
                for (ResponseCurrentMatchList.DataBean contest : list.data) {
                    // Each match overwrites the description and the adapter, so if the number
                    // appears twice, the last contest in the list is shown.
                    if (contest.getMatchno().equals(matchId) && contest.isShowpool()) {
                        desc.setText(contest.getStockpooldesc());
                        List<String> rows = new ArrayList<>();
                        for (ResponseCurrentMatchList.DataBean.PoolStockBean stock : contest.getStockpool()) {
                            rows.add(stock.getCode() + "  " + stock.getName());
                        }
                        ((ListView) findViewById(R.id.lv_pool)).setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
                    }
                }
            }

            @Override
            public void onFailure(int resultCode, String msg, String errorMsg) {
                JToast.toast(context, msg);
            }
        });
    }
}
