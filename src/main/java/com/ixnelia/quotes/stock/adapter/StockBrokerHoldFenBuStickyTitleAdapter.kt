/*
 * Shows one sticky title row for broker holding charts. onCreateViewHolder inflates the layout,
 * sets the night-skin and English flags on the binding and wraps it in a
 * StockBrokerHoldFenBuViewHolder. updateFenBuData then forwards the query type and data to that
 * wrapper. Binding does nothing, so the row's content changes only through updateFenBuData.
 */
package com.ixnelia.quotes.stock.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.service.market.response.ResponseBrokerHoldStockList
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockBrokerholdAdapterFenbuStickTitleBinding
import com.ixnelia.quotes.stock.adaptermain.BaseSingleLayoutDelegateAdapter
import com.ixnelia.quotes.stock.viewholder.StockBrokerHoldFenBuViewHolder
import java.util.Objects

/**
 * 经纪商图表
 */
class StockBrokerHoldFenBuStickyTitleAdapter : BaseSingleLayoutDelegateAdapter<BaseBindingViewHolder<StockBrokerholdAdapterFenbuStickTitleBinding>>() {
    /**
     * This is lateinit, so reading it before onCreateViewHolder throws.
     */
    lateinit var holder: BaseBindingViewHolder<StockBrokerholdAdapterFenbuStickTitleBinding>
    private var fenBuViewHolder: StockBrokerHoldFenBuViewHolder? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<StockBrokerholdAdapterFenbuStickTitleBinding> {
        val binding = DataBindingUtil.inflate<StockBrokerholdAdapterFenbuStickTitleBinding>(LayoutInflater.from(parent.context), R.layout.stock_brokerhold_adapter_fenbu_stick_title, parent, false)
        holder = BaseBindingViewHolder(binding)
        holder.binding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        holder.binding.setIsEn(BaseConfig.isEn())
        // Each created holder replaces the wrapper. Until the first one is made, updateFenBuData
        // calls are skipped by the null-safe call.
        fenBuViewHolder = StockBrokerHoldFenBuViewHolder(Objects.requireNonNull(holder.context), binding)
        return holder
    }

    override fun onBindViewHolder(viewHolder: BaseBindingViewHolder<StockBrokerholdAdapterFenbuStickTitleBinding>, position: Int) {
    }


    fun updateFenBuData(currentQueryType: Int, data: ResponseBrokerHoldStockList.DataDTO?) {
        fenBuViewHolder?.updateFenBuData(currentQueryType, data)
    }

}
