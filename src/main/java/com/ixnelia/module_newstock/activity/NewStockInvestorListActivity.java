package com.ixnelia.module_newstock.activity;

import android.widget.HorizontalScrollView;

import com.ixnelia.module_newstock.view.MyCHScrollView6;

/** Cornerstone investors of a new stock; the touched row is kept in touchView. */
public class NewStockInvestorListActivity extends NewStockLinkedRowsActivity<MyCHScrollView6> {
    public HorizontalScrollView touchView;

    @Override
    protected HorizontalScrollView touchedRow() {
        return touchView;
    }
}
