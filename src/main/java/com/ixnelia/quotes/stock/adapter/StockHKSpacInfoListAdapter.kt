/*
 * Shows one section with an optional title and a nested list of SPAC progress key-value rows.
 * onCreateViewHolder sets the layout manager, the night-skin flag and the title. Each bind builds
 * a new StockHKSpacItemValueAdapter, attaches it and feeds it the last list stored by
 * updateListData. updateListData stores the list and pushes it to the existing inner adapter, or
 * rebinds the row if no bind has happened yet. Tapping the row at index 1 opens the new-stock
 * detail screen for itemBaseInfo, if it is set.
 */
package com.ixnelia.quotes.stock.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.moduleconfig.BaseRouteService
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.utils.StockUtil
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.module.baseadapter.BaseDelegateAdapter
import com.velverio.market.util.visible
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockHkSpacAdapterListBinding
import com.ixnelia.quotes.stock.bean.StockSpacProgressKeyValueItem

class StockHKSpacInfoListAdapter(
    var title: String? = null,
    var itemBaseInfo: ItemBaseInfo?
) : BaseDelegateAdapter<BaseBindingViewHolder<StockHkSpacAdapterListBinding>>() {

    private var dataList: List<StockSpacProgressKeyValueItem>? = null
    private var valueItemAdapter: StockHKSpacItemValueAdapter? = null


    override fun onBindViewHolder(viewHolder: BaseBindingViewHolder<StockHkSpacAdapterListBinding>, position: Int) {
        // Every bind replaces the inner adapter, so the data that survives between binds is only
        // what dataList holds.
        valueItemAdapter = StockHKSpacItemValueAdapter { index ->
            itemBaseInfo?.let {
                // Only index 1 reacts; any other index, or a null itemBaseInfo, does nothing.
                if (index == 1) {
                    //目标公司
                    val current_stock_name = it.m_name + "(" +
                            StockUtil.getStockCode(it.m_itemcode) + ")"

                    BaseRouteService.startNewStockDetailsActivityForSpac(viewHolder.context,
                        current_stock_name,
                        it.m_itemcode,
                        3)
                }
            }
        }
        viewHolder.binding.recyclerView.adapter = valueItemAdapter

        dataList?.let {
            valueItemAdapter?.updateData(it)
        }
        // This flushes pending binding changes at once, so the nested list is in place before the
        // bind returns.
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<StockHkSpacAdapterListBinding> {
        val binding = DataBindingUtil.inflate<StockHkSpacAdapterListBinding>(LayoutInflater.from(parent.context), R.layout.stock_hk_spac_adapter_list, parent, false)
        val holder = BaseBindingViewHolder(binding)
        holder.binding.setIsNight(BaseConfig.IS_NIGHT_SKIN)

        val context: Context = holder.context
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // With a null or empty title, tvTitle keeps the text and visibility the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.text = title
            binding.tvTitle.visible()
        }
        return holder
    }


    fun updateListData(position: Int, list: List<StockSpacProgressKeyValueItem>?) {
        // A null list is ignored and the previous data stays.
        if (list != null) {
            dataList = list
            if (valueItemAdapter != null) {
                valueItemAdapter?.updateData(list)
            } else {
                // No inner adapter exists yet, so the row is rebound, and onBindViewHolder then
                // picks up the stored dataList.
                notifyItemChanged(position)
            }
        }
    }
}
