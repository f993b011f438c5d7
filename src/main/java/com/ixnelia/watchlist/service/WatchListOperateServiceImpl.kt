/*
 * Runs watchlist operations against the server and mirrors each success into the code lists held
 * by PortfolioLogic. The methods that take callbacks, except queryMyStocksGet, turn the server
 * result into a Response and call one of the two callbacks through answer. Coroutines run on a
 * main-thread scope, and every change to PortfolioLogic's lists happens inside memory, which locks
 * on the PortfolioLogic instance. Deletions and reloads change the in-memory lists only when they
 * target the All group.
 */
package com.ixnelia.watchlist.service

import com.evdevan.comm.moduleconfig.WatchListOperateService
import com.evdevan.comm.service.account.RequestMyStocks
import com.evdevan.comm.service.account.impl.PortfolioLogic
import com.evdevan.comm.service.base.FailedCallBack
import com.evdevan.comm.service.base.SuccessCallBack
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.service.response.Response
import com.evdevan.comm.service.watchlist.WatchListDataApiRepository
import com.ixnelia.core.data.watchlist.api.WatchListGroupApi
import com.ixnelia.core.data.watchlist.api.WatchListStockListApi
import com.ixnelia.core.data.watchlist.request.WatchListAddSortStockModel
import com.ixnelia.core.data.watchlist.request.WatchListStockDeleteRequest
import com.ixnelia.core.data.watchlist.request.WatchListStockGetStockListRequest
import com.ixnelia.core.data.watchlist.request.WatchListStockSortStockRequest
import com.ixnelia.core.data.watchlist.response.WatchListStockBaseApiResultResponse
import com.ixnelia.watchlist.group.utils.getRequestDefaultGroupCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.GroupType

/**
 * 自选股的服务器操作(Koin 提供给 WatchListRouterUtils): 结果转为 Response 交给回调, 成功后同步内存中的自选代码
 */
class WatchListOperateServiceImpl : WatchListOperateService {

    /**
     * Callbacks and PortfolioLogic updates launched from this scope run on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun WatchListStockBaseApiResultResponse.toResponse() = Response().also {
        it.m_result = result
        it.m_msg = msg.orEmpty()
    }

    /**
     * The Response is returned so addMyStockListRequestApi can also emit it downstream.
     */
    private fun answer(result: WatchListStockBaseApiResultResponse, success: SuccessCallBack, failed: FailedCallBack): Response {
        val response = result.toResponse()
        if (result.isSuccessful()) success.success(response) else failed.failed(response)
        return response
    }

    /**
     * The lock is held for the whole block, so a multi-step edit such as the reorder below is
     * applied under one lock.
     */
    private fun memory(block: PortfolioLogic.() -> Unit) {
        val logic = PortfolioLogic.getInstance()
        synchronized(logic) { logic.block() }
    }

    override fun queryMyStocksGet(req: RequestMyStocks, successCallBack: SuccessCallBack, failedCallBack: FailedCallBack) {
        WatchListDataApiRepository.getMyStockListData(req, successCallBack, failedCallBack)
    }

    /** addList 加入自选, deleteCode 从全部分组删除, coverList 为全部自选的新顺序; 依次执行, 任一步失败即回调失败 */
    override fun modifyMyStocksPost(
        action: String, addList: ArrayList<StockInList>, deleteCode: String, coverList: ArrayList<String>,
        successCallBack: SuccessCallBack, failedCallBack: FailedCallBack,
    ) {
        scope.launch {
            // last holds the response of the most recent step that ran. When addList is empty, its
            // starting value decides whether the later steps and the success callback run.
            var last = WatchListStockBaseApiResultResponse().apply { result = 1 }
            if (addList.isNotEmpty()) last = WatchListStockListApi.addStockApi(addList).first()
            // Each step runs only if the previous one succeeded, and the first failure is what
            // answer reports.
            if (last.isSuccessful() && deleteCode.isNotEmpty()) {
                last = WatchListStockListApi.deleteStock(deleteRequest(GroupType.All.code(), listOf(deleteCode))).first()
            }
            if (last.isSuccessful() && coverList.isNotEmpty()) {
                val req = WatchListStockSortStockRequest().apply {
                    group_code = GroupType.All.code()
                    stock_list = coverList.map { WatchListAddSortStockModel(it) }
                }
                last = WatchListStockListApi.sortStock(req).first()
            }
            if (last.isSuccessful()) memory {
                // Inserting in reverse at index 0 puts new codes at the front in addList order:
                // myStock X with addList A, B gives A, B, X. Codes already present keep their
                // place.
                addList.asReversed().forEach { if (!myStock.contains(it.m_code)) myStock.add(0, it.m_code) }
                myStock.remove(deleteCode)
                myStockStickTop.remove(deleteCode)
                // Codes in coverList come first in its order, and the rest follow in their old
                // order: A, B, C, D with coverList C, A gives C, A, B, D.
                if (coverList.isNotEmpty()) {
                    val rest = myStock.filter { !coverList.contains(it) }
                    myStock.clear()
                    myStock.addAll(coverList)
                    myStock.addAll(rest)
                }
            }
            answer(last, successCallBack, failedCallBack)
        }
    }

