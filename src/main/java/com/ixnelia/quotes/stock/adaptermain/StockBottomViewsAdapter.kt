/*
 * Supplies a single bottom section holding a StockF10MoneyView and controls when that view's timer
 * starts. A generation counter links the delayed callbacks to closeTimerTask: each callback
 * records the counter when it is scheduled and starts the view's timer only if no close has
 * happened since. Stock code changes and scroll state are passed on to the view once it exists.
 */
package com.ixnelia.quotes.stock.adaptermain

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.service.base.MarketsConstants
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.utils.RxJavaUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixnelia.quotes.stock.StockMainFragment
import com.ixnelia.quotes.stock.view.StockF10MoneyView

import java.util.Objects

class StockBottomViewsAdapter(var fragment: StockMainFragment, var stockCode:String, private val itemBaseInfo: ItemBaseInfo, private val bottomTypes: ArrayList<Int>, private val market_bottom_layout: LinearLayout, private val smartRefreshLayout: SmartRefreshLayout) : BaseSingleLayoutDelegateAdapter<StockBottomViewsAdapter.ViewHolder>(){
    private var selectPosition: Int = 0

    private  var recyclerViewIsScrolling: Boolean = false
    private var f10MoneyView: StockF10MoneyView? = null
    /**
     * Raised by each closeTimerTask; a delayed callback whose recorded value no longer matches was
     * scheduled before a close.
     */
    private var timerGeneration: Int = 0

    private val mStockAndMarketType: Int


    companion object {
        fun startMoneyTimer(adapter: StockBottomViewsAdapter, l: Long) {
            if(adapter.f10MoneyView!=null)adapter.f10MoneyView!!.startTimeTask()
        }

        fun applyDelayedStockCode(adapter: StockBottomViewsAdapter, stockCode: String, l: Long) {
            adapter.f10MoneyView!!.updateStockCode(stockCode)
            adapter.f10MoneyView!!.startTimeTask()
        }
    }

    /**
     * isFutuAnpan items replace stockCode with their true stock code.
     */
    init {
        if (itemBaseInfo.isFutuAnpan == 1) {
            stockCode = itemBaseInfo.anpanTrueStockCode
        }
        mStockAndMarketType = MarketsConstants.getStockAndMarketType(itemBaseInfo)
    }

    fun closeTimerTask() {
        timerGeneration++
        f10MoneyView?.closeRxTimer()
    }

    /**
     * Every position gets the same type, the entry of bottomTypes at selectPosition.
     */
    override fun getItemViewType(position: Int): Int {
        return bottomTypes[selectPosition]
    }

    override fun onBindViewHolder(holder: StockBottomViewsAdapter.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        when (type) {
            100 -> {
                // For type 100, the stored reference is moved to the view held by the bound
                // holder, so timer and code calls reach that view.
                f10MoneyView = holder.itemView as StockF10MoneyView
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val context = parent.context
        LogUtils.d("StockBottomViewsAdapter onCreateViewHolder ")

        // Every view type creates a new StockF10MoneyView, which becomes the target of later timer
        // and code calls.
        f10MoneyView = StockF10MoneyView(fragment, Objects.requireNonNull<Context>(context), market_bottom_layout, itemBaseInfo, itemBaseInfo.m_type)
        return ViewHolder(f10MoneyView!!)
    }

    /**
     * 请求资金流向图数据
     * @param stockCode :股票代码
     */
    fun requestMoneyData(stockCode: String) {
        // Does nothing until a view exists. One second later, if no close happened in between, the
        // code is applied and the timer started; otherwise only the code is updated, so a closed
        // timer is not restarted.
        if (f10MoneyView != null) {


            this.stockCode = stockCode
            val generation = timerGeneration
            RxJavaUtils.delayTime(1 * 1_000L) {
                if (generation == timerGeneration) applyDelayedStockCode(this, stockCode, it)
                else f10MoneyView?.updateStockCode(stockCode)
            }
        }
    }

    /**
     * 滚动监听
     * @param mRecyclerViewIsScrolling
     */
    fun setScrollingState(mRecyclerViewIsScrolling: Boolean) {
        this.recyclerViewIsScrolling = mRecyclerViewIsScrolling
        // Forwarded only when a view already exists.
        f10MoneyView?.recyclerViewIsScrolling = mRecyclerViewIsScrolling
    }


    fun startTimerTask() {
        // The money timer starts five seconds after this call unless closeTimerTask runs first.
        val generation = timerGeneration
        RxJavaUtils.delayTime(5_000) {
            if (generation == timerGeneration) startMoneyTimer(this, it)
        }
    }

    /**
     * Only stores the code; unlike requestMoneyData, it does not pass the code to the view.
     */
    fun updateStockCode(stockCode: String) {
        this.stockCode = stockCode
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {}
}
