/*
 * Binds board-meeting notices into StockFinanceCommThreeValueItemAdapter's ViewHolder and layout,
 * filling the same three columns and showing "--" for a null value. It sits in a vlayout page
 * through a LinearLayoutHelper, which stacks the rows one under another. setData swaps in the
 * whole list and redraws every row.
 */
package com.ixnelia.quotes.stock.finance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.velverio.market.module.baseadapter.BaseDelegateAdapter
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.finance.model.StockFinanceCommThreeValueItemBean

/**
 * The board-meeting notices of a stock, one row each (date, period, purpose). isCompact is the
 * short form of the stock page; the notice page shows the full list.
 */
class StockFinanceYeJiNoticeAdapter(
    private val isCompact: Boolean,
    private val itemBaseInfo: ItemBaseInfo?,
) : BaseDelegateAdapter<StockFinanceCommThreeValueItemAdapter.ViewHolder>() {

    private var dataList: List<StockFinanceCommThreeValueItemBean> = emptyList()

    fun setData(list: List<StockFinanceCommThreeValueItemBean>) {
        // Keeps the caller's list object itself, unlike
        // StockFinanceCommThreeValueItemAdapter.updateData, which copies it.
        dataList = list
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockFinanceCommThreeValueItemAdapter.ViewHolder {
        return StockFinanceCommThreeValueItemAdapter.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.stock_finance_comm_three_value_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: StockFinanceCommThreeValueItemAdapter.ViewHolder, position: Int) {
        val item = dataList[position]
        holder.left.text = item.leftValue ?: "--"
        holder.center.text = item.centerValue ?: "--"
        holder.right.text = item.rightValue ?: "--"
    }
}
