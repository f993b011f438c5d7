/*
 * Opens a page for one institution whose only content is a title bar. intentMe puts the id, name
 * and tab type into the Intent. onCreate reads them back into the public fields and shows the name
 * as the title.
 */
package com.ixnelia.quotes.US13F.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evdevan.comm.view.TopTitleView;
import com.velverio.market.module.base.ui.MarketBaseActivity;

/**
 * The 13F page of one institution, titled with its name: institutionId names it, type the tab
 * it opens on.
 */
public class US13FMainActivity extends MarketBaseActivity {

    public String institutionId;
    public int type;

    public static void intentMe(Context context, String institutionId, String institutionName, int type) {
        Intent intent = new Intent(context, US13FMainActivity.class);
        intent.putExtra("institutionId", institutionId);
        intent.putExtra("institutionName", institutionName);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        institutionId = getIntent().getStringExtra("institutionId");
        // When no "type" extra is present, for example when the page is started other than through
        // intentMe, the tab falls back to 1.
        type = getIntent().getIntExtra("type", 1);
        TopTitleView titleView = new TopTitleView(this, null);
        titleView.setTitle(getIntent().getStringExtra("institutionName"));
        setContentView(titleView);
        setTitleBackPress();
    }
}
