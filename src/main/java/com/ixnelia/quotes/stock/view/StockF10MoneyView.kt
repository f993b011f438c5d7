package com.ixnelia.quotes.stock.view

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.mapper.StockChgStyle
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.utils.RxJavaUtils
import com.evdevan.comm.utils.StockUtil
import com.evdevan.comm.utils.system.AppHelper
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.StockMainFragment
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack
import com.velverio.market.service.stockSocket.protocol.BaseRDSRequestProtocol
import com.velverio.market.service.stockSocket.request.RequestFundFlow
import com.velverio.market.service.stockSocket.response.RDSFundFlowResponse
import unnamed.Disposable

/**
 * The money-flow block at the bottom of a stock page: its title and the day's inflow, outflow and
 * net inflow of the code it follows (RequestFundFlow), asked for when the block comes on the screen
 * and again on its timer until closeRxTimer or the block leaves the screen; a tick while the page
 * scrolls is skipped.
 */
class StockF10MoneyView(
    private val fragment: StockMainFragment, context: Context, private val bottomLayout: LinearLayout,
    private val itemBaseInfo: ItemBaseInfo, private val stockType: String?
) : LinearLayout(context) {
    var recyclerViewIsScrolling = false
    private var stockCode: String = if (itemBaseInfo.isFutuAnpan == 1) itemBaseInfo.anpanTrueStockCode else itemBaseInfo.m_itemcode
    private var timer: Disposable? = null
    private val style = StockChgStyle(context)

    init {
        orientation = VERTICAL
        layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(TextView(context).apply { setText(R.string.stock_money_flow_p05main) })
    }

    private val inflow = addRow(R.string.money_inflow)
    private val outflow = addRow(R.string.money_outflow)
    private val net = addRow(R.string.money_net)

    fun updateStockCode(stockCode: String) {
        this.stockCode = stockCode
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimeTask()
    }

    override fun onDetachedFromWindow() {
        closeRxTimer()
        super.onDetachedFromWindow()
    }

    /** While the block is on the screen: asks for the fund flow at once, then every REFRESH_MS; a running timer is replaced. */
    fun startTimeTask() {
        closeRxTimer()
        if (!isAttachedToWindow) return
        timer = RxJavaUtils.intervalDelay(0, REFRESH_MS) {
            if (!recyclerViewIsScrolling) requestFundFlow()
        }
    }

    fun closeRxTimer() {
        timer?.dispose()
        timer = null
    }

    private fun requestFundFlow() {
        val code = stockCode
        RDSRequestUtils.getInstance().requestNewRDSResponseCallBack(
            BaseRDSRequestProtocol(RequestFundFlow(code, AppHelper.getUUID())),
            object : BaseRDSCallBack<RDSFundFlowResponse>() {
                override fun onSuccess(t: RDSFundFlowResponse?) {
                    val data = t?.stext?.data ?: return
                    post { if (code == stockCode) show(data) }
                }
            })
    }

    private fun show(data: RDSFundFlowResponse.Stext.Data) {
        inflow.text = StockUtil.formatValueWithUnit(data.inflow)
        outflow.text = StockUtil.formatValueWithUnit(data.outflow)
        net.text = StockUtil.formatValueWithUnit(data.net)
        net.setTextColor(style.getColor(data.net?.toFloatOrNull() ?: 0f))
    }

    /** A row of the block: LABEL on the left, its figure ("--" until the answer) on the right. */
    private fun addRow(label: Int): TextView {
        val row = LinearLayout(context)
        row.addView(TextView(context).apply { setText(label) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val value = TextView(context).apply {
            text = "--"
            gravity = Gravity.END
        }
        row.addView(value, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(row)
        return value
    }

    companion object {
        const val REFRESH_MS = 5_000L
    }
}
