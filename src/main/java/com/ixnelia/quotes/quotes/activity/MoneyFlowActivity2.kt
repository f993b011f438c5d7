/*
 * Builds the fund-flow page in code: a title bar, a clickable line naming the current connect and
 * a 220 dp chart, stacked vertically. Every choice of connect goes through showConnect(), which
 * records the type, relabels the line and asks MarketFundFlowModel for that connect's daily flow.
 * The model's northSouthFundKlineData LiveData then redraws the chart. The first showConnect()
 * call in onCreate loads the initial HK type, and each later pick in the bottom sheet takes the
 * same path.
 */
package com.ixnelia.quotes.quotes.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.evdevan.comm.utils.DensityUtil
import com.evdevan.comm.view.TopTitleView
import com.ixnelia.quotes.R
import com.ixnelia.quotes.quotes.mvvm.MarketFundFlowModel
import com.ixnelia.quotes.quotes.view.HistoryFoundsFlowView
import com.ixnelia.quotes.stock.listener.OnNorthSouthChangeItemClickListener
import com.ixnelia.quotes.stock.view.NorthSouthChangeBottomDialog
import com.velverio.market.module.base.ui.MarketBaseActivity
import com.velverio.market.service.market.response.GetStockAnalysisShareholding
import kotlin.math.abs

/**
 * Stock Connect fund flow (route /marketmodule/MoneyFlowActivity2): the daily net buying of one
 * connect over the last 20 days as bars (filled: net buying, outlined: net selling) under its daily
 * quota line, under a title bar with back; the connect's name opens the sheet that picks southbound,
 * Shanghai or Shenzhen.
 */
class MoneyFlowActivity2 : MarketBaseActivity() {

    val model: MarketFundFlowModel by viewModels()
    lateinit var connectView: TextView
    lateinit var chart: HistoryFoundsFlowView
    /**
     * Starts at HK, which showConnect() labels as southbound through its else branch. The current
     * value is also passed to the sheet as the present choice.
     */
    var northSouthType = GetStockAnalysisShareholding.HK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.fund_flow_title)
        val page = LinearLayout(this)
        page.orientation = LinearLayout.VERTICAL
        connectView = TextView(this)
        connectView.setOnClickListener {
            NorthSouthChangeBottomDialog(this, northSouthType,
                listOf(GetStockAnalysisShareholding.HK, GetStockAnalysisShareholding.HKHU, GetStockAnalysisShareholding.HKSHEN),
                object : OnNorthSouthChangeItemClickListener {
                    override fun onItemClick(type: Int) = showConnect(type)
                }).show()
        }
        chart = HistoryFoundsFlowView(this)
        chart.setFix(getString(R.string.fund_flow_unit))
        page.addView(TopTitleView(this, null).apply {
            setTitle(title.toString())
            setRightVisibility(View.GONE)
        })
        page.addView(connectView)
        page.addView(chart, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 220f).toInt())
        setContentView(page)
        setTitleBackPress()
        // Observing with the activity as owner ties chart updates to its lifecycle. The daily
        // quota is set again before the columns on every update.
        model.northSouthFundKlineData.observe(this) { flow ->
            chart.setTotal_jye(model.dailyQuota)
            // Each point becomes [dateKey, absolute flow, 1.0 when the flow is zero or positive,
            // else 0.0]. For example, a flow of -35 gives [date, 35.0, 0.0]. A missing series
            // gives an empty column list.
            chart.setColumnData(flow.series?.points.orEmpty().map {
                listOf(it.dateKey.toDouble(), abs(it.firstFundValue).toDouble(), if (it.firstFundValue >= 0) 1.0 else 0.0)
            })
        }
        showConnect(northSouthType)
    }

    fun showConnect(type: Int) {
        northSouthType = type
        connectView.setText(when (type) {
            GetStockAnalysisShareholding.HKHU -> R.string.fund_flow_shanghai
            GetStockAnalysisShareholding.HKSHEN -> R.string.fund_flow_shenzhen
            else -> R.string.fund_flow_southbound
        })
        model.requestDailyFundFlow(type)
    }
}
