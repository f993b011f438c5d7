/*
 * Declares the market-data operations a watch list needs: fetching simple per-stock data for the
 * stocks currently on screen, fetching market fields for a code list with a group type and sort
 * settings, and registering codes against a lifecycle owner.
 */
package com.ixnelia.watchlist.ui.data

import androidx.lifecycle.LifecycleOwner
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.velverio.market.module.portfolio.bean.MyStockSimpleOlBean
import com.ixnelia.watchlist.ui.bean.WatchListFullInfoResult
import kotlinx.coroutines.flow.Flow

interface IWatchListBaseMarketDataRepository {
    fun requestMyStockSimpleOlData(currentScreenStockList: List<StockInList>): Flow<ArrayList<MyStockSimpleOlBean>?>
    fun getMyStockMarketFields(
        myStockList: ArrayList<String>,
        groupType: String,
        sortDir: Int,
        sortID: Int,
    ): Flow<WatchListFullInfoResult>
    fun registerStock(viewLifecycleOwner: LifecycleOwner, currentRequestCodes: ArrayList<String>)
}
