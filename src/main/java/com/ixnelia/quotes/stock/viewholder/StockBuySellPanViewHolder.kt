/*
 * Coalesces bursts of buy/sell level updates into single redraws of the quote panel. Callers hand
 * new lists to notifyDataHasChange, which stores them in fields and emits the refresh flag into a
 * shared flow. A collector launched at construction debounces that flow and passes the flag and
 * the stored lists to the panel. Because the lists are read when the collector runs, a dropped or
 * debounced emission still draws the newest data.
 */
package com.ixnelia.quotes.stock.viewholder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.velverio.market.module.quotes.bean.BuySellLevelBean
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import unnamed.BaojiaViewHolder

class StockBuySellPanViewHolder(lifecycleOwner: LifecycleOwner, baojiaViewHolder: BaojiaViewHolder, mStockInfo: ItemBaseInfo) {
    /**
     * Holds one pending flag and drops the older one on overflow, so emit never suspends the
     * caller.
     */
    private val baojiaSharedFlow = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private var debounceTime:Long = 20
    private var m_itemcode:String=""
    private var isAllRefresh = false
    private val mStockInfo:ItemBaseInfo
    val baojiaViewHolder:BaojiaViewHolder
    var buycurrentLeveList: List<BuySellLevelBean>? = null
    var sellcurrentLeveList: List<BuySellLevelBean>? = null
    private val lifecycleOwner:LifecycleOwner
    init {
        this.lifecycleOwner = lifecycleOwner
        this.baojiaViewHolder = baojiaViewHolder
        this.mStockInfo = mStockInfo

        ReportBase.isUS(mStockInfo.m_itemcode)
        debounceTime = 20
        m_itemcode = mStockInfo.m_itemcode
        lifecycleOwner.lifecycleScope.launch {
            baojiaSharedFlow
                .flowWithLifecycle(lifecycle = lifecycleOwner.lifecycle)
                .debounce(debounceTime)
                .collect(StockBuySellPanCollector(this@StockBuySellPanViewHolder))
        }
    }

    fun getMStockInfo(): ItemBaseInfo {
        return mStockInfo
    }

    fun notifyDataHasChange(isAllRefresh:Boolean,buycurrentLeveList: List<BuySellLevelBean>,sellcurrentLeveList: List<BuySellLevelBean>){
        this.isAllRefresh = isAllRefresh
        this.buycurrentLeveList = buycurrentLeveList
        this.sellcurrentLeveList = sellcurrentLeveList
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            baojiaSharedFlow.emit(isAllRefresh)
        }
    }
}
