package com.ixnelia.quotes.ark.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.base.BaseActivity
import com.evdevan.comm.http.callback.BaseCacheCallBack
import com.evdevan.comm.view.TopTitleView
import com.ixnelia.base.BaseChartEntity
import com.ixnelia.chart.ChartViewAdapter
import com.ixnelia.chart.EasyChartView
import com.ixnelia.quotes.R
import com.ixnelia.quotes.ark.adapter.ARKFenJieDetailStockPositionAdapter
import com.ixnelia.quotes.ark.adapter.FenJieZhanBiStockPositionAdapter
import com.ixnelia.quotes.ark.bean.ChartColorBlockBean
import com.ixnelia.quotes.ark.bean.HoldFenJieZhanBiPositionItem
import com.ixnelia.quotes.ark.bean.HoldPositionDetailItem
import com.ixnelia.quotes.ark.bean.ResponseHoldList
import com.ixnelia.quotes.ark.utils.AnalysisUtils
import com.ixnelia.quotes.ark.utils.ArkClloementChart
import com.ixnelia.quotes.ark.utils.showDatePop
import com.ixnelia.quotes.ark.view.ChartColorBlock
import com.ixnelia.quotes.ark.viewmodel.ARKClloementChartViewModel
import com.ixnelia.quotes.ark.viewmodel.ARKMySubscriptionsViewModel
import com.ixnelia.quotes.ark.viewmodel.ArkTraceDetailViewModel
import com.velverio.market.service.market.response.GetArkValueCashInOutNew
import com.velverio.market.util.getColor
import com.velverio.market.util.getDp
import unnamed.ChartMainDraw
import unnamed.ArkTrackingApi

/**
 * The ARK fund page (/marketmodule/MarketARKClloementActivity) of the fund ARKK, under its title bar with the back
 * button, each list under its column headings: its holdings as blocks sized by
 * their share (ChartColorBlock; a tap on one shows ARK's trades in that stock), their shares
 * (FenJieZhanBiStockPositionAdapter) and rows (ARKFenJieDetailStockPositionAdapter, cumulative share and value);
 * the fund's money in and out with its price and net assets per day, week or month (ARKClloementChartViewModel
 * drawn with ArkClloementChart, the period picked with TimeSelectUtilsKt's choice); the trades of ARK's funds in
 * the chosen stock (ArkTraceDetailViewModel) with a subscribe that shows whether the user subscribes that stock
 * (a tap on Subscribed cancels it); and the user's ARK subscriptions (ARKMySubscriptionsViewModel, newest first;
 * a tap cancels one).
 */
class MarketARKClloementActivity : BaseActivity() {

    private val chartModel by lazy { ViewModelProvider(this)[ARKClloementChartViewModel::class.java] }
    private val traceModel by lazy { ViewModelProvider(this)[ArkTraceDetailViewModel::class.java] }
    private val subscriptionModel by lazy { ViewModelProvider(this)[ARKMySubscriptionsViewModel::class.java] }

