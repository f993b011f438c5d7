/*
 * Contract for the crypto watchlist: remote add, delete, sort and move-to-top return result flows,
 * alongside the list of saved codes and their live quotes.
 */
package com.solvanix.crypto.core.data

import com.ixnelia.core.data.watchlist.response.WatchListStockBaseApiResultResponse
import com.solvanix.crypto.core.model.CryptoStockInList
import kotlinx.coroutines.flow.Flow

interface ICryptoWatchlistRepository {

    fun add(code: String): Flow<WatchListStockBaseApiResultResponse>

    fun delete(code: List<String>): Flow<WatchListStockBaseApiResultResponse>

    fun getMyStockListApi(): Flow<ArrayList<String>>

    /**
     * The server type is copied onto every returned item.
     */
    suspend fun getMyStockListInfo(stocks: ArrayList<String>, mCDSServerType: Int): Flow<ArrayList<CryptoStockInList>>

    fun getMyWatchlistList(): ArrayList<CryptoStockInList>

    fun sort(watchList: ArrayList<String>): Flow<WatchListStockBaseApiResultResponse>

    fun moveToTop(code: String): Flow<WatchListStockBaseApiResultResponse>

}
