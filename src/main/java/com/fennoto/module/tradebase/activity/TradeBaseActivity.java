package com.fennoto.module.tradebase.activity;

import com.evdevan.comm.base.BaseActivity;

/**
 * Base of the trade pages: the app's activity base with the page title in the status/title bar and
 * the loading dialog of a trade view.
 */
public class TradeBaseActivity extends BaseActivity {

    /** Shows the page's title; the trade pages name it by this call. */
    public void setStatusBarDrawable(String title) {
        setTitle(title);
        setTopTitle(title);
    }

    public void showLoadingDialog(String content) {
        showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        closeLoadingDialog();
    }
}
