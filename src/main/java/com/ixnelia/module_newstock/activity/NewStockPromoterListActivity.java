package com.ixnelia.module_newstock.activity;

import android.widget.HorizontalScrollView;

import com.ixnelia.module_newstock.view.MyCHScrollView6;

/** Promoters of a SPAC new stock; the touched row is kept in MarketBaseActivity's mTouchView. */
public class NewStockPromoterListActivity extends NewStockLinkedRowsActivity<MyCHScrollView6> {
    @Override
    protected HorizontalScrollView touchedRow() {
        return mTouchView;
    }
}
