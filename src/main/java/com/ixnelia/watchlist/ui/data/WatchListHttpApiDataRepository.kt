/*
 * Loads the signed-in user's watchlist and quote snapshots, and sends sort, pin and delete
 * requests, turning each API call into a Flow that the caller collects. getMyStockListApi hands
 * the list request to requestMyStockListApi. That method maps server rows to StockInList, stores
 * them in WatchListGroupHttpMapUtils and, for the All group, rewrites PortfolioLogic's myStock and
 * myStockStickTop while holding a lock on that singleton. setTopAndMoveToTop takes the same lock
 * when it edits the list locally. updateMyStockPostWithStickTop passes the list to sortStock,
 * which builds one of two payload shapes depending on whether the group is a default group. The
 * result then goes to the optional callbacks and to the flow.
 */
package com.ixnelia.watchlist.ui.data

import android.text.TextUtils
import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.http.JybApiUtils
import com.evdevan.comm.service.account.impl.PortfolioLogic
import com.evdevan.comm.service.base.FailedCallBack
import com.evdevan.comm.service.base.SuccessCallBack
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.reportService.request.RequestStocksInfo
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.service.response.Response
import com.evdevan.comm.service.watchlist.WatchListBaseUtils
import com.evdevan.comm.service.watchlist.WatchListRouterUtils
import com.evdevan.comm.utils.AccountUtils
import com.evdevan.comm.utils.LogUtil
import com.velverio.market.util.isContainsNum
import com.velverio.market.util.toFloatDefault
import com.velverio.market.util.trySendAndClose
import com.ixnelia.core.data.watchlist.api.WatchListStockListApi
import com.ixnelia.core.data.watchlist.request.WatchListAddSortStockModel
import com.ixnelia.core.data.watchlist.request.WatchListStockGetStockListRequest
import com.ixnelia.core.data.watchlist.request.WatchListStockSortStockRequest
import com.ixnelia.core.data.watchlist.response.WatchListStockBaseApiResultResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockListInfoResponse
import com.ixnelia.watchlist.group.utils.getRequestDefaultGroupCode
import com.ixnelia.watchlist.group.utils.isGroupCodeInDefaultGroup
import com.ixnelia.watchlist.group.utils.isStockInGroupMarket
import com.ixnelia.watchlist.group.utils.map.WatchListGroupHttpMapUtils
import com.ixnelia.watchlist.ui.bean.WatchListFullInfoResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import unnamed.GroupType

/**
 * 自选股列表数据仓库,网络请求
 */
class WatchListHttpApiDataRepository {
    /**
     * Builds the sort payload for default groups: one model per stock, in input order, so the list
     * order is the order sent. Flags become 0/1 ints, wl_tag is fixed at 1, no stock name is sent,
     * and the option flag comes from WatchListBaseUtils.isUSOption.
     */
    private fun dealWithDefaultGroupStockList(
        stickTopList: List<StockInList>,
        groupType: String,
    ): List<WatchListAddSortStockModel> {
        val finalStockList = mutableListOf<WatchListAddSortStockModel>().apply {
            stickTopList.forEachIndexed { _, t ->
                val stockCode = t.m_code
                val isPosition = if (t.isPosition) 1 else 0
                val isTop = if (t.isStickTop) 1 else 0
                val optionExpiration = t.option_expiration
                val isUsOptionInt =
                    if (WatchListBaseUtils.isUSOption(t)) 1 else 0
                // Example: a pinned, held stock with no expiration gives is_position=1, is_top=1,
                // option_expiration unchanged.
                val stockModel = WatchListAddSortStockModel(
                    stock_code = stockCode,
                    wl_tag = 1,
                    is_position = isPosition,
                    option_expiration = optionExpiration,
                    is_us_option = isUsOptionInt,
                    is_top = isTop
                )
                add(stockModel)
            }
        }
        LogUtils.d("Final stock list size: ${finalStockList.size}")
        return finalStockList
    }

