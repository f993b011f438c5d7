/*
 * Refreshes an already loaded ETF analysis response with quotes fetched over RDS and emits that
 * same response object once through a cold Flow. Each public function collects the item codes and
 * requests base price info. In the callback, it copies the quoted fields into the matching items
 * in place. For certain sort fields, it then re-sorts the list and sends the result. Nothing is
 * emitted until the RDS callback runs. The private helpers turn a sort field code into a Double
 * selector and sort either ascending or descending by it.
 */
package com.ixnelia.quotes.cryptoETF.data

import com.velverio.market.service.stockSocket.MarketRDSRequestUtils
import com.velverio.market.util.toDoubleOrDefault
import com.velverio.market.util.toFloatDefault
import com.velverio.market.util.trySendAndClose
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisData
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisListResponse
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisResponse
import com.ixnelia.quotes.cryptoETF.config.CryptoETFConfig
import com.ixnelia.quotes.cryptoETF.type.CryptoAnalysisDiscountSortField
import com.ixnelia.quotes.cryptoETF.type.CryptoAnalysisSortField
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.CharCompareUtil

class CryptoETFAnalysisRDSRepository{
    /** 通过RDS刷新成交额、成交量，并按排序字段重排 */
    fun getCryptoETFAnalysisRDSData(
        etfAnalysisListResponse: CryptoETFAnalysisListResponse, sortField: Int
        , sortType: Int
    ): Flow<CryptoETFAnalysisListResponse> {
        return callbackFlow<CryptoETFAnalysisListResponse> {
            // Codes keep the list's order and are passed on unchanged, including duplicates.
            val codes = etfAnalysisListResponse.data.list.map {
                it.etfcode
            }
            val list = etfAnalysisListResponse.data.list
            MarketRDSRequestUtils.requestBasePriceInfoByRDS(codes) {
                // Every item is compared with every quote. When several quotes share a code, the
                // last one wins. Items with no matching quote keep their previous values, and an
                // unparsable quote string becomes 0.0.
                for (data in list) {
                    for (quote in it) {
                        if (CharCompareUtil.areEqual(data.etfcode, quote.code)) {
                            data.apply {
                                turnover = toDoubleOrDefault(quote.ze, 0.0)
                                volume = toDoubleOrDefault(quote.zl, 0.0)
                            }
                        }
                    }
                }
                // Only these two fields trigger sorting and the totals. For any other sortField,
                // the list order and the total and other fields stay as they were, but turnover
                // and volume are still refreshed.
                when (sortField) {
                    CryptoAnalysisSortField.TURNOVER_AMOUNT.value,
                    CryptoAnalysisSortField.TURNOVER_VOLUME.value -> {
                        //支持成交额、成交量排序
                        val realList: List<CryptoETFAnalysisListResponse.Data.Data_2> = sortListByField(
                            list,
                            getSortByTagAnalysis(sortField),
                            sortType == CryptoETFConfig.SORT_TYPE_ASC
                        )
                        //计算总额
                        var toalTd: Double = 0.0
                        // The total covers every item's turnover, even when the sort is by volume.
                        run {
                            realList.forEach {
                                toalTd += it.turnover
                            }
                        }
                        //计算前5条板块总额
                        var calcurTurnover: Double = 0.0
                        run {
                            // This takes the first five items of the sorted list, so an ascending
                            // sort sums the five smallest. For example, turnovers 50, 40, 30, 20,
                            // 10 and 5 sorted descending give a total of 155, a top five of 150,
                            // an other of 5, and an other share of about 0.032.
                            realList.take(CryptoETFConfig.ANALYSIS_TYPE_US_COUNT).forEach {
                                calcurTurnover += it.turnover
                            }
                        }
                        //计算其他板块总额
                        val calcurTurnoverNum: Double = toalTd - calcurTurnover

                        etfAnalysisListResponse.data.totalTurnoverOrScale = toalTd
                        etfAnalysisListResponse.data.otherTurnoverOrScale = calcurTurnoverNum
                        // These are Double divisions, so a total of 0.0 gives NaN or Infinity here
                        // and in each item's percent rather than throwing.
                        etfAnalysisListResponse.data.otherTurnoverOrScalePercent =
                            (calcurTurnoverNum / toalTd).toFloat()

                        //计算占比
                        realList.forEach {
                            it.turnoverPercent = (it.turnover / toalTd).toFloat()
                        }
                        // The new sorted list holds the same item objects that were updated above.
                        etfAnalysisListResponse.data.list = realList
                    }
                }
                // The value is sent from inside the RDS callback. Before that, the flow body waits
                // in awaitClose, whose empty block registers no cleanup.
                trySendAndClose(etfAnalysisListResponse)
            }
            //等待关闭
            awaitClose { }
        }

    }

