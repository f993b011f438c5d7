package com.ixnelia.quotes.cryptoETF.data

import com.drake.net.Post
import com.evdevan.comm.service.base.BaseService
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisLineResponse
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisResponse
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The cloud API's premium/discount answers of the spot crypto ETFs of a currency (CryptoETFConfig.CURRENCY_TYPE_*). */
class CryptoETFAnalysisApiRepository {

    /** The premium/discount lines, one per ETF: its last 30 days (lineType 2), or for intraday (1) its latest holding and shares. */
    fun getCryptoETFAnalysisLineData(currencyType: Int, lineType: Int): Flow<CryptoETFAnalysisLineResponse> = flow {
        emit(coroutineScope {
            Post<CryptoETFAnalysisLineResponse>(BaseService.mServerM.getCouldApiServer() + "/currencyfund/cryptocurrency/premiumDiscountLine") {
                json("currencyType" to currencyType, "lineType" to lineType)
            }.await()
        })
    }

    /** The premium/discount table of a trade date (empty: the latest), sorted by sortField (sortType 1 ascending). */
    fun getCryptoETFAnalysisDiscountData(currencyType: Int, tradeDate: String, sortField: Int, sortType: Int): Flow<CryptoETFAnalysisResponse> = flow {
        emit(coroutineScope {
            Post<CryptoETFAnalysisResponse>(BaseService.mServerM.getCouldApiServer() + "/currencyfund/cryptocurrency/premiumDiscount") {
                json("currencyType" to currencyType, "tradeDate" to tradeDate, "sortField" to sortField, "sortType" to sortType)
            }.await()
        })
    }
}
