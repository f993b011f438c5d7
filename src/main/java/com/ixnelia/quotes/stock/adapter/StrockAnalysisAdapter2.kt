/*
 * Supplies one row for a vlayout DelegateAdapter, built from the stock_analysis_adapter layout.
 * Its rl_ark container is driven by a StockAnalysisFragmentArkViewHolder tied to stockCode.
 * Creating the row builds that helper and sets its chart touch listener. Each bind asks the helper
 * to load its data, so every rebind sends both requests again.
 */
package com.ixnelia.quotes.stock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.viewholder.StockAnalysisFragmentArkViewHolder

class StrockAnalysisAdapter2(
    val stockCode: String
) : DelegateAdapter.Adapter<StrockAnalysisAdapter2.mGuessResultViewHolder>() {

    /**
     * Replaced on each onCreateViewHolder, so requestNetWorkData always reaches the latest helper
     * and does nothing while this is still null.
     */
    private var arkViewHolder: StockAnalysisFragmentArkViewHolder? = null

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: StrockAnalysisAdapter2.mGuessResultViewHolder, position: Int) {
        requestNetWorkData()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Lays the one item out by itself within the delegate layout.
        return SingleLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StrockAnalysisAdapter2.mGuessResultViewHolder {
        val viewHolder = LayoutInflater.from(parent.context).inflate(R.layout.stock_analysis_adapter, parent, false)
        var rlArk: RelativeLayout= viewHolder.findViewById(R.id.rl_ark)
        arkViewHolder = StockAnalysisFragmentArkViewHolder(parent.context!!, rlArk,stockCode)
        arkViewHolder!!.setChartTouchListener()
        return mGuessResultViewHolder(viewHolder!!)
    }
    fun requestNetWorkData() {
        arkViewHolder?.getHttpDataArk("")
        arkViewHolder?.getArkStockFund()
    }
    /**
     * Plain holder for the inflated view; all work on its content goes through arkViewHolder.
     */
    class mGuessResultViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

    }

}
