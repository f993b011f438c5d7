/*
 * Sends the crypto watch list's add, delete, set-top, sort and fetch requests to a server and
 * returns each result as a Flow. Add, delete, set-top and sort build a request and pass it, with a
 * path, to the inherited requestStockApi. Fetching posts JSON straight to the price server and
 * turns any failure into a response with result -1. getMyStockListData and the public
 * setTopAndMoveToTop wrap an inner flow in a callbackFlow, run a local side effect when the call
 * succeeds, then forward that response and close.
 */
package com.ixnelia.core.data.crypto

import com.apkfuns.logutils.LogUtils
import com.drake.net.Post
import com.google.gson.Gson
import com.evdevan.comm.http.UrlBuilder
import com.evdevan.comm.service.account.impl.PortfolioLogic
import com.evdevan.comm.utils.shareprefe.ServerManager
import com.ixnelia.core.data.crypto.request.WatchListCryptoAddRequest
import com.ixnelia.core.data.crypto.request.WatchListCryptoDeleteRequest
import com.ixnelia.core.data.crypto.request.WatchListCryptoSetTopRequest
import com.ixnelia.core.data.crypto.request.WatchListCryptoSortStockRequest
import com.ixnelia.core.data.crypto.response.WatchListCryptoListResponse
import com.ixnelia.core.data.watchlist.api.WatchListBaseApi
import com.ixnelia.core.data.watchlist.request.WatchListBaseApiRequest
import com.ixnelia.core.data.watchlist.response.WatchListStockBaseApiResultResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockListResponse
import com.ixnelia.core.data.watchlist.utils.WatchListMemoryOperateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

object WatchListCryptoListApi : WatchListBaseApi() {
    private const val PATH_STOCK_ADD = "/jybapp/virtualcurrency/add"
    const val API_CRYPTO_MY_STOCK = "/jybapp/virtualcurrency"
    /**
     * The paths below are built from API_CRYPTO_MY_STOCK, so delete becomes
     * "/jybapp/virtualcurrency/delete"; the add path is written out with the same prefix.
     */
    private const val PATH_STOCK_DELETE = "${API_CRYPTO_MY_STOCK}/delete"

    private const val PATH_STOCK_SET_TOP = "${API_CRYPTO_MY_STOCK}/setTop"
    private const val PATH_STOCK_SORT = "${API_CRYPTO_MY_STOCK}/sort"
    private const val PATH_STOCK_GET_LIST = "${API_CRYPTO_MY_STOCK}/getList"


    /**
     * 默认自选股所有股票列表缓存
     */
    private var cacheDefaultGroupAllStockListRes: WatchListStockListResponse? = null

    private val defaultGroupSerialNoMapOf: Map<String, String> by lazy { mutableMapOf<String, String>() }


    /**
     * 批量加自选股
     */
    fun addStockApi(addList: List<String>): Flow<WatchListStockBaseApiResultResponse> {
        val req = WatchListCryptoAddRequest()
        // Each code string becomes one Stock entry, in the caller's order; an empty list is still
        // sent, as an empty virtualcurrency_list.
        val mapList = addList.map { stock -> WatchListCryptoAddRequest.Stock(stock) }
        req.virtualcurrency_list = mapList
        return addStockApi(req)
    }

    private fun addStockApi(req: WatchListCryptoAddRequest): Flow<WatchListStockBaseApiResultResponse> {
        return requestStockApi(PATH_STOCK_ADD, req)
    }

    /**
     * 批量删除自选股
     */
    fun deleteStock(currency_list: List<String>): Flow<WatchListStockBaseApiResultResponse> {
        val req = WatchListCryptoDeleteRequest()
        val currencyStockList = currency_list.map { stock -> WatchListCryptoDeleteRequest.Stocks(stock) }
        req.virtualcurrency_list = currencyStockList
        return requestStockApi(PATH_STOCK_DELETE, req)
    }


    internal fun getStocksList(req: WatchListBaseApiRequest): Flow<WatchListCryptoListResponse> = flow {
        // The host comes from ServerManager's priceServer at call time, so a server switch takes
        // effect on the next fetch.
        val completeUrl = UrlBuilder().setHost(ServerManager.getInstance().priceServer).setPath(PATH_STOCK_GET_LIST).build()
        try {
            // The post and its await run on the IO dispatcher; the flow resumes with the parsed
            // response.
            val result = withContext(Dispatchers.IO) {
                Post<WatchListCryptoListResponse>(completeUrl) {
                    json(Gson().toJson(req))
                }.await().apply {
                    LogUtils.d("获取自选股结果${PATH_STOCK_GET_LIST}： ${this}")
                }
            }
            emit(result)
        } catch (e: Exception) {
            LogUtils.d("获取自选股失败：${PATH_STOCK_GET_LIST}  ${e}")
            emit(WatchListCryptoListResponse().apply { this.result = -1; })
        }
    }

    fun getMyStockListData(): Flow<WatchListCryptoListResponse> {
        return callbackFlow {
            val request = WatchListBaseApiRequest()
            val apiFlow = getStocksList(request)
            // The memory update runs before the response is forwarded, so a collector sees the
            // response only after doCryptoAfterResult has finished.
            apiFlow.collect { response ->
                if (response.isSuccessful) {
                    WatchListMemoryOperateUtils.doCryptoAfterResult((response))
                }
                trySendAndClose(this@callbackFlow, response)
            }
            // callbackFlow needs its block to suspend until the channel closes; here the close
            // comes from trySendAndClose after the first response.
            awaitClose { }
        }
    }


    /**
     * 置顶
     */
    fun setTopAndMoveToTop(code: String, isTop: Boolean?): Flow<WatchListStockBaseApiResultResponse> {
        return callbackFlow {
            // true maps to 1, false to 0, and null stays null in the request.
            val req = WatchListCryptoSetTopRequest(code, isTop?.let { setTop -> if (setTop) 1 else 0 })
            val apiFlow = setTopAndMoveToTop(req)
            apiFlow.collect { response ->
                if (response.result == 1) {
                    val shareMgr = PortfolioLogic.getInstance()
                    //删除置顶
                    if (isTop == false && shareMgr.myStockStickTop.contains(code)) {
                        shareMgr.myStockStickTop.remove(code)
                    }
                }
                trySendAndClose(this@callbackFlow, response)
            }
            awaitClose { }
        }
    }

    /**
     * 置顶
     */
    internal fun setTopAndMoveToTop(req: WatchListCryptoSetTopRequest): Flow<WatchListStockBaseApiResultResponse> {
        return requestStockApi(PATH_STOCK_SET_TOP, req)
    }

    /**
     * 自选股排序
     */
    fun sortStock(req: WatchListCryptoSortStockRequest): Flow<WatchListStockBaseApiResultResponse> {
        // The caller's request is sent unchanged; this method does no local reordering.
        return requestStockApi(PATH_STOCK_SORT, req)
    }
}
