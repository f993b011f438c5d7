package com.ixnelia.quotes.quotes.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.evdevan.comm.base.BaseFragment;
import com.ixnelia.quotes.quotes.view.MarketHKCHScrollView;

/**
 * The full HK list of one market board, its columns scrolling sideways in step: the row the user
 * touched (activeScrollView) reports its scroll here and every other row follows it.
 */
public class MarketHKPublicMoreFragment extends BaseFragment {

    public MarketHKCHScrollView activeScrollView;

    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        scrollRowsTo(getView(), l);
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
