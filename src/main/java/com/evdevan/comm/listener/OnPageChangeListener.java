/*
 * Callback for a RecyclerView-based pager that reports the selected position, raw scroll deltas
 * and scroll-state changes.
 */
package com.evdevan.comm.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPageChangeListener {

    void onPageSelected(int position);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onScrollStateChanged(RecyclerView recyclerView, int newState);

}
