package com.ixnelia.module_newstock.activity;

import android.widget.HorizontalScrollView;

import com.ixnelia.module_newstock.view.MyCHScrollView4;

/** US new-stock list; the touched row is kept in touchView. */
public class NewStockUSAStockListMarketActivity extends NewStockLinkedRowsActivity<MyCHScrollView4> {
    public HorizontalScrollView touchView;

    @Override
    protected HorizontalScrollView touchedRow() {
        return touchView;
    }
}
