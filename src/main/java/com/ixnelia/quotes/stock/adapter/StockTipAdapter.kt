/*
 * Supplies exactly one row showing the stock_tip_adapter layout as inflated, with nothing bound
 * into it.
 */
package com.ixnelia.quotes.stock.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.module.baseadapter.BaseDelegateAdapter
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockTipAdapterBinding

class StockTipAdapter: BaseDelegateAdapter<BaseBindingViewHolder<StockTipAdapterBinding>>() {

    /**
     * Holds the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    private var holder: BaseBindingViewHolder<StockTipAdapterBinding>? = null

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<StockTipAdapterBinding> {
        val binding = DataBindingUtil.inflate<StockTipAdapterBinding>(
                LayoutInflater.from(parent.getContext()),
                R.layout.stock_tip_adapter,
                parent,
                false
        )
        holder = BaseBindingViewHolder(binding)
        return holder!!
    }

    /**
     * The row's content comes only from the layout, so binding changes nothing.
     */
    override fun onBindViewHolder(holder: BaseBindingViewHolder<StockTipAdapterBinding>, position: Int) {

    }

}
