package com.ixnelia.module_newstock.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.velverio.market.module.base.ui.MarketBaseActivity;
import com.ixnelia.module_newstock.view.MyCHScrollView6;

import java.util.ArrayList;
import java.util.List;

/**
 * Promoters of a SPAC new stock: a column of rows whose cells scroll sideways together. The row the user
 * touches (mTouchView of MarketBaseActivity) reports its scrolls here and every other row follows it.
 */
public class NewStockPromoterListActivity extends MarketBaseActivity {
    public final List<MyCHScrollView6> rows = new ArrayList<>();
    public LinearLayout listLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        listLayout = new LinearLayout(this);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listLayout);
        setContentView(scrollView);
    }

    /** Adds a row; it must be made with this activity as its context. */
    public void addRow(MyCHScrollView6 row) {
        rows.add(row);
        listLayout.addView(row);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        for (MyCHScrollView6 row : rows) {
            if (row != mTouchView) {
                row.scrollTo(l, t);
            }
        }
    }
}
