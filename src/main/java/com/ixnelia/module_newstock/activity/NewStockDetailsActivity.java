package com.ixnelia.module_newstock.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.trade.BaseTradeAgent;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.view.TopTitleView;
import com.ixnelia.module_newstock.R;

/**
 * A new stock's detail page ("stockCode", "stockName"): its name and code in the title, and the margin
 * financing of its subscription per broker (the new-stock margin fragment of the route table). A stock
 * open for subscription ("isBuyAble") has a Subscribe button: the stock's subscription with the broker
 * traded last (the app's own broker before any), behind that broker's trade login.
 */
public class NewStockDetailsActivity extends BaseActivity {
    public Button subscribe;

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
        page.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (getIntent().getBooleanExtra("isBuyAble", false)) {
            subscribe = new Button(this);
            subscribe.setText(R.string.ipo_apply);
            subscribe.setOnClickListener(v -> {
                String broker = AccountUtils.getLastBroker();
                BaseTradeAgent.gotoBrokerEipo(this, TextUtils.isEmpty(broker) ? getString(R.string.tgm_key) : broker, code);
            });
            page.addView(subscribe, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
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