    /** isDeleteAll 时从全部自选(也即所有分组)删除, 否则只从该分组删除 */
    override fun deleteMyStockList(
        deleteList: ArrayList<String>, group_code: String, isUSOption: Boolean, isDeleteAll: Boolean,
        successCallBack: SuccessCallBack, failedCallBack: FailedCallBack,
    ) {
        scope.launch {
            // Market tabs map to All through getRequestDefaultGroupCode, so deleting from one of
            // them removes the stock from the whole watchlist.
            val groupCode = if (isDeleteAll) GroupType.All.code() else getRequestDefaultGroupCode(group_code)
            val result = WatchListStockListApi.deleteStock(deleteRequest(groupCode, deleteList)).first()
            // Removing from any other group keeps the stock in the watchlist, so memory is left
            // unchanged.
            if (result.isSuccessful() && groupCode == GroupType.All.code()) memory {
                myStock.removeAll(deleteList.toSet())
                myStockStickTop.removeAll(deleteList.toSet())
            }
            answer(result, successCallBack, failedCallBack)
        }
    }

    override fun addMyStockListRequestApi(
        addList: List<StockInList>, groupsList: List<String>, isUSOption: Boolean,
        successCallBack: SuccessCallBack, failedCallBack: FailedCallBack,
    ): Flow<Response> {
        // This changes the type of the caller's stock objects in place before they are sent.
        if (isUSOption) addList.forEach { it.m_type = ReportBase.TTK_MARKET_TYPE_US_OPTION }
        // The returned flow is cold: the request, the memory update and the callbacks run only
        // when the caller collects it, once per emission.
        return WatchListStockListApi.addStockApi(addList, groupsList).map { result ->
            if (result.isSuccessful()) memory {
                addList.asReversed().forEach { if (!myStock.contains(it.m_code)) myStock.add(0, it.m_code) }
            }
            answer(result, successCallBack, failedCallBack)
        }
    }

    /** 读取一个分组的自选股; 全部自选的代码放入内存 */
    override fun getDBStockList(groupType: String) {
        scope.launch {
            val groupCode = getRequestDefaultGroupCode(groupType)
            WatchListStockListApi.getMyStockListData(WatchListStockGetStockListRequest(groupCode)).first().let { response ->
                if (response.isSuccessful() && groupCode == GroupType.All.code()) memory {
                    myStock.clear()
                    myStockStickTop.clear()
                    response.stocksData.forEach {
                        myStock.add(it.stock_code)
                        if (it.isTop) myStockStickTop.add(it.stock_code)
                    }
                }
            }
        }
    }

    /** 可添加的自选股数与分组数上限 */
    override fun getMyStockMaxSize() {
        scope.launch {
            val config = WatchListStockListApi.getMyStockConfig().first()
            if (config.isSuccessful()) {
                // Missing fields fall back to the defaults, and a failed request leaves the
                // previous limits in place.
                WatchListStockListApi.max_stock_size = config.data.max_stock_size ?: WatchListStockListApi.MAX_STOCK_SIZE_DEFAULT
                WatchListGroupApi.group_max_limit_add_size =
                    config.data.group_max_limit_add_size ?: WatchListGroupApi.GROUP_MAX_LIMIT_ADD_SIZE_DEFAULT
            }
        }
    }

    private fun deleteRequest(groupCode: String, codes: List<String>) = WatchListStockDeleteRequest().apply {
        group_code = groupCode
        stock_list = codes
    }
}
