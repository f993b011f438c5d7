/*
 * Supplies exactly one row that inflates the stock_analysis_adapter layout through data binding
 * and puts no data into it. The row therefore shows only what the layout itself defines, and
 * rebinding it has no effect.
 */
package com.ixnelia.quotes.stock.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.module.baseadapter.BaseDelegateAdapter
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockAnalysisAdapterBinding

class StrockAnalysisAdapter() : BaseDelegateAdapter<BaseBindingViewHolder<StockAnalysisAdapterBinding>>() {

    private var stockAnalysisFragment: Fragment? = null

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * A new binding is inflated for each holder the list requests, and the adapter keeps no
     * reference to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<StockAnalysisAdapterBinding> {
        val binding = DataBindingUtil.inflate<StockAnalysisAdapterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.stock_analysis_adapter,
            parent, false
        )
        return BaseBindingViewHolder(binding)
    }

    fun setOn() {
    }

    /**
     * Nothing is bound here, so rebinding leaves the row as inflated.
     */
    override fun onBindViewHolder(holder: BaseBindingViewHolder<StockAnalysisAdapterBinding>, position: Int) {
    }

}
