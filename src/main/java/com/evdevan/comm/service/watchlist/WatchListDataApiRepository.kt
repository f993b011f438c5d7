/*
 * Fetches the user's watchlist from two server paths at once, merges the two replies, refreshes
 * the shared PortfolioLogic cache and reports through a success or failure callback.
 * getMyStockListData builds one callbackFlow per path with requestMyStockListApi, combines them
 * and collects the merged response on the main dispatcher. Each request flow posts the user id,
 * parses the reply and, on result code 1, rebuilds its code lists with
 * setMyStockStickTopAndPosition before sending one value and closing. A thrown exception becomes a
 * response with result -1, so combine still gets a value from each side. All callers share one
 * scope and one Job.
 */
package com.evdevan.comm.service.watchlist

import android.text.TextUtils
import com.apkfuns.logutils.LogUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.evdevan.comm.http.UrlBuilder
import com.evdevan.comm.service.account.RequestMyStocks
import com.evdevan.comm.service.account.ResponseMyStocks
import com.evdevan.comm.service.account.impl.IJYB_Account_Perser
import com.evdevan.comm.service.account.impl.PortfolioLogic
import com.evdevan.comm.service.base.FailedCallBack
import com.evdevan.comm.service.base.RequestSmart
import com.evdevan.comm.service.base.SuccessCallBack
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.utils.shareprefe.ServerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

//业务数据
@Deprecated("已被core data 新自选股api取代")
object WatchListDataApiRepository {

    private const val API_PATH_MYSTOCK_LIST_OLD = "/jybapp/stockpicks/list"     //获取自选股列表
    const val API_PATH_MYSTOCK_LIST_NEW =
        "/jybapp/mystock/GetStockPicks"     //获取我的股票列表

    var launch: Job? = null // 当前请求的协程，新请求前取消
    /**
     * The Main dispatcher means collection, cache writes and both callbacks run on the main
     * thread, while each request flow is shifted to IO.
     */
    private val customCoroutineScope = CoroutineScope(Dispatchers.Main)


    fun getMyStockListData(
        req: RequestMyStocks,
        successCallBack: SuccessCallBack,
        failedCallBack: FailedCallBack
    ) {
        launch?.cancel() // 取消上一个请求


        // 新旧两个接口分别请求，结果合并后回调
            launch = customCoroutineScope.launch {
            val data1 = requestMyStockListApi(req,API_PATH_MYSTOCK_LIST_OLD).flowOn(Dispatchers.IO)
            val data2 = requestMyStockListApi(req,API_PATH_MYSTOCK_LIST_NEW).flowOn(Dispatchers.IO)
            // combine waits until both flows have sent; since each sends one value and closes,
            // this block runs once, and only the old path's result code counts. Example: old
            // returns 1 with 3 codes and new throws, giving -1 with empty lists, so the merged
            // result is 1 with those 3 codes.
            val combinedData = data1.combine(data2) { result1, result2 ->
                // 处理合并后的结果
                val res = ResponseMyStocks()
                res.m_result = result1.m_result //以老接口的结果码为准

                LogUtils.d("myStockDataFlow:${result1.myStockList.size}, myStockOptionFlow:${result2.myStockList.size}")

                // 合并两个接口的栏目
                res.m_blocks.addAll(result1.m_blocks)
                // Blocks keep order: all old-path blocks first, then new-path ones.
                res.m_blocks.addAll(result2.m_blocks)


                //自选，自选置顶，自选位置
                res.myStockList.addAll(result1.myStockList)
                res.myStockStickTop.addAll(result1.myStockStickTop)
                res.myStockPosition.addAll(result1.myStockPosition)
                // Lists are appended, not de-duplicated, so a code returned by both paths appears
                // twice.
                res.myStockList.addAll(result2.myStockList)
                res.myStockStickTop.addAll(result2.myStockStickTop)
                res.myStockPosition.addAll(result2.myStockPosition)

                res // 返回合并后的结果
            }

            combinedData.collect { res ->
                //用合并结果刷新本地自选缓存
                val portf: PortfolioLogic = PortfolioLogic.getInstance(null)
                // Only a successful response replaces the cache with the merged lists.
                if (res.m_result == 1) {
                    // Clearing before adding makes the cache equal the merged lists instead of
                    // growing on each refresh.
                    portf.myStock.clear()
                    portf.myStockStickTop.clear()
                    portf.myStockPosition.clear()
                    portf.myStock.addAll(res.myStockList)
                    portf.myStockStickTop.addAll(res.myStockStickTop)
                    portf.myStockPosition.addAll(res.myStockPosition)
                }

                LogUtils.d("myStockStickTop:${portf.myStockStickTop.size}, myStockPosition:${portf.myStockPosition.size}")

                if (res.m_result == 1) {
                    successCallBack.success(res)
                } else {
                    // The failure callback receives the merged response, including any lists
                    // gathered despite the failed code.
                    failedCallBack.failed(res)
                }
            }
        }
    }


