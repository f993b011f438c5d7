/*
 * Every call goes through post. post takes the path's call from BaseService, assigns the body to
 * json, executes it, and returns the reply as the type the caller declares. Most methods take the
 * identity fields as arguments. resetStockGroup and myStockConfig instead read the user id from
 * WatchListInfoManager at the time of the call.
 */
package com.ixnelia.core.data.watchlist.api

import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.service.reportService.request.RequestStocksInfo
import com.ixnelia.core.data.watchlist.response.WatchListConfigResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockBaseApiResultResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockListInfoResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockListResponse

/**
 * 云端服务器上的自选股接口(/jybapp/mystock): 以 JSON POST 发送, 在调用方线程上同步执行。
 */
class WatchListCloudService {

    /**
     * reified T lets each caller's declared return type choose the reply class, and a reified type
     * needs an inline function.
     */
    private inline fun <reified T> post(path: String, body: Any): T =
        BaseService.getCouldServer(path).execute { json = body }

    /** 查询证券的名称与最新价 */
    fun queryStocksInfo(req: RequestStocksInfo): WatchListStockListInfoResponse =
        post(PATH_QUERY_STOCKS_INFO, req.toParams())

    /**
     * serial_no is Any? here and goes into the map as-is, null included. The other methods take it
     * as a String.
     */
    fun getStockList(
        master_id: String, user_id: String, group_code: String, serial_no: Any?, timestamp: Long,
        source: Int, stock_type: Int, status: Int, mailCookie: String,
    ): WatchListStockListResponse = post(
        PATH_GET_STOCK_LIST, mapOf(
            "master_id" to master_id, "user_id" to user_id, "group_code" to group_code, "serial_no" to serial_no,
            "timestamp" to timestamp, "source" to source, "stock_type" to stock_type, "status" to status, "mailCookie" to mailCookie
        )
    )

    /**
     * user_id is not a parameter here: it is read from WatchListInfoManager, while token is sent
     * as passed.
     */
    fun resetStockGroup(
        master_id: String, token: String, group_code: String, serial_no: String, timestamp: Long,
        source: Int, stock_type: Int, status: Int, mailCookie: String,
    ): WatchListStockBaseApiResultResponse = post(
        PATH_RESET_STOCK_GROUP, mapOf(
            "master_id" to master_id, "user_id" to WatchListInfoManager.getUserId(), "token" to token, "group_code" to group_code,
            "serial_no" to serial_no, "timestamp" to timestamp, "source" to source, "stock_type" to stock_type,
            "status" to status, "mailCookie" to mailCookie
        )
    )

    /**
     * A getter that runs a request on every read: nothing is cached.
     */
    val myStockConfig: WatchListConfigResponse
        get() = post(PATH_GET_CONFIG, mapOf("user_id" to WatchListInfoManager.getUserId()))

    /**
     * isTop is sent under the key is_top. Unlike the other bodies here, this one has no
     * mailCookie.
     */
    fun setTopAndMoveToTop(
        master_id: String, user_id: String, group_code: String, stock_code: String, serial_no: String,
        timestamp: Long, source: Int, stock_type: Int, status: Int, isTop: Int,
    ): WatchListStockBaseApiResultResponse = post(
        PATH_SET_TOP, mapOf(
            "master_id" to master_id, "user_id" to user_id, "group_code" to group_code, "stock_code" to stock_code,
            "serial_no" to serial_no, "timestamp" to timestamp, "source" to source, "stock_type" to stock_type,
            "status" to status, "is_top" to isTop
        )
    )

    companion object {
        private const val PATH_QUERY_STOCKS_INFO = "/jybapp/mystock/queryStocksInfo"
        private const val PATH_GET_STOCK_LIST = "/jybapp/mystock/getStockList"
        private const val PATH_RESET_STOCK_GROUP = "/jybapp/mystock/resetStockGroup"
        private const val PATH_GET_CONFIG = "/jybapp/mystock/getConfig"
        private const val PATH_SET_TOP = "/jybapp/mystock/setTop"
    }
}
