package com.ixnelia.quotes.quotes.activity;

import android.view.View;
import android.view.ViewGroup;

import com.ixnelia.quotes.quotes.view.MarketHKCHScrollView;
import com.velverio.market.module.base.ui.MarketBaseActivity;

/**
 * The full list of one Shanghai/Shenzhen board, its columns scrolling sideways in step: the row
 * the user touched (activeScrollView) reports its scroll here and every other row follows it.
 */
public class MarketHSMoreActivity extends MarketBaseActivity {

    public MarketHKCHScrollView activeScrollView;

    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        scrollRowsTo(getWindow().getDecorView(), l);
    }

    private void scrollRowsTo(View view, int x) {
        if (view instanceof MarketHKCHScrollView) {
            if (view != activeScrollView) {
                view.scrollTo(x, 0);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollRowsTo(group.getChildAt(i), x);
            }
        }
    }
}
