/*
 * Always presents ten rows that carry no data of their own. Each row's horizontal scroll view
 * (binding.n) is given the fragment once, when the row is created. The same view is passed to the
 * OnItemBindListener both at creation and on every bind, so the caller can act on each row's
 * scroll view. The type set in the constructor decides, in the holder's constructor, which columns
 * are hidden.
 */
package com.ixnelia.quotes.stock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.StockF10CgmxMoreItemBinding;
import com.ixnelia.quotes.stock.fragment.F10CMGXItemFragment;
import com.ixnelia.quotes.stock.view.StockCGMXHorizontalScrollView;

/**
 * 适配F10→持股明细，按 type 隐藏不需要的列
 */
public class StockBriefF10CGMXAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public OnItemBindListener listener;
    public F10CMGXItemFragment fragment;

    /**
     * Types 1 and 4 hide the same eight views, and types 2 and 3 hide the same five; 0 and any
     * other value hide nothing.
     */
    public int type; //0 默认，显示全部列

    public StockBriefF10CGMXAdapter(Context context, int type, OnItemBindListener listener, F10CMGXItemFragment fragment) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.stock_f10_cgmx_more_item, parent, false);
        CgmxViewHolder cgmxViewHolder = new CgmxViewHolder(view);
        // Set only once per holder, because recycled holders keep their scroll view.
        cgmxViewHolder.binding.n.setFragment(fragment);

        if (listener != null) {
            // The listener also runs in onBindViewHolder, so it receives the same scroll view more
            // than once and should tolerate repeats.
            listener.onItemBind(cgmxViewHolder.binding.n);
        }
        return cgmxViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (listener != null) {
            listener.onItemBind(((CgmxViewHolder) holder).binding.n);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten and does not depend on any data held by this adapter.
        return 10;
    }

    /**
     * Declared as an inner class so that its constructor can read the adapter's type field.
     */
    public class CgmxViewHolder extends RecyclerView.ViewHolder {
        public StockF10CgmxMoreItemBinding binding;

        public CgmxViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
            // Column visibility is set only when a holder is built; changing type afterwards does
            // not alter rows that already exist.
            if (type == 1) {
                binding.g.setVisibility(View.GONE);
                binding.h.setVisibility(View.GONE);
                binding.i.setVisibility(View.GONE);
                binding.j.setVisibility(View.GONE);
                binding.k.setVisibility(View.GONE);
                binding.l.setVisibility(View.GONE);
                binding.c.setVisibility(View.GONE);
                binding.d.setVisibility(View.GONE);
            } else if (type == 2) {
                binding.j.setVisibility(View.GONE);
                binding.k.setVisibility(View.GONE);
                binding.l.setVisibility(View.GONE);
                binding.c.setVisibility(View.GONE);
                binding.d.setVisibility(View.GONE);
            } else if (type == 3) {
                binding.j.setVisibility(View.GONE);
                binding.k.setVisibility(View.GONE);
                binding.l.setVisibility(View.GONE);
                binding.c.setVisibility(View.GONE);
                binding.d.setVisibility(View.GONE);
            } else if (type == 4) {
                binding.g.setVisibility(View.GONE);
                binding.h.setVisibility(View.GONE);
                binding.i.setVisibility(View.GONE);
                binding.j.setVisibility(View.GONE);
                binding.k.setVisibility(View.GONE);
                binding.l.setVisibility(View.GONE);
                binding.c.setVisibility(View.GONE);
                binding.d.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lets the owner act on each row's scroll view as rows are created and bound.
     */
    public interface OnItemBindListener {
        void onItemBind(StockCGMXHorizontalScrollView scrollView);
    }

}
