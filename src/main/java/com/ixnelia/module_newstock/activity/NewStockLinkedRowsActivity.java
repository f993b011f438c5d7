package com.ixnelia.module_newstock.activity;

import android.os.Bundle;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.velverio.market.module.base.ui.MarketBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A new-stock list page: a column of rows whose cells scroll sideways together. The row the user touches
 * (touchedRow) reports its scrolls here and every other row follows it.
 */
public abstract class NewStockLinkedRowsActivity<R extends HorizontalScrollView> extends MarketBaseActivity {
    public final List<R> rows = new ArrayList<>();
    public LinearLayout listLayout;

    /** The row the user touched last, as the page's rows record it. */
    protected abstract HorizontalScrollView touchedRow();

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
    public void addRow(R row) {
        rows.add(row);
        listLayout.addView(row);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        for (R row : rows) {
            if (row != touchedRow()) {
                row.scrollTo(l, t);
            }
        }
    }
}