    /**
     * 请求分组内的自选股列表
     */
    private suspend fun requestMyStockListApi(
        scope: ProducerScope<ArrayList<StockInList>?>,
        groupType: String,
    ) {
        //请求数据
        val requestDefaultCode = getRequestDefaultGroupCode(groupType)
        //web的格式是0/1 不是true/false
        val bIsOption = if (groupType == GroupType.USOption.code()) 1 else 0
        // The request carries the mapped group code and the 0/1 option flag, not groupType itself.
        val request = WatchListStockGetStockListRequest(requestDefaultCode, bIsOption)
        LogUtils.d("requestMyStockListApi start api groupType $groupType request $request")
        WatchListStockListApi.getMyStockListData(request).collect { resultData ->
            LogUtils.d("requestMyStockListApi finish  groupType $groupType ")
            if (resultData.isSuccessful()) {
                val resultDataList = ArrayList<StockInList>()
                val resultList = resultData.data.stock_list
                resultList.forEach { value ->
                    val stockInList = StockInList()
                    //请求我的股票这接口是不固定的，有可能存在USOption期权的股票，需要特殊处理。
                    val stockCode = value.stock_code
                    // Kotlin reads the condition as (US code and contains a digit) or server
                    // option flag. Either case sets the US option market type; any other row keeps
                    // StockInList's default m_type.
                    val isUsOptionServer: Boolean = value.isOption
                    if (ReportBase.isUS(stockCode) && stockCode.isContainsNum()
                        || isUsOptionServer
                    ) {
                        //是美股持仓或美股期权持仓
                        stockInList.m_type =
                            ReportBase.TTK_MARKET_TYPE_US_OPTION
						}

                    // Code, pin and holding flags are copied from the server row for every stock,
                    // whatever its type.
                    stockInList.apply {
                        m_code = stockCode
                        isStickTop = value.isTop
                        isPosition = value.isPosition
                        option_expiration = value.option_expiration
                    }
                    resultDataList.add(stockInList)
                }
                //保存关联成员的所有自选股数据
                WatchListGroupHttpMapUtils.saveAllMyStockHttpInfoListToMap(resultDataList)
                // The whole watchlist's codes are what isInMyStockList and the other readers of
                // PortfolioLogic see as the signed-in user's list.
                if (requestDefaultCode == GroupType.All.code()) {
                    val logic = PortfolioLogic.getInstance()
                    // Locks on the same PortfolioLogic instance that setTopAndMoveToTop locks on.
                    // The clear-and-refill is therefore not interleaved with that path, and stocks
                    // dropped on the server also disappear locally. myStockStickTop ends up with
                    // only the pinned codes, in server order.
                    synchronized(logic) {
                        logic.myStock.clear()
                        logic.myStockStickTop.clear()
                        resultDataList.forEach {
                            logic.myStock.add(it.m_code)
                            if (it.isStickTop) logic.myStockStickTop.add(it.m_code)
                        }
                    }
                }
                // Sending also closes the channel, so each call delivers at most one list. A market
                // group (HK, US, A-shares) was asked as the whole watchlist and lists its market's stocks.
                scope.trySendAndClose(ArrayList(resultDataList.filter { groupType.isStockInGroupMarket(it.m_code) }))
            } else {
                // Failure sends null rather than an empty list, so collectors can tell a failed
                // request from an empty watchlist.
                scope.trySendAndClose(null)
            }
        }
    }

