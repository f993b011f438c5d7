package com.ixnelia.quotes.cryptoETF.viewmodel

import com.drake.net.Post
import com.evdevan.comm.service.base.BaseService
import com.ixnelia.quotes.cryptoETF.bean.USChangeRankListData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope

/** The cloud API's crypto-ETF answers. */
object CryptoETFCloudApi {

    /** The US spot crypto ETFs ranked by sortField (1 price, 2 change, 3 turnover, 4 volume), sortType 1 ascending; tradeDate empty for the latest day. */
    suspend fun requestUSChangeRankAPI(sortField: Int, sortType: Int, tradeDate: String): Deferred<USChangeRankListData> = coroutineScope {
        Post<USChangeRankListData>(BaseService.mServerM.getCouldApiServer() + "/currencyfund/cryptocurrency/changeRank") {
            json(
                "sortField" to sortField,
                "sortType" to sortType,
                "tradeDate" to tradeDate
            )
        }
    }
}
