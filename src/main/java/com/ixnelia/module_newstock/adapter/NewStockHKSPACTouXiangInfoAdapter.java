/*
 * Supplies one fixed section to a vlayout DelegateAdapter: exactly one row inflated from
 * newstock_hkspack_touxiang_info_adapter, whose content comes from the layout alone, placed by
 * whatever LayoutHelper is stored in layoutHelper.
 */
package com.ixnelia.module_newstock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.ixnelia.module_newstock.R;

import unnamed.DefaultLayoutHelper;

public class NewStockHKSPACTouXiangInfoAdapter extends DelegateAdapter.Adapter<NewStockHKSPACTouXiangInfoAdapter.TouXiangInfoViewHolder> {

    /**
     * 默认占位
     */
    public static DefaultLayoutHelper defaultLayoutHelper = new DefaultLayoutHelper();
    /**
     * Returned by onCreateLayoutHelper; it is a per-instance field, separate from the shared
     * static defaultLayoutHelper.
     */
    public DefaultLayoutHelper layoutHelper;

    @NonNull
    @Override
    public TouXiangInfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflated with the parent's context and not attached, as RecyclerView attaches it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newstock_hkspack_touxiang_info_adapter, viewGroup, false);
        return new TouXiangInfoViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull TouXiangInfoViewHolder touXiangInfoViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // Always one row, independent of any data.
        return 1;
    }

    @Nullable
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public class TouXiangInfoViewHolder extends RecyclerView.ViewHolder {

        public TouXiangInfoViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

}
