/*
 * Presents one list made of fixed header views, then the rows of an inner adapter, then fixed foot
 * views. Headers and feet get their own view types near Integer.MIN_VALUE and are shown as they
 * are. Every other position is shifted by the header count and passed to the inner adapter. The
 * view lists are kept as passed, not copied.
 */
package com.ixnelia.module_newstock.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Wraps an adapter with fixed header views before its rows and foot views after them.
 */
public class MyHeaderAndFootViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header i gets type MIN_VALUE + i and foot j gets MIN_VALUE + 1000 + j. The ranges stay apart
     * only while there are fewer than 1000 headers, and the inner adapter must not use types in
     * them.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOT = Integer.MIN_VALUE + 1000;

    private final ArrayList<View> headerViews;
    private final ArrayList<View> footViews;
    private final RecyclerView.Adapter adapter;

    public MyHeaderAndFootViewRecyclerAdapter(ArrayList<View> headerViews, ArrayList<View> footViews, RecyclerView.Adapter adapter) {
        this.headerViews = headerViews;
        this.footViews = footViews;
        this.adapter = adapter;
        if (adapter != null) {
            // Only onChanged is overridden, so inserted, removed or moved ranges reported by the
            // inner adapter do not reach this adapter.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    private int innerCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerCount() + footViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return TYPE_HEADER + position;
        }
        int inner = position - headerViews.size();
        if (inner < innerCount()) {
            return adapter.getItemViewType(inner);
        }
        // Example: 2 headers, 5 inner rows and 1 foot give 8 items. Position 4 is inner row 2, and
        // position 7 gives inner 5, so it is foot 0 (5 - 5).
        return TYPE_FOOT + inner - innerCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
            return new FixedViewHolder(headerViews.get(viewType - TYPE_HEADER));
        }
        if (viewType >= TYPE_FOOT && viewType < TYPE_FOOT + footViews.size()) {
            return new FixedViewHolder(footViews.get(viewType - TYPE_FOOT));
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int inner = position - headerViews.size();
        // Header and foot holders have nothing to bind.
        if (!(holder instanceof FixedViewHolder) && inner >= 0 && inner < innerCount()) {
            adapter.onBindViewHolder(holder, inner);
        }
    }

    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
