/*
 * requestStockApi turns one POST to the price server into a cold Flow that emits one response per
 * collection and runs on the IO dispatcher. The trySendAndClose helpers let a channel producer
 * deliver a single value and finish. The companion holds one serial-number generator for all
 * callers.
 */
package com.ixnelia.core.data.watchlist.api

import com.apkfuns.logutils.LogUtils
import com.drake.net.Post
import com.evdevan.comm.http.UrlBuilder
import com.evdevan.comm.utils.shareprefe.ServerManager
import com.google.gson.Gson
import com.ixnelia.core.data.watchlist.request.WatchListBaseApiRequest
import com.ixnelia.core.data.watchlist.response.WatchListStockBaseApiResultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.concurrent.atomic.AtomicLong

/**
 * 自选股接口的公共部分: 流水号生成、POST 到行情服务器的股票操作接口、callbackFlow 的单次发送。
 */
abstract class WatchListBaseApi {

    /** 每次请求一个新的流水号: 时间戳加自增序号, 同一进程内不重复 */
    class SerialNumGenerateUtil {
        private val counter = AtomicLong()

        /**
         * The value is the milliseconds followed by the counter's next value with no separator.
         * For example, millis 1000 and count 7 give "10007".
         */
        fun getSerialNum(): String = "${System.currentTimeMillis()}${counter.incrementAndGet()}"
    }

    /**
     * 以 JSON POST 请求股票操作接口; 失败时返回 result 为 -1 的结果, 不抛给收集方
     */
    protected fun requestStockApi(path: String, req: WatchListBaseApiRequest): Flow<WatchListStockBaseApiResultResponse> =
        flow {
            val url = UrlBuilder().setHost(ServerManager.getInstance().priceServer).setPath(path).build()
            val response = try {
                // coroutineScope gives Post a scope tied to this collection, so cancelling the
                // collector cancels the request.
                coroutineScope {
                    Post<WatchListStockBaseApiResultResponse>(url) {
                        json(Gson().toJson(req))
                    }
                }.await()
            } catch (e: Exception) {
                LogUtils.e("自选股接口异常：$path： ${e.message}")
                WatchListStockBaseApiResultResponse().apply {
                    result = -1
                    msg = e.message
                }
            }
            emit(response)
        }.flowOn(Dispatchers.IO)

    /** 发送数据后关闭通道 */
    fun <E> ProducerScope<E>.trySendAndClose(value: E) {
        trySend(value)
        // Closing the channel right after the send means the collector gets this one value and
        // then completion.
        close()
    }

    /**
     * The extension above compiles to the same JVM signature, so this wrapper needs its own JVM
     * name.
     */
    @JvmName("trySendAndCloseTo")
    fun <E> trySendAndClose(scope: ProducerScope<E>, value: E) {
        scope.trySendAndClose(value)
    }

    companion object {
        val SERIAL_NUM_GENERATE_UTIL_INSTANCE = SerialNumGenerateUtil()
    }
}
