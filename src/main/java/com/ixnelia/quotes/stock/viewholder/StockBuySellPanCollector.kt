/*
 * Receives refresh flags from the pan view holder's flow and redraws its buy and sell levels from
 * the lists held there.
 */
package com.ixnelia.quotes.stock.viewholder

import kotlinx.coroutines.flow.FlowCollector

internal class StockBuySellPanCollector(
    private val viewHolder: StockBuySellPanViewHolder
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val isAllRefresh = value
        viewHolder.baojiaViewHolder.refreshBuySellLevels(isAllRefresh,viewHolder.buycurrentLeveList,viewHolder.sellcurrentLeveList)

    }
}