    /**
     * 溢价折价
     */
    fun getCryptoETFAnalysisDiscountRDSData(
        etfAnalysisResponse: CryptoETFAnalysisResponse,
        sortField: Int,
        sortType: Int
    ): Flow<CryptoETFAnalysisResponse> {
        return callbackFlow<CryptoETFAnalysisResponse> {
            val list = etfAnalysisResponse.data.list
            val codes = list.map { it.etfCode }
            // Unlike the turnover analysis, this one also refreshes price and change percent.
            // Unparsable values become 0.
            MarketRDSRequestUtils.requestBasePriceInfoByRDS(codes) {
                for (data in list) {
                    for (quote in it) {
                        if (CharCompareUtil.areEqual(data.etfCode, quote.code)) {
                            data.apply {
                                price = toFloatDefault(quote.xj, 0f)
                                chgper = toFloatDefault(quote.zdf, 0f)
                                turnover = toDoubleOrDefault(quote.ze, 0.0)
                                volume = toDoubleOrDefault(quote.zl, 0.0)
                            }
                        }
                    }
                }
                // Any sortType other than SORT_TYPE_ASC, including an unknown one, sorts
                // descending.
                val isAsc = sortType == CryptoETFConfig.SORT_TYPE_ASC
                // These four fields re-sort the list. No totals or percents are computed here, and
                // any other sortField keeps the server order.
                when (sortField) {
                    CryptoAnalysisDiscountSortField.TURNOVER_AMOUNT.value,
                    CryptoAnalysisDiscountSortField.TURNOVER_VOLUME.value,
                    CryptoAnalysisDiscountSortField.PRICE.value,
                    CryptoAnalysisDiscountSortField.CHANGE_RATE.value
                    -> {
                        //支持成交额、成交量、涨跌幅、价格排序
                        val realList: List<CryptoETFAnalysisData> = sortListByField(
                            list,
                            getSortByTagDiscount(sortField),
                            isAsc
                        )
                        etfAnalysisResponse.data.list = realList
                    }
                }
                trySendAndClose(etfAnalysisResponse)
            }
            awaitClose { }
        }
    }

    /**
     * The input list is left unchanged and a new list is returned. Kotlin's sortedBy and
     * sortedByDescending are stable, so items with equal values keep their prior relative order.
     */
    private fun <T> sortListByField(
        list: List<T>, selector: (T) -> Double,
        isAsc: Boolean
    ): List<T> {
        val realList: List<T>
        if (isAsc) {
            realList = list.sortedBy(selector)
        } else {
            realList = list.sortedByDescending(selector)
        }
        return realList
    }

    /**通过tag设置排序值 */
    private fun getSortByTagAnalysis(sortField: Int): (CryptoETFAnalysisListResponse.Data.Data_2) -> Double {
        // The lambda captures sortField, so each comparison goes back through
        // getSortValueAnalysis.
        return {
            getSortValueAnalysis(sortField, it)
        }
    }

    private fun getSortByTagDiscount(sortField: Int): (CryptoETFAnalysisData) -> Double {
        return {
            getSortValueDiscount(sortField, it)
        }
    }

    /**获取值排序 */
    private fun getSortValueAnalysis(
        sortField: Int,
        data: CryptoETFAnalysisListResponse.Data.Data_2
    ): Double {
        // An unrecognised sortField falls back to turnover. The caller only sorts for the two
        // turnover fields, so this fallback is not reached through it.
        if (sortField == CryptoAnalysisSortField.TURNOVER_AMOUNT.value) { //按成交额排序
            return data.turnover
        }else if(sortField == CryptoAnalysisSortField.TURNOVER_VOLUME.value){ //按成交量排序
            return data.volume
        }
        return data.turnover
    }

    //CryptoAnalysisDiscountSortField
    private fun getSortValueDiscount(sortField: Int, data: CryptoETFAnalysisData): Double {
        // Float fields are widened to Double so that every field shares one selector type. An
        // unrecognised sortField falls back to chgper.
        if (sortField == CryptoAnalysisDiscountSortField.TURNOVER_AMOUNT.value) { //按成交额排序
            return data.turnover
        }else if(sortField == CryptoAnalysisDiscountSortField.TURNOVER_VOLUME.value){ //按成交量排序
            return data.volume
        }else if (sortField == CryptoAnalysisDiscountSortField.PRICE.value) { //按价格排序
            return data.price.toDouble()
        }else if (sortField == CryptoAnalysisDiscountSortField.CHANGE_RATE.value) { //按涨跌幅排序
            return data.chgper.toDouble()
        }
        return data.chgper.toDouble()
    }
}