    private val page by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }
    val cycleView by lazy { TextView(this) }
    val blocks by lazy { ChartColorBlock(this) }
    private val shareAdapter = FenJieZhanBiStockPositionAdapter()
    private val holdingAdapter = ARKFenJieDetailStockPositionAdapter()
    val chart by lazy { EasyChartView(this) }
    private val chartAdapter = ChartViewAdapter()
    val traceTitle by lazy { TextView(this) }
    val subscribeView by lazy { TextView(this).apply { setText(R.string.ark_subscribe) } }
    val traceRows by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }
    val subscriptionRows by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }

    /** 1 day, 2 week, 3 month */
    private var cycle = 1
    private var holdings: List<ResponseHoldList.DataBean.HoldingsCbmn2VosBean> = emptyList()
    private var traced: ResponseHoldList.DataBean.HoldingsCbmn2VosBean? = null
    /** The codes that the user subscribes. */
    private var subscribed: Set<String> = emptySet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TopTitleView(this, null).apply { setTitle(getString(R.string.ark_title)) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            // a nested scroll view lets its lists lay out all their rows, on a short screen too
            addView(NestedScrollView(context).apply { addView(page) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        setTitleBackPress()
        page.addView(TextView(this).apply { text = FUND })
        page.addView(blocks, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getDp(160)))
        page.addView(list(shareAdapter))
        page.addView(heading(R.string.mingcheng, R.string.btrade_daima, R.string.ark_hold_zhanbi, R.string.ark_cumulative, R.string.trade_chicangshizhi))
        page.addView(list(holdingAdapter))
        page.addView(cycleView)
        page.addView(chart, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getDp(240)))
        page.addView(traceTitle)
        page.addView(subscribeView)
        page.addView(heading(R.string.base_date, R.string.ark_traded, R.string.arkchicanggushu))
        page.addView(traceRows)
        page.addView(heading(R.string.mingcheng, R.string.btrade_daima, R.string.ark_hold_zhanbi, R.string.ark_gushu))
        page.addView(subscriptionRows)

        chart.setAdapter(chartAdapter)
        chart.setConfigOptions(ArkClloementChart.config, ChartMainDraw(this), ArkClloementChart.topChart,
            ArkClloementChart.getChartDrawConfig(getColor(R.color.jyb_base_color_red), getColor(R.color.jyb_base_color_green)))
        chartModel.arkListData.observe(this) { showFlows(it) }
        blocks.setOnItemListener(object : ChartColorBlock.ItemListener {
            override fun onItemListener(index: Int, dataBean: ChartColorBlockBean.DataBean) = trace(holdings[index])

            override fun onisNullData(isNull: Boolean) {}
        })
        traceModel.ArkStockFundLiveData.observe(this) { funds ->
            traceTitle.text = "${traced?.name} ${traced?.ticker}  ${funds?.data.orEmpty().joinToString(", ") { it.fund }}"
        }
        traceModel.ArkStockTracetLiveData.observe(this) { trace ->
            traceRows.removeAllViews()
            trace?.data?.stockTraceDataVos?.forEach { row ->
                val net = row.tradeShare?.toLongOrNull() ?: 0
                traceRows.addView(row(row.date, if (net > 0) "+$net" else "$net", row.arkShare))
            }
        }
        subscribeView.setOnClickListener { traced?.let { subscriptionModel.changeSubscribe(it.ticker, if (it.ticker in subscribed) 0 else 1, mUid, -1) } }
        subscriptionModel.getSubscriptionsResult().observe(this) { loadSubscriptions() }
        subscriptionModel.getARKSubscriptionsList().observe(this) { showSubscriptions(it?.arkUserSubscribeVos.orEmpty()) }
        cycleView.setOnClickListener {
            val cycles = traceModel.getCycleList(cycle)
            showDatePop(this, { options1, _, _, _ -> cycle = cycles[options1].type; loadCycle() }, {},
                cycles.map { it.name }, getString(R.string.ark_cycle), cycle - 1)
        }
        loadHoldings()
        loadCycle()
        loadSubscriptions()
    }

    /** A row of cells of equal width. */
    private fun row(vararg texts: String?) = LinearLayout(this).apply {
        texts.forEach { addView(TextView(context).apply { text = it }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
    }

    /** The column headings of the rows below, in grey. */
    private fun heading(vararg titles: Int) = row(*titles.map { getString(it) }.toTypedArray()).apply {
        for (i in 0 until childCount) (getChildAt(i) as TextView).setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_999))
    }

    private fun list(adapter: RecyclerView.Adapter<*>) = RecyclerView(this).apply {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
        this.adapter = adapter
    }

    /** The fund's holdings, largest share first (ARKHoldFragment's default order of the holdings). */
    private fun loadHoldings() {
        ArkTrackingApi.getInstance().holdList(FUND, object : BaseCacheCallBack<ResponseHoldList>() {
            override fun onFinish(answer: ResponseHoldList, isFromCache: Boolean) {
                holdings = answer.data?.holdingsCbmn2Vos.orEmpty().sorted()
                showHoldings()
                holdings.firstOrNull()?.let { if (traced == null) trace(it) }
            }

            override fun onFailure(msg: String) {}
        })
    }

    private fun showHoldings() {
        val colors = AnalysisUtils.getHoldStockFenJieColors()
        shareAdapter.updateData(ArrayList(holdings.mapIndexed { i, h ->
            HoldFenJieZhanBiPositionItem(h.name, h.percent.toDoubleOrNull() ?: 0.0, colors[i % colors.size])
        }))
        var total = 0.0
        holdingAdapter.updateData(ArrayList(holdings.map { h ->
            total += h.percent.toDoubleOrNull() ?: 0.0
            HoldPositionDetailItem(US_MARKET + h.ticker, h.name, h.percent, total.toString(), h.value)
        }))
        val set = ChartColorBlockBean().apply {
            beanList = holdings.map { h ->
                ChartColorBlockBean.DataBean().apply {
                    text1 = h.name
                    text2 = "${h.percent}%"
                    text3 = h.ticker
                    text4 = h.priceMarketChange
                    isText4Zdf = true
                    // four lines, which ChartColorBlock.adjustTextSizes fits into the block's height
                    textSize = 4
                    isBuyColor = (h.priceMarketChange.toDoubleOrNull() ?: 0.0) >= 0
                    value = h.percent.toDoubleOrNull() ?: 0.0
                }
            }
        }
        blocks.doOnLayout { blocks.setData(0, listOf(set)) }
    }

    /** The money in and out of the fund and the trades of the traced stock, per day, week or month. */
    private fun loadCycle() {
        cycleView.text = traceModel.getCycleList(cycle).first { it.isSelected }.name
        chart.showLoading()
        chartModel.getHttpData(FUND, 1, FLOW_PERIODS, cycle)
        traced?.let { traceModel.getHttpDataArk("", it.ticker, 1, TRACE_ROWS, cycle) }
    }

    /** The periods oldest first: price (main left), net assets (main right), money in or out (bottom). */
    private fun showFlows(answer: GetArkValueCashInOutNew?) {
        chart.closeLoading()
        chartAdapter.setItemData(answer?.data?.valueCashInOutDataVos.orEmpty().reversed().map { row ->
            object : BaseChartEntity {
                override var code = FUND
                override var name = row.name ?: FUND
                override fun getAa() = row.price
                override fun getBb() = row.value
                override fun getCc() = row.cashInOut
                override fun getDate() = row.tradeDate
            }
        })
    }

    private fun trace(holding: ResponseHoldList.DataBean.HoldingsCbmn2VosBean) {
        traced = holding
        traceTitle.text = "${holding.name} ${holding.ticker}"
        traceModel.getArkFundList(holding.ticker)
        traceModel.getHttpDataArk("", holding.ticker, 1, TRACE_ROWS, cycle)
        showSubscribeState()
    }

    private fun showSubscribeState() {
        subscribeView.setText(if (traced?.ticker in subscribed) R.string.ark_subscribed else R.string.ark_subscribe)
    }

    private fun loadSubscriptions() {
        subscriptionModel.getSubscription(mUid, subscriptionModel.DATE_SORTTYPE_DOWN, subscriptionModel.HK_SORT_TYPE_DESC)
    }

    private fun showSubscriptions(list: List<com.ixnelia.quotes.ark.response.ARKSubscriptionsList.ArkUserSubscribeVo>) {
        subscriptionRows.removeAllViews()
        subscribed = list.map { it.stockCode }.toSet()
        showSubscribeState()
        list.forEachIndexed { i, vo ->
            subscriptionRows.addView(row(vo.stockName, vo.stockCode, "${vo.value}%", vo.shares).apply {
                setOnClickListener { subscriptionModel.changeSubscribe(vo.stockCode, 0, mUid, i) }
            })
        }
    }

    companion object {
        const val FUND = "ARKK"
        /** The app's code of a US ticker: market letter N in front. */
        private const val US_MARKET = "N"
        private const val FLOW_PERIODS = 30
        private const val TRACE_ROWS = 10
    }
}
