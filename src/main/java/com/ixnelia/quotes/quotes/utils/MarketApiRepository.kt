/*
 * Fetches per-stock market data from remote HTTP endpoints and returns each result through a
 * callback rather than a return value. Every method builds an endpoint path, starts a coroutine
 * with scopeNet, awaits a typed GET, and then calls onFinish with the parsed response, or with
 * null when anything in the request throws. Only the short-sell code list is kept between calls,
 * in this singleton's memory.
 */
package com.ixnelia.quotes.quotes.utils

import com.drake.net.Get
import com.drake.net.cache.CacheMode
import com.drake.net.utils.scopeNet
import com.evdevan.comm.service.base.BaseService
import com.ixnelia.quotes.quotes.bean.response.IndividualStocksChangeResponse
import com.ixnelia.quotes.quotes.bean.response.StockLatencyCallInCallOutResponse
import com.ixnelia.quotes.quotes.bean.response.StockShortSellStockCodeResponse
import java.util.concurrent.TimeUnit

object MarketApiRepository {

    /**
     * In-memory cache for getShortSellStockCode; an empty list means "not loaded", so a server
     * reply that is itself empty triggers a fresh request on the next call.
     */
    private var shortSellStockCodeList: List<String> = arrayListOf()

    fun getLatencyCallInCallOut(
        stockCode: String,
        onFinish: (StockLatencyCallInCallOutResponse?) -> Unit
    ) {
        // Returns without ever invoking onFinish, so a caller waiting on the callback gets no
        // result for an empty code.
        if(stockCode.isEmpty()) return
        val path = "/northSouthTrack/northSouth/getNorthSouthPoolPotentialCarousel"
        scopeNet {
            try {
                val data: StockLatencyCallInCallOutResponse =
                    Get<StockLatencyCallInCallOutResponse>(BaseService.mServerM.couldApiServer + path) {
                        param("stockCode", stockCode)
                    }.await()
                onFinish(data)
            } catch (e: Exception) {
                // Any failure, whether network or parsing, reaches the caller only as null, with
                // no error detail.
                onFinish(null)
            }
        }
    }

    fun getShortSellStockCode(onFinish: (List<String>?) -> Unit) {
        // 先返回缓存的数据
        if (shortSellStockCodeList.isNotEmpty()) {
            // Served synchronously on the caller's thread, whereas the network path calls back
            // from inside scopeNet.
            onFinish(shortSellStockCodeList)
            return
        }
        val path = "/SellShort/getShortSellStockCode"
        scopeNet {
            try {
                val data: StockShortSellStockCodeResponse =
                    Get<StockShortSellStockCodeResponse>(BaseService.mServerM.couldApiUS13FServer + path) {
                        // The network layer's own cache is read first, with entries valid for two
                        // days, beneath the in-memory list.
                        setCacheMode(CacheMode.READ_THEN_REQUEST)
                        setCacheValidTime(2L, TimeUnit.DAYS)
                    }.await()
                // Stored so later calls return immediately without a request.
                shortSellStockCodeList = data.data
                onFinish(shortSellStockCodeList)
            } catch (e: Exception) {
                onFinish(null)
            }
        }
    }

    /**
     * There is no empty-code check here, so an empty stockCode is still sent as a parameter.
     */
    fun getStockChangeInformation(stockCode: String, onFinish: (IndividualStocksChangeResponse?) -> Unit) {
        val path = "/individualstocks/changeInformation"
        scopeNet {
            try {
                val data: IndividualStocksChangeResponse =
                    Get<IndividualStocksChangeResponse>(BaseService.mServerM.couldApiUS13FServer + path) {
                        param("stockCode", stockCode)
                    }.await()
                onFinish(data)
            } catch (exception: Exception) {
                onFinish(null)
            }
        }
    }

    fun getStockEquityChange(stockCode: String, onFinish: (BaseDataResponse?) -> Unit) {
        val path = "/shareholdertrace/disclosure/getStockEquityChange"
        scopeNet {
            try {
                val data: BaseDataResponse =
                    Get<BaseDataResponse>(BaseService.mServerM.couldApiServer + path) {
                        param("stockCode", stockCode)
                    }.await()
                onFinish(data)
            } catch (exception: Exception) {
                onFinish(null)
            }
        }
    }

    fun getStockSellingCarousel(stockCode: String, isHK: Boolean, onFinish: (BaseDataResponse?) -> Unit) {
        if(stockCode.isEmpty()) return
        // The flag only selects the path on the same couldApiServer host; for example, isHK =
        // false requests couldApiServer + "/us13ftrack/SellShort/getStockSellingCarousel".
        val path = if (isHK) "/shareholdertrace/stockselling/getStockSellingCarousel"
        else "/us13ftrack/SellShort/getStockSellingCarousel"
        scopeNet {
            try {
                val data: BaseDataResponse =
                    Get<BaseDataResponse>(BaseService.mServerM.couldApiServer + path) {
                        param("stockCode", stockCode)
                    }.await()
                onFinish(data)
            } catch (e: Exception) {
                onFinish(null)
            }
        }
    }
}
