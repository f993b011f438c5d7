/*
 * Backs a list of exactly six rows built from newstock_limit_item through data binding, with each
 * row's content coming from the layout itself.
 */
package com.ixnelia.module_newstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelia.module_newstock.R;
import com.ixnelia.module_newstock.databinding.NewstockLimitItemBinding;

public class NewStockLimitAdapter extends RecyclerView.Adapter<NewStockLimitAdapter.LimitViewHolder>
{
    public NewStockLimitAdapter(Context context)
    {
        // Context kept for inflating rows in onCreateViewHolder.
        this.context = context;
    }

    public Context context;
    @NonNull
    @Override
    public LimitViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        // DataBindingUtil.inflate creates the view and its binding in one step, not attached to
        // the parent.
        NewstockLimitItemBinding newstockLimitItemBinding  = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.newstock_limit_item, viewGroup, false);
        return new LimitViewHolder(newstockLimitItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull LimitViewHolder limitViewHolder, int i)
    {

    }

    @Override
    public int getItemCount()
    {
        // Fixed count, independent of any data.
        return 6;
    }

    public class LimitViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Binding for the row, kept so callers can reach its views without lookups.
         */
        public NewstockLimitItemBinding binding;

        public LimitViewHolder( NewstockLimitItemBinding newstockLimitItemBinding)
        {
            super(newstockLimitItemBinding.getRoot());
            binding = newstockLimitItemBinding;
        }
    }
}