    //获取自选股 请求数据
    //flow常结合callbackFlow使用,会自动转换成为flow
    fun requestMyStockListApi(req: RequestMyStocks,path:String): Flow<ResponseMyStocks> = callbackFlow {
        var url = UrlBuilder() //接口请求地址
            .setHost(ServerManager.getInstance().priceServer)
            .setPath(path)
            .append(req).build()
        // The check code is added after build(), joined with "&" to the query string produced from
        // append(req).
        url =
            url + "&chk_code=" + req.m_chkCode
        LogUtils.d("获取自选股get请求", url)
        val requestObject = JSONObject().apply {
            // The POST body holds only the user id; the other request fields travel in the URL.
            put("uid", (req as RequestSmart).m_userId)
        }


        // Any exception from the request or the parse is caught below and turned into result -1.
        scopeNet(Dispatchers.IO) {
            try {
                val resp: String = Post<String>(url) {
                    json(requestObject)
                }.await()
                var res: ResponseMyStocks =
                    IJYB_Account_Perser.getInstance().parseMyStock(resp)

                // Only successful replies are rebuilt, so a failed reply's lists stay exactly as
                // the parser returned them.
                if (res.m_result == 1) {
                    // 设置自选股的置顶和位置信息
                    setMyStockStickTopAndPosition(res, path == API_PATH_MYSTOCK_LIST_NEW)
                }


                // Closing right after the single send lets awaitClose return and the flow
                // complete.
                trySendAndClose(res)

            } catch (e: Exception) {
                val res: ResponseMyStocks = ResponseMyStocks()
                res.m_result = -1
                trySendAndClose(res)

            }
        }
        // 等待 trySendAndClose 关闭通道
        awaitClose {

        }
    }

    /**
     * Rebuilds the three code lists from the blocks after emptying them. Example: an item with
     * istop "1" and position "0" goes into myStockList and myStockStickTop only. On the new path
     * each code gets the US option market prefix and its item's stockType is set to match.
     */
    fun setMyStockStickTopAndPosition(res: ResponseMyStocks, isUSOption: Boolean) {
        res.myStockList.clear()
        res.myStockStickTop.clear()
        res.myStockPosition.clear()
        if (isUSOption) {    // 美期权栏目另存一份
            PortfolioLogic.getInstance(null).myOptionListList.clear()
            // The new path's blocks also replace the option block list held by PortfolioLogic.
            PortfolioLogic.getInstance(null).myOptionListList.addAll(res.m_blocks)
        }

        for (block in res.m_blocks) {
            for (item in block.m_items) {
                var mItemCode = item.m_itemcode
                if (isUSOption) {
                    mItemCode = ReportBase.TTK_MARKET_TYPE_US_OPTION + mItemCode

                    item.stockType = ReportBase.TTK_MARKET_TYPE_US_OPTION
                }
                res.myStockList.add(mItemCode)


                // 添加置顶和位置信息
                if (TextUtils.equals(item.istop, "1")) {
                    res.myStockStickTop.add(mItemCode)
                }
                if (TextUtils.equals(item.position, "1")) {
                    res.myStockPosition.add(mItemCode)
                }
            }
        }
    }


    /**
     * 发送数据后关闭通道
     */
    fun <E> ProducerScope<E>.trySendAndClose(value: E) {
        // Any result from trySend is ignored, and the close follows regardless.
        this.trySend(value)
        this.close()
    }

}
