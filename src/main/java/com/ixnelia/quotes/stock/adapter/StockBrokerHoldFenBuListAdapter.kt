/*
 * Shows one row holding a nested vertical list of broker holdings, with a loading view that shows
 * whether the latest list has rows. onCreateViewHolder keeps the created holder and applies the
 * night-skin flag. onBindViewHolder attaches one lazily created
 * StockBrokerHoldFenBuListItemAdapter to the nested RecyclerView. updateBrokerListData pushes new
 * rows to that inner adapter and switches the loading view between success and a small empty
 * state.
 */
package com.ixnelia.quotes.stock.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.module.baseadapter.BaseDelegateAdapter
import com.velverio.market.service.market.response.BrokerHoldStockListItem
import com.velverio.market.service.market.response.ResponseBrokerHoldStockList
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockBrokerholdAdapterFenbuListBinding

/**
 * 经纪商分部列表
 */
class StockBrokerHoldFenBuListAdapter : BaseDelegateAdapter<BaseBindingViewHolder<StockBrokerholdAdapterFenbuListBinding>>() {
    private var holder: BaseBindingViewHolder<StockBrokerholdAdapterFenbuListBinding>? = null
    private var valueItemAdapter: StockBrokerHoldFenBuListItemAdapter? = null


    override fun onBindViewHolder(viewHolder: BaseBindingViewHolder<StockBrokerholdAdapterFenbuListBinding>, position: Int) {
        val context: Context = viewHolder.context
        // Each bind reuses the existing inner adapter, so data already pushed to it is carried
        // over.
        valueItemAdapter = valueItemAdapter ?: StockBrokerHoldFenBuListItemAdapter()
        // Each bind sets a new LinearLayoutManager, replacing the one from the previous bind.
        viewHolder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewHolder.binding.recyclerView.adapter = valueItemAdapter
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<StockBrokerholdAdapterFenbuListBinding> {
        val binding = DataBindingUtil.inflate<StockBrokerholdAdapterFenbuListBinding>(LayoutInflater.from(parent.context), R.layout.stock_brokerhold_adapter_fenbu_list, parent, false)
        val holder = BaseBindingViewHolder(binding)
        this.holder = holder
        holder.binding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        return holder
    }


    fun updateBrokerListData(currentQueryType: Int, data: ResponseBrokerHoldStockList.DataDTO?, brokerHoldStockListRsVos: ArrayList<BrokerHoldStockListItem>) {
        // Before the first bind the inner adapter is still null, so these rows are dropped,
        // although the loading view below still changes if a holder was created.
        valueItemAdapter?.updateBrokerListData(currentQueryType, data, brokerHoldStockListRsVos)

        // Only the row list decides the state: a non-empty list shows success and an empty one
        // shows the small empty view, whatever data holds.
        holder?.binding?.loadingView?.apply {
            if (brokerHoldStockListRsVos.isNotEmpty()) {
                showSuccess()
            } else {
                showSmallEmpty()
            }
        }
    }


}
