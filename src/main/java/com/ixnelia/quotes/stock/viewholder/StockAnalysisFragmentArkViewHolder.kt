package com.ixnelia.quotes.stock.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.evdevan.comm.http.callback.BaseCacheCallBack
import com.ixnelia.quotes.ark.bean.GetArkStockFund
import com.ixnelia.quotes.ark.bean.GetArkStockTrace
import unnamed.ArkTrackingApi

/**
 * ARK in a US stock's analysis block: the ARK funds that hold it and ARK's latest daily trades in
 * it (date, net shares bought or sold, shares held after), from the cloud back end.
 */
class StockAnalysisFragmentArkViewHolder(val context: Context, val rlArk: RelativeLayout, val stockCode: String) {

    val fundsText = TextView(context)
    val tradeRows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        rlArk.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(fundsText)
            addView(tradeRows)
        })
    }

    /** The trades list sits in the scrolling page: a finger on it keeps the gesture from the page. */
    @SuppressLint("ClickableViewAccessibility")
    fun setChartTouchListener() {
        tradeRows.setOnTouchListener { v, event ->
            v.parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL)
            false
        }
    }

    /** ARK's latest daily trades in the stock, of one fund (all funds when fund is empty). */
    fun getHttpDataArk(fund: String) {
        ArkTrackingApi.getInstance().stockTrace(stockCode, fund, 1, TRADE_ROWS, 1, 1, object : BaseCacheCallBack<GetArkStockTrace?>() {
            override fun onFinish(trace: GetArkStockTrace?, isFromCache: Boolean) {
                tradeRows.removeAllViews()
                trace?.data?.stockTraceDataVos?.forEach { row ->
                    val net = row.tradeShare?.toLongOrNull() ?: 0
                    tradeRows.addView(TextView(context).apply {
                        text = "${row.date}  ${if (net > 0) "+$net" else net.toString()}  ${row.arkShare}"
                    })
                }
            }

            override fun onFailure(msg: String) {
                tradeRows.removeAllViews()
            }
        })
    }

    /** The ARK funds that hold the stock, joined by ", ". */
    fun getArkStockFund() {
        ArkTrackingApi.getInstance().stockFunds(stockCode, object : BaseCacheCallBack<GetArkStockFund?>() {
            override fun onFinish(funds: GetArkStockFund?, isFromCache: Boolean) {
                fundsText.text = funds?.data.orEmpty().joinToString(", ") { it.fund }
            }

            override fun onFailure(msg: String) {
            }
        })
    }

    companion object {
        const val TRADE_ROWS = 5
    }
}