    /**
     * Sends the whole given list as the group's new order together with each stock's pin state.
     * The group code is mapped through getRequestDefaultGroupCode first.
     */
    private fun sortStock(groupType: String, stickTopList: ArrayList<StockInList>): Flow<WatchListStockBaseApiResultResponse> {
        val request = WatchListStockSortStockRequest()
        val requestCode = getRequestDefaultGroupCode(groupType)
        request.group_code = requestCode
        // Default groups use the payload shape from dealWithDefaultGroupStockList. Other groups
        // also send stock_name, omit wl_tag, and derive the option flag differently.
        if (groupType.isGroupCodeInDefaultGroup()) {
            //普通自选分组和美股期权分组
            val finalStockList = dealWithDefaultGroupStockList(stickTopList, groupType)
            request.stock_list = finalStockList
        } else {
            //非普通自选分组和美股期权分组
            val finalStockList = mutableListOf<WatchListAddSortStockModel>().apply {
                stickTopList.forEachIndexed { _, t ->
                    val stockCode = t.m_code
                    val isTop = if (t.isStickTop) 1 else 0
                    val stockName = t.m_name
                    val isPosition = if (t.isPosition) 1 else 0
                    val optionExpiration = t.option_expiration
                    //如果股票是持仓，那么就是期权，非持仓再判断下是不是美股期权
                    val isUsOptionInt =
                        1.takeIf {
                            // The option flag is 1 if the stock is held, has a non-empty
                            // expiration (TextUtils.isEmpty treats null and "" alike), or
                            // ReportBase.isUSOption matches code and type. Example: an unheld
                            // stock with no expiration that does not match gives 0.
                            isPosition != 0 || !TextUtils.isEmpty(optionExpiration) || ReportBase.isUSOption(
                                t.m_code, t.m_type
                            )
                        } ?: 0  //0:非美股期权持仓  1:美股期权持仓
                    val stockModel = WatchListAddSortStockModel(
                        stock_code = stockCode,
                        stock_name = stockName,
                        is_position = isPosition,
                        option_expiration = optionExpiration,
                        is_us_option = isUsOptionInt,
                        is_top = isTop
                    )
                    add(stockModel)
                }
            }
            request.stock_list = finalStockList
        }
        LogUtils.d("sortStock $stickTopList")
        return WatchListStockListApi.sortStock(request)
    }

    /**
     * 批量删除指定分组内的自选股
     */
    fun delete(
        codes: java.util.ArrayList<String>,
        groupType: String?,
        isOption: Boolean,
        isDeleteAll: Boolean,
        successCallBack: SuccessCallBack,
        failedCallBack: FailedCallBack,
    ) {
        // Only the group code is converted. The codes, delete-all flag, option flag and both
        // callbacks go to WatchListRouterUtils unchanged.
        val requestDefaultGroupCode = getRequestDefaultGroupCode(groupType)
        WatchListRouterUtils.deleteMyStockList(
            deleteList = codes,
            groupCode = requestDefaultGroupCode,
            isDeleteAll = isDeleteAll,
            isUSOption = isOption,
            successCallBack = successCallBack,
            failedCallBack = failedCallBack,
        )
    }

    /**
     * 批量请求自选股列表的快照数据
     *@return Flow<WatchListFullInfoResult>
     */
    fun getMyStockInfoHttpApiFlow(
        groupType: String,
        myStockList: ArrayList<String>
    ): Flow<WatchListFullInfoResult> {

        // Emits one WatchListFullInfoResult tagged with groupType and then closes.
        return callbackFlow<WatchListFullInfoResult> {
            val stocksInfo: RequestStocksInfo = RequestStocksInfo()
            // putSession is given the request and its result is cast back to RequestStocksInfo.
            // The codes to query are added in the caller's order.
            val stocksInfoRequest: RequestStocksInfo = JybApiUtils.putSession(
                BaseApplication.baseContext,
                stocksInfo
            ) as RequestStocksInfo
            stocksInfoRequest.m_items.addAll(myStockList)
            // An empty code list answers with an empty result.
            if (myStockList.isEmpty()) {
                trySendAndClose(
                    WatchListFullInfoResult(
                        ArrayList(),
                        groupType
                    )
                )
            }
            WatchListStockListApi.queryStocksInfo(
                stocksInfoRequest
            ).collect { result ->
                if (result.result == 1) {
                    val stockDataBeanList: List<WatchListStockListInfoResponse.Data.Item> =
                        result.data.list
                    val stockInList = ArrayList<StockInList>()
                    stockDataBeanList.forEach { bean ->
                        val stock = StockInList()
                        stock.m_code = bean.code
                        // The price string is converted with 0.0f given as the default.
                        stock.m_price = bean.xj.toFloatDefault(0.0f)
                        stock.m_name = bean.name
                        stock.m_bbi = bean.bbi
                        stock.m_sgt = bean.sgt
                        stock.m_hgt = bean.hgt
                        stock.setStatus(bean.status)
                        stock.halt = bean.halt
                        stock.m_msje = bean.msje
                        // The server's lot field is stored in m_msgs.
                        stock.m_msgs = bean.lot
                        stock.m_type = bean.type
                        stockInList.add(stock)
                    }
                    // The items follow the server's list order, not the order of myStockList.
                    trySendAndClose(
                        WatchListFullInfoResult(
                            stockInList,
                            groupType
                        )
                    )
                } else {
                    // A failed query looks the same to the collector as an empty watchlist: an
                    // empty list with the same groupType.
                    trySendAndClose(
                        WatchListFullInfoResult(
                            ArrayList(),
                            groupType
                        )
                    )
                }
            }
            // awaitClose suspends until trySendAndClose closes the channel. Without it,
            // callbackFlow fails with IllegalStateException when the block returns.
            awaitClose()
        }
    }

