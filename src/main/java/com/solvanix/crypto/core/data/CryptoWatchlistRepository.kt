/*
 * Serves the crypto watchlist from two sources. Add, delete, sort and move-to-top pass straight
 * through to the flows of WatchListCryptoListApi, and getMyStockListApi reduces that API's list to
 * its codes. getMyStockListInfo instead builds a CDS market request for the given codes, connects
 * through CDSSocketClientManager and turns the socket response into CryptoStockInList items tagged
 * with the server type. The callbackFlow results hand one list to trySendAndClose, and socket
 * failures close the channel with an error.
 */
package com.solvanix.crypto.core.data

import com.apkfuns.logutils.LogUtils
import com.ixnelia.core.data.crypto.WatchListCryptoListApi
import com.ixnelia.core.data.crypto.request.WatchListCryptoSortStockRequest
import com.ixnelia.core.data.crypto.request.WatchListCryptoSortStockRequest.Stocks
import com.ixnelia.core.data.watchlist.response.WatchListStockBaseApiResultResponse
import com.solvanix.crypto.core.model.CryptoFields
import com.solvanix.crypto.core.model.CryptoStockInList
import com.solvanix.crypto.core.protocol.BaseCDSRequestProtocol
import com.solvanix.crypto.core.reponse.CryptoMarketFieldsResponse
import com.solvanix.crypto.core.socket.CDSRequestUtils
import com.solvanix.crypto.core.socket.CDSSocketClientManager
import com.solvanix.crypto.core.utils.trySendAndClose
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.ResponseCallback

class CryptoWatchlistRepository : ICryptoWatchlistRepository {

    /**
     * The API takes a list, so the single code is wrapped in a one-element list.
     */
    override fun add(code: String): Flow<WatchListStockBaseApiResultResponse> {
        val stockCodes = arrayListOf<String>().apply {
            add(code)
        }
        return WatchListCryptoListApi.addStockApi(stockCodes)
    }

    override fun delete(code: List<String>): Flow<WatchListStockBaseApiResultResponse> {

        return WatchListCryptoListApi.deleteStock(code)
    }

    override fun getMyStockListApi(): Flow<ArrayList<String>> {

        // awaitClose holds the producer open until trySendAndClose closes the channel; the
        // upstream flow is collected inside the producer.
        return callbackFlow {
            WatchListCryptoListApi.getMyStockListData().collect {
                // Keeps only each entry's code, in the order the API returned them.
                val stockList = it.data.virtualCurrency_list.map {
                    it.code
                }.toCollection(ArrayList())

                trySendAndClose(stockList)
            }

            awaitClose {
                LogUtils.d("getMyStockListApi finish")
            }
        }

    }

    override suspend fun getMyStockListInfo(
        stocks: ArrayList<String>,
        mCDSServerType: Int
    ): Flow<ArrayList<CryptoStockInList>> {

        //Watchlist
        return callbackFlow {
            // These eight fields are the quote columns requested for every code in stocks.
            val cdsFieldsWatchlistAssets = arrayListOf(
                CryptoFields.stockType.type,
                CryptoFields.closePrice.type,
                CryptoFields.openPrice.type,
                CryptoFields.anpanPrice.type,
                CryptoFields.cje.type,
                CryptoFields.zdf.type,
                CryptoFields.zde.type,
                CryptoFields.cjl.type)

            val request = CDSRequestUtils.marketCDSRequestProtocol(stocks, cdsFieldsWatchlistAssets, mCDSServerType)
            // The first lambda receives the manager and sends the request once connected; the
            // third ends the flow with an error.
            CDSSocketClientManager.connect(
                {
                    sendMarketRequest(request, this, mCDSServerType, it)
                },
                null,
                {
                    closeWithFailure(this)
                }
            )

            // callbackFlow throws IllegalStateException if its block returns without awaitClose
            // while the channel is open; this suspends until a callback closes it.
            awaitClose {
                LogUtils.d("getMyStockListApi finish")
            }
        }
    }

    override fun getMyWatchlistList(): ArrayList<CryptoStockInList> {
        TODO("Not yet implemented")
    }

    override fun sort(watchList: ArrayList<String>): Flow<WatchListStockBaseApiResultResponse> {
        // Converts every code into a Stocks entry in the same order, so the list order is the
        // requested sort order.
        val request = WatchListCryptoSortStockRequest().also {request ->
            val mwatchListRequest = watchList.map {
                Stocks(it)
            }.toCollection(ArrayList())

            request.virtualcurrency_list = mwatchListRequest
        }

        return WatchListCryptoListApi.sortStock(request)
    }

    override fun moveToTop(code: String): Flow<WatchListStockBaseApiResultResponse> {

        return WatchListCryptoListApi.setTopAndMoveToTop(code = code, null)
    }

    /**
     * Closing with a cause makes collectors of the flow receive that Throwable as an exception.
     */
    private fun closeWithFailure(
        scope: ProducerScope<ArrayList<CryptoStockInList>>
    ) {
        scope.channel.close(Throwable("失败"))
    }

    private fun sendMarketRequest(
        request: BaseCDSRequestProtocol,
        mainScope: ProducerScope<ArrayList<CryptoStockInList>>,
        serverType: Int,
        manager: CDSSocketClientManager
    ) {
        manager.sendRequest(
            request,
            object : ResponseCallback<CryptoMarketFieldsResponse>() {
                override fun onSuccess(t: CryptoMarketFieldsResponse) {

                    // Each entry becomes one CryptoStockInList, tagged with serverType so callers
                    // know which server the quote came from.
                    t.stext.data.list.map {
                        CryptoStockInList(
                            code = it.stockCode,
                            name = it.stockName,
                            type = it.stockType,
                            closePrice = it.closePrice,
                            openPrice = it.openPrice,
                            height = it.heightPrice,
                            low = it.lowPrice,
                            anpanPrice = it.anpanPrice,
                            cje = it.cje,
                            zde = it.zde,
                            zdf = it.zdf
                        ).also { stock ->
                            stock.mcdsServerType = serverType  //add type
                        }
                    }.let {
                        // The cast relies on the stdlib map building an ArrayList at runtime.
                        mainScope.trySendAndClose(it as ArrayList<CryptoStockInList>)
                    }
                }

                override fun onFailure(failure: String?) {
                    super.onFailure(failure)
                    // Closing the channel with an error ends the flow instead of leaving
                    // awaitClose suspended.
                    mainScope.channel.close(Throwable("失败"))
                }
            }
        )
    }
}
