/*
 * Feeds trade-tick vectors through a lifecycle-aware, debounced flow so that only the latest
 * vector after a 300 ms lull reaches MarketDataUtils.setTotalVol, run on the IO dispatcher.
 * setTotalVol is the entry point, and the collector started in init is the single consumer.
 */
package com.ixnelia.quotes.stock.viewholder

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.service.reportService.stockdata.TradeTick
import com.velverio.market.util.MarketDataUtils
import com.ixnelia.quotes.stock.StockMainFragment
import java.util.Vector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StockMingXiHelperViewHolder(
    private val stockMainFragment: StockMainFragment,
    private val mStockInfo: ItemBaseInfo
) {
    private var debounceTimePrice = 300L
    private var m_itemcode = mStockInfo.m_itemcode

    /**
     * With replay 0, vectors emitted while the fragment is below STARTED have no subscriber and
     * are dropped. The one-slot DROP_OLDEST buffer means emit never suspends, and a newer vector
     * replaces an unconsumed older one.
     */
    private val totalValueSharedFlow = MutableSharedFlow<Vector<TradeTick>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {
        stockMainFragment.lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and resubscribes on return.
            totalValueSharedFlow
                .flowWithLifecycle(stockMainFragment.lifecycle)
                .debounce(debounceTimePrice)// 防抖
                .collect { tradeTicks ->
                    withContext(Dispatchers.IO) {
                        MarketDataUtils.setTotalVol(tradeTicks)
                    }
                }
        }
    }

    fun setTotalVol(tradeTickVector: Vector<TradeTick>) {
        stockMainFragment.lifecycleScope.launch {
            // The same Vector instance is passed on, so later mutation by the caller is visible to
            // the collector.
            val data = tradeTickVector

            totalValueSharedFlow.emit(value = data)
        }
    }
}
