package com.ixnelia.module_newstock.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.view.TopTitleView;

/**
 * A new stock's detail page ("stockCode", "stockName"): its name and code in the title, and the margin
 * financing of its subscription per broker (the new-stock margin fragment of the route table).
 */
public class NewStockDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra("stockCode");
        String name = getIntent().getStringExtra("stockName");
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(new TopTitleView(this, null));
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        page.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(page);
        setTopTitle(name + " " + StockUtil.getStockCode(code));
        setTitleBackPress();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(content.getId(), BaseRouteConfig.getNewStockMarginFragment(code, name, "", false))
                    .commitNow();
        }
    }
}
