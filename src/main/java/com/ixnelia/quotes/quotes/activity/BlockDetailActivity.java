package com.ixnelia.quotes.quotes.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evdevan.comm.service.reportService.request.RequestBlockSortInfo;
import com.evdevan.comm.view.TopTitleView;
import com.velverio.market.module.base.ui.MarketBaseActivity;

/**
 * The page of one block (industry or concept) and its member stocks, opened from a stock's label:
 * request names the block (type, code, market), from the page it was opened on.
 */
public class BlockDetailActivity extends MarketBaseActivity {

    public RequestBlockSortInfo request;

    public static void intentMe(Context context, String title, RequestBlockSortInfo request, String from,
                                boolean showMembers, boolean fromMarket) {
        Intent intent = new Intent(context, BlockDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("request", request);
        intent.putExtra("from", from);
        intent.putExtra("showMembers", showMembers);
        intent.putExtra("fromMarket", fromMarket);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = (RequestBlockSortInfo) getIntent().getSerializableExtra("request");
        TopTitleView titleView = new TopTitleView(this, null);
        titleView.setTitle(getIntent().getStringExtra("title"));
        setContentView(titleView);
        setTitleBackPress();
    }
}
