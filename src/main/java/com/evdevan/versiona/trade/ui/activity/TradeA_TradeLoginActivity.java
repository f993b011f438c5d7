package com.evdevan.versiona.trade.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evdevan.comm.trade.BaseTradeAgent;

/**
 * The trade login of the TradeA brokers (BaseTradeAgent.ATradeLoginActivity_ClassPath; the app's own
 * broker is one): the trade tab's login on the main screen, handed this page's extras (isFromEipo,
 * stock_code); the page itself shows nothing.
 */
public class TradeA_TradeLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent login = BaseTradeAgent.getJYBMainTabActivityIntent(this, "");
        if (login != null) {
            if (getIntent().getExtras() != null) {
                login.putExtras(getIntent().getExtras());
            }
            startActivity(login);
        }
        finish();
    }
}
