package com.evdevan.comm.base;

import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment whose list rows scroll sideways together: each row's BaseHFragmentScrollView is added
 * (addHViews); the row the user touches (touchView) reports its scrolls and every other row follows.
 */
public abstract class HSBaseScrollviewBindingFragment extends BaseFragment {
    public HorizontalScrollView touchView;
    public final List<HorizontalScrollView> hScrollViews = new ArrayList<>();

    /** Adds a row's scroll view and brings it to where the others are. */
    public void addHViews(final HorizontalScrollView scrollView) {
        if (!hScrollViews.isEmpty()) {
            final int x = hScrollViews.get(hScrollViews.size() - 1).getScrollX();
            if (x != 0) {
                scrollView.post(() -> scrollView.scrollTo(x, 0));
            }
        }
        hScrollViews.add(scrollView);
    }

    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        for (HorizontalScrollView view : hScrollViews) {
            if (view != touchView) {
                view.scrollTo(l, t);
            }
        }
    }
}
