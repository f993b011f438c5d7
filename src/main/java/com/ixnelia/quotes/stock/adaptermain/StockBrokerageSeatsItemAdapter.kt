package com.ixnelia.quotes.stock.adaptermain

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo

/**
 * The broker seats of the stock page (slot 5): one row per queue position, the buy side's broker
 * left and the sell side's right.
 */
class StockBrokerageSeatsItemAdapter(fragment: Fragment, stockInfo: ItemBaseInfo, context: Context, styleType: Int) :
    StockBrokerageBaseSeatsItemAdapter(fragment, stockInfo, context, styleType) {

    class RowViewHolder(row: LinearLayout, val buy: TextView, val sell: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    // the style's rows (getItemCountByType) stand before the first queue comes, so the block is seen and takes pushes
    override fun getItemCount(): Int = maxOf(buyDataList.size, sellDataList.size, getItemCountByType(styleType))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val buy = TextView(parent.context)
        val sell = TextView(parent.context)
        row.addView(buy, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(sell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return RowViewHolder(row, buy, sell)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowHolder = holder as RowViewHolder
        brokerageBaseItemViewHolder.bind(rowHolder.buy, buyDataList.getOrNull(position))
        brokerageBaseItemViewHolder.bind(rowHolder.sell, sellDataList.getOrNull(position))
    }
}
