/*
 * Wraps the watchlist server calls, and each method returns a Flow that emits one response. Some
 * calls post a request body to a path constant through requestStockApi. Others call cloudService
 * methods directly. getMyStockListData ties each list request to a serial number in
 * WatchListSerialNoManager. It records the number before the call and compares it with the current
 * record afterwards. Only when they still match does it read from and write to the per-user list
 * cache. Several read calls turn failures into empty default responses instead of throwing.
 */
package com.ixnelia.core.data.watchlist.api

import android.text.TextUtils

import com.drake.net.Get
import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.reportService.request.RequestStocksInfo
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.service.watchlist.WatchListBaseUtils
import com.ixnelia.core.data.watchlist.request.WatchListAddSortStockModel
import com.ixnelia.core.data.watchlist.request.WatchListStockAddRequest
import com.ixnelia.core.data.watchlist.request.WatchListStockDeleteRequest
import com.ixnelia.core.data.watchlist.request.WatchListStockGetGroupRequest
import com.ixnelia.core.data.watchlist.request.WatchListStockGetStockListRequest
import com.ixnelia.core.data.watchlist.request.WatchListStockResetGroupRequest
import com.ixnelia.core.data.watchlist.request.WatchListStockSetTopRequest
import com.ixnelia.core.data.watchlist.request.WatchListStockSortStockRequest
import com.ixnelia.core.data.watchlist.response.WatchListConfigResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockBaseApiResultResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockEventListResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockGetGroupResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockListInfoResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockListResponse
import com.ixnelia.core.data.watchlist.utils.WatchListSerialNoManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object WatchListStockListApi : WatchListBaseApi() {

    const val MAX_STOCK_SIZE_DEFAULT = 400

    private const val PATH_STOCK_ADD_STOCK = "/jybapp/mystock/addStock"
    private const val PATH_STOCK_DELETE_STOCK = "/jybapp/mystock/deleteStock"
    private const val PATH_STOCK_GET_CONFIG = "/jybapp/mystock/getConfig"
    private const val PATH_STOCK_GET_STOCKS_LIST = "/jybapp/mystock/getStockList"
    private const val PATH_STOCK_GET_STOCK_GROUP = "/jybapp/mystock/getStockGroup"
    private const val PATH_STOCK_RESET_STOCK_GROUP = "/jybapp/mystock/resetStockGroup"
    private const val PATH_STOCK_SET_TOP = "/jybapp/mystock/setTop"
    private const val PATH_STOCK_SORT_STOCK = "/jybapp/mystock/sortStock"

    var max_stock_size: Int? = null

    /**
     * 向自选股列表中添加股票
     *
     * @param stockList 带有 m_code、m_type、option_expiration、isPosition 的股票列表
     * @param groupList 需要放入的分组，为空时不设置
     * */
    fun addStockApi(stockList: List<StockInList>, groupList: List<String>? = null): Flow<WatchListStockBaseApiResultResponse> {

        val addReq = WatchListStockAddRequest()

        val first = stockList.firstOrNull()

        // Only the first stock's code is checked, and the result is applied as stock_type to every
        // stock in the list. With an empty list, first is null and a null code is passed.
        val currentFGroupInfo = WatchListBaseUtils.isInMyStockList(first?.m_code)

        // 1 when the first stock is already in the watchlist, otherwise 0.
        val currentFGroupCode = if (currentFGroupInfo) 1 else 0

        addReq.stock_list = stockList.map {

            // 为 true 时表示非期权类型的证券代码
            val isUsOptionFlag = TextUtils.isEmpty(it.option_expiration) && !ReportBase.isUSOption(it.m_code, it.m_type) && !it.isUSOption

            // stock_option_ips is 1 as soon as any one of the three checks marks the stock as an
            // option. For example, a non-empty option_expiration alone gives 1. A blank expiration
            // with both option checks false gives 0.
            WatchListAddSortStockModel(it.m_code, option_expiration = it.option_expiration, is_position = if (it.isPosition) 1 else 0, stock_type = currentFGroupCode, stock_option_ips = if (isUsOptionFlag) 0 else 1)
        }

        // A null or empty group list leaves group_list at the request's default instead of sending
        // an empty list.
        if (groupList != null && groupList.isNotEmpty()) {
            addReq.group_list = groupList
        }

        // Resolves to the private overload, which posts the built request to the add-stock path.
        return addStockApi(addReq)
    }


    /**
     * 从自选股列表中删除某些股票
     * */
    fun deleteStock(req: WatchListStockDeleteRequest): Flow<WatchListStockBaseApiResultResponse> {
        return requestStockApi(PATH_STOCK_DELETE_STOCK, req)
    }


    /**
     * 查询事件股票列表，失败时返回空列表
     * */
    fun geEventStockListData(): Flow<List<String>> {

        return flow {

            val path = "/ushkcomprehensive/companyevents/getEventStockList"

            // The request runs on Dispatchers.IO. Any exception from it is turned into an empty
            // list, so collectors never see a network error here.
            try {
                val individualStocksResponse = withContext(Dispatchers.IO) {
                    Get<WatchListStockEventListResponse>(BaseService.mServerM.couldApiServer + path) { }.await().data
                }

                emit(individualStocksResponse)
            } catch (e: Exception) {
                emit(emptyList())
            }
        }.catch {
            emit(emptyList())
        }

    }


    /**
     * 列出自选股组
     * */
    fun getStockGroup(req: WatchListStockGetGroupRequest): Flow<WatchListStockGetGroupResponse> {
        // Unlike the other read calls there is no catch, so request failures reach the collector.
        // flowOn moves the request to IO.
        return flow<WatchListStockGetGroupResponse> { emit(BaseService.getCouldServer(PATH_STOCK_GET_STOCK_GROUP).execute { this.json = req }) }.flowOn(Dispatchers.IO)
    }


    /**
     *   查询指定证券最新行情
     * */
    fun queryStocksInfo(req: RequestStocksInfo): Flow<WatchListStockListInfoResponse> {

        return flow {
            // A failed query emits an empty response. There is no flowOn, so the call runs in the
            // collector's context.
            val result = try {
                BaseService.cloudService().queryStocksInfo(req)
            } catch (ex: Exception) {
                WatchListStockListInfoResponse()
            }

            emit(result)
        }


    }


    fun getMyStockListData(req: WatchListStockGetStockListRequest): Flow<WatchListStockListResponse> = callbackFlow {

        // The new number is recorded as current before the request. This lets a later call
        // overwrite it and mark this response as stale.
        val curSerailNoByApi = SERIAL_NUM_GENERATE_UTIL_INSTANCE.getSerialNum()
        WatchListSerialNoManager.saveCurSerialNoToRecord(curSerailNoByApi)
        // Blank m_codes skips the network call. The empty response still goes through the cache
        // check below.
        val apiResponse = if (TextUtils.isEmpty(req.m_codes)) {
            WatchListStockListResponse()
        } else {
            try {
                BaseService.cloudService().getStockList(req.master_id, req.user_id, req.group_code, curSerailNoByApi, req.timestamp, req.source, req.stock_type, req.status, req.mailCookie)

            } catch (ex: Exception) {
                ex.printStackTrace()
                WatchListStockListResponse()
            }
        }

        // 永远都返回第一次请求是刚刚产生的流水号  和第二次请求 时候 的 流水号 （包括第二次请求 的 流水号假设是重复请求的）
        val finalSerialNum = WatchListSerialNoManager.getCurSerialNo()

        // If no other call recorded a newer number meanwhile, both values match and a cached list
        // may replace apiResponse. If a newer call overwrote the record, they differ and the fresh
        // response is used as is.
        val finalListDataResult = isNeedGetResponseFromSerialNoCache(curSerailNoByApi, finalSerialNum, req, apiResponse)

        // The flow stays open after sending. The raw apiResponse, not the cached substitute, is
        // saved only when the collector stops collecting and awaitClose runs.
        trySend(finalListDataResult)


        // End the cancellable callback.
        // This is the method called when
        // we no longer required to produce elements.
        awaitClose {

            // 将当前的流水号的版本给记录到 WatchListSerialNoManager （还有当前的内存 内存变量中）
            saveSerialNoResponseToCache(
                curSerailNoByApi, finalSerialNum, req.user_id,
                apiResponse
            )
        }

    }


    /**
     * 重置自选股组
     * */
    fun resetStockGroup(req: WatchListStockResetGroupRequest): Flow<WatchListStockBaseApiResultResponse> {

        // There is no try/catch, so a failed reset closes the flow with the exception. On success
        // the flow stays open until the collector cancels.
        return callbackFlow {
            val paths = BaseService.cloudService()
            val curSerailNoByApi = SERIAL_NUM_GENERATE_UTIL_INSTANCE.getSerialNum()
            val response = paths.resetStockGroup(req.master_id, req.token, req.group_code, curSerailNoByApi, req.timestamp, req.source, req.stock_type, req.status, req.mailCookie)

            trySend(response)

            awaitClose { }
        }
    }


    fun sortStock(req: WatchListStockSortStockRequest): Flow<WatchListStockBaseApiResultResponse> {
        return requestStockApi(PATH_STOCK_SORT_STOCK, req)
    }


    /**
     * Both an exception and a null config fall back to a default WatchListConfigResponse.
     */
    fun getMyStockConfig(): Flow<WatchListConfigResponse> = flow {
        val resultData = try {
            BaseService.cloudService().myStockConfig
        } catch (ex: Exception) {
            null
        }

        emit(resultData ?: WatchListConfigResponse())
    }

    /**
     * A null isTop is sent as 0, the same as false. Master and user ids come from
     * WatchListInfoManager, and the timestamp is the current time.
     */
    fun setTopAndMoveToTop(code: String, groupCode: String = "", isTop: Boolean?): Flow<WatchListStockBaseApiResultResponse> {
        return callbackFlow {
            val w = BaseService.cloudService()

            val version = SERIAL_NUM_GENERATE_UTIL_INSTANCE.getSerialNum()

            val result = w.setTopAndMoveToTop(
                WatchListInfoManager.getMasterId(), WatchListInfoManager.getUserId(), groupCode, code, version, System.currentTimeMillis(), 1, 1, 1,
                isTop = if (isTop == true) 1 else 0
            )

            trySend(result)

            // Keeps the flow open after the single result until the collector cancels, like
            // resetStockGroup.
            awaitClose { }
        }
    }

    private fun addStockApi(req: WatchListStockAddRequest): Flow<WatchListStockBaseApiResultResponse> {
        return requestStockApi(PATH_STOCK_ADD_STOCK, req)
    }

    /**
     * This private overload sends a prepared set-top request body through requestStockApi. The
     * public method above calls cloudService instead.
     */
    private fun setTopAndMoveToTop(req: WatchListStockSetTopRequest): Flow<WatchListStockBaseApiResultResponse> {
        return requestStockApi(PATH_STOCK_SET_TOP, req)
    }

    private fun getStocksList(req: WatchListStockGetStockListRequest): Flow<WatchListStockListResponse> {
        return flow {
            val w = BaseService.cloudService()

            // Clears the current serial record, so a getMyStockListData call still in flight no
            // longer matches it and skips its cache read and save.
            WatchListSerialNoManager.saveCurSerialNoToRecord("")

            val result = w.getStockList(req.master_id, req.user_id, req.group_code, req.status, req.timestamp, req.source, req.stock_type, req.status, req.mailCookie).stocksData

            // Copies the request's status onto every returned stock before wrapping them as info.
            result.forEach {
                it.status = req.status
            }

            emit(WatchListStockListResponse(info = result))
        }
    }


    private fun isNeedGetResponseFromSerialNoCache(
        serialNoUID: String?,
        serialNo: String?, req: WatchListStockGetStockListRequest, response: WatchListStockListResponse
    ): WatchListStockListResponse {

        if (TextUtils.equals(serialNoUID, serialNo)) {
            // 流水号一致时优先读取缓存的列表数据，持仓股固定使用 GS0006 分组作为缓存 key

            val group_code = req.group_code

            // For example, user_id "u1" with stock_type 1 reads key "u1GS0006", whatever
            // group_code is. With stock_type 0 and group "G1" it reads "u1G1".
            val cacheKey = if (req.stock_type == 1) "GS0006" else group_code

            val record = WatchListSerialNoManager.getStockListResponse(req.user_id + cacheKey)

            // 读取成功 就使用缓存数据
            return record ?: response
        }
        return response
    }

    private fun saveSerialNoResponseToCache(serialNoUID: String?, serialNo: String?, user_id: String, res: WatchListStockListResponse?) {
        // Saving needs the numbers to match and to be non-null. This keeps a stale response from
        // overwriting the cache entry of a newer request.
        if (TextUtils.equals(serialNoUID, serialNo) && serialNo != null) {
            // 存储 流水

            WatchListSerialNoManager.saveStockListSerialNo(user_id, serialNo, res)
        }

    }

}
