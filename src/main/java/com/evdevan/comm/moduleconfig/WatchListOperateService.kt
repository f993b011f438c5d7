/*
 * Contract for watchlist operations: querying, modifying, deleting and adding stocks, plus loading
 * the local list and maximum size. Most methods report their outcome through paired
 * SuccessCallBack and FailedCallBack arguments.
 */
package com.evdevan.comm.moduleconfig

import com.evdevan.comm.service.account.RequestMyStocks
import com.evdevan.comm.service.base.FailedCallBack
import com.evdevan.comm.service.base.SuccessCallBack
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.service.response.Response

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

interface WatchListOperateService {
    fun queryMyStocksGet(
        req: RequestMyStocks,
        successCallBack: SuccessCallBack,
        failedCallBack: FailedCallBack,
    )

    /**
     * action selects the kind of change, with add, delete and cover inputs passed together.
     */
    fun modifyMyStocksPost(
        action: String,
        addList: ArrayList<StockInList>,
        deleteCode: String,
        coverList: ArrayList<String>,
        successCallBack: SuccessCallBack,
        failedCallBack: FailedCallBack,
    )

    /**
     * isDeleteAll is passed beside an explicit deleteList, scoped by group_code and the US option
     * flag.
     */
    fun deleteMyStockList(
        deleteList: ArrayList<String>,
        group_code: String,
        isUSOption: Boolean,
        isDeleteAll: Boolean,
        successCallBack: SuccessCallBack,
        failedCallBack: FailedCallBack,
    )

    /**
     * The only method that also returns a value: a Flow<Response> in addition to the callbacks.
     */
    fun addMyStockListRequestApi(
        addList: List<StockInList>,
        groupsList: List<String>,
        isUSOption: Boolean,
        successCallBack: SuccessCallBack,
        failedCallBack: FailedCallBack,
    ): Flow<Response>

    /**
     * These return Unit and take no callbacks, so callers get no direct result from them.
     */
    fun getDBStockList(groupType: String)
    fun getMyStockMaxSize()
}