    /**
     * Emits at most one list and then closes. When logged out, groupType is ignored and a copy of
     * the local unlogged list is sent.
     */
    fun getMyStockListApi(groupType: String): Flow<ArrayList<StockInList>?> {
        return callbackFlow {
            if (!AccountUtils.isLogin()) {
                // ArrayList(...) copies the list, so the collector can change the result without
                // touching WatchListBaseUtils.myStockUnLogin.
                trySendAndClose(ArrayList(WatchListBaseUtils.myStockUnLogin))
            } else {
                LogUtil.v("startGetAllData", "getMyStockListApi")
                //登录状态请求我的自选股列表
                requestMyStockListApi(this, groupType)
            }
            // Keeps the flow open until the channel is closed by the send, either here or in
            // requestMyStockListApi.
            awaitClose()
        }
    }

    /**
     * 置顶并移动到首位，未登录时只更新本地自选
     */
    fun setTopAndMoveToTop(
        stockInList: StockInList,
        groupCode: String = "",
        isTop: Boolean?,
    ): Flow<WatchListStockBaseApiResultResponse> {
        // When logged out, groupCode and isTop are not used and the stock is moved to the front
        // locally. When logged in, the server call gets the raw groupCode, which defaults to "".
        val stockCode = stockInList.m_code
        return if (!AccountUtils.isLogin()) {
            flow<WatchListStockBaseApiResultResponse> {
                // Removing and then inserting at index 0 moves the code to the front, or adds it
                // if it was missing. Example: [A, B, C] with B gives [B, A, C].
                synchronized(PortfolioLogic.getInstance()) {
                    PortfolioLogic.getInstance().myStock.apply {
                        remove(stockCode)
                        add(0, stockCode)
                    }
                }
                WatchListBaseUtils.setTopAndMoveToTop(stockInList)
                // A response is built with result = 1 so that callers take the logged-out path as
                // a success.
                emit(WatchListStockBaseApiResultResponse().apply {
                    result = 1
                })
            }
        } else {
            WatchListStockListApi.setTopAndMoveToTop(stockCode, groupCode, isTop)
        }
    }

    /**
     * Sends the given list as the group's order through sortStock. The outcome goes both to the
     * optional callbacks and to a one-value flow.
     */
    fun updateMyStockPostWithStickTop(
        groupType: String,
        stickTopList: ArrayList<StockInList>,
        successCallBack: SuccessCallBack?,
        failedCallBack: FailedCallBack?,
    ): Flow<WatchListStockBaseApiResultResponse> {
        return callbackFlow<WatchListStockBaseApiResultResponse> {
            sortStock(groupType, stickTopList).collect { resultData ->
                val response = Response()
                // Only the result code is copied into the Response handed to the callbacks.
                response.m_result = resultData.result
                if (resultData.isSuccessful()) {
                    successCallBack?.success(response)
                } else {
                    failedCallBack?.failed(response)
                }
                // The response is sent on failure too, so collectors must check isSuccessful
                // themselves.
                trySendAndClose(resultData)
            }
            // Keeps the flow open until trySendAndClose closes the channel after the first sort
            // result.
            awaitClose()
        }
    }
}
