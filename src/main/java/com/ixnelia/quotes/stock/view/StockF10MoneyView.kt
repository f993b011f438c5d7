package com.ixnelia.quotes.stock.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.StockMainFragment

/**
 * The money-flow block at the bottom of a stock page: its title and the code it follows, with a
 * refresh timer that runs while the page shows it. The fund-flow answer (RDS FundFlow) is not
 * read yet, so the block shows its title alone.
 */
class StockF10MoneyView(
    private val fragment: StockMainFragment, context: Context, private val bottomLayout: LinearLayout,
    private val itemBaseInfo: ItemBaseInfo, private val stockType: String?
) : LinearLayout(context) {
    var recyclerViewIsScrolling = false
    private var stockCode: String = itemBaseInfo.m_itemcode
    private var timerRunning = false

    init {
        orientation = VERTICAL
        layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(TextView(context).apply { setText(R.string.stock_money_flow_p05main) })
    }

    fun updateStockCode(stockCode: String) {
        this.stockCode = stockCode
    }

    fun startTimeTask() {
        timerRunning = true
    }

    fun closeRxTimer() {
        timerRunning = false
    }
}
