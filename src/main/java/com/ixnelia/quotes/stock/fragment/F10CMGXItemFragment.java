/*
 * Keeps sideways-scrolling rows at one shared offset. The adapter reports each row it binds: the
 * row is registered once and, after it is laid out, scrolled to the stored scrollX.
 * onScrollChanged takes a new offset, stores it and moves every registered row except
 * activeScrollView. The registered rows and activeScrollView belong to the current view and are
 * dropped in onDestroyView.
 */
package com.ixnelia.quotes.stock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelia.quotes.stock.adapter.StockBriefF10CGMXAdapter;
import com.ixnelia.quotes.stock.view.StockCGMXHorizontalScrollView;

import java.util.ArrayList;

/**
 * F10 shareholding details (持股明细) of one kind (type, see StockBriefF10CGMXAdapter): rows whose
 * columns scroll sideways together. The row the user touched last is activeScrollView; its scrolls
 * move every other row to the same offset.
 */
public class F10CMGXItemFragment extends Fragment {

    public HorizontalScrollView activeScrollView;
    public final ArrayList<StockCGMXHorizontalScrollView> scrollViews = new ArrayList<>();
    /**
     * The last offset reported, so that a row bound later starts at the same columns as the
     * others.
     */
    public int scrollX;

    public static F10CMGXItemFragment newInstance(int type) {
        F10CMGXItemFragment fragment = new F10CMGXItemFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, or without the key, type falls back to 0.
        int type = getArguments() == null ? 0 : getArguments().getInt("type", 0);
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new StockBriefF10CGMXAdapter(inflater.getContext(), type, scrollView -> {
            // A row bound again is not added a second time, so each change moves it only once.
            if (!scrollViews.contains(scrollView)) {
                scrollViews.add(scrollView);
            }
            // Posted so the scroll runs after the row is laid out, since HorizontalScrollView
            // limits scrollTo to its content's width.
            scrollView.post(() -> scrollView.scrollTo(scrollX, 0));
        }, this));
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The rows belong to the destroyed view; emptying the list keeps later offsets from
        // reaching them.
        scrollViews.clear();
        activeScrollView = null;
    }

    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        scrollX = l;
        for (StockCGMXHorizontalScrollView scrollView : scrollViews) {
            // The row that produced the offset is already at l, so only the others are moved.
            if (scrollView != activeScrollView) {
                scrollView.scrollTo(l, 0);
            }
        }
    }
}
