/*
 * Fetches the brief intraday line for each stock on screen, sending one RDS request per code, and
 * emits a single list once every code has answered. The callbacks share a countdown and a result
 * list guarded by a lock. When the last answer arrives, the flow emits once and closes.
 */
package com.ixnelia.watchlist.ui.data

import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.utils.system.AppHelper
import com.velverio.market.module.portfolio.bean.MyStockSimpleOlBean
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack
import com.velverio.market.service.stockSocket.protocol.BaseRDSRequestProtocol
import com.velverio.market.service.stockSocket.request.RequestRDSOLTimeBrief
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.util.concurrent.atomic.AtomicInteger

/** RDS ItemTimeSharingBrief 的回复: stext.data 为一个代码的简版分时 */
class RDSSimpleOlResponse {
    var stext: Stext? = null

    class Stext {
        /**
         * Defaults to -1, so a reply with no result is dropped, because only 0 is accepted.
         */
        var result: Int = -1
        var data: MyStockSimpleOlBean? = null
    }
}

/**
 * 自选列表的简版分时: 对屏幕上的每只股票发一个 RDS ItemTimeSharingBrief 请求, 全部回复(或失败)后
 * 一次给出有数据的那些(IWatchListBaseMarketDataRepository.requestMyStockSimpleOlData 的 RDS 实现)
 */
class WatchListSimpleOlRepository {

    fun requestMyStockSimpleOlData(currentScreenStockList: List<StockInList>): Flow<ArrayList<MyStockSimpleOlBean>?> = callbackFlow {
        // Header rows are skipped and repeated codes are merged, so pending expects exactly one
        // answer per code.
        val codes = currentScreenStockList.filter { !it.isHeader }.map { it.m_code }.distinct()
        // With no codes, the flow emits an empty list and closes at once.
        if (codes.isEmpty()) {
            trySend(ArrayList())
            close()
        }
        val result = ArrayList<MyStockSimpleOlBean>()
        val pending = AtomicInteger(codes.size)
        fun answered(bean: MyStockSimpleOlBean?) {
            synchronized(result) { if (bean != null) result.add(bean) }
            // Failures count down too. The last answer emits the beans in arrival order, not
            // screen order; for example, 3 codes with one failure give 2 beans.
            if (pending.decrementAndGet() == 0) {
                trySend(synchronized(result) { ArrayList(result) })
                close()
            }
        }
        codes.forEach { code ->
            RDSRequestUtils.getInstance().requestNewRDSResponseCallBack(
                BaseRDSRequestProtocol(RequestRDSOLTimeBrief(code, AppHelper.getUUID())),
                object : BaseRDSCallBack<RDSSimpleOlResponse>() {
                    override fun onSuccess(t: RDSSimpleOlResponse) {
                        val data = t.stext?.takeIf { it.result == 0 }?.data
                        // A bean whose code is empty takes the code it was requested for.
                        answered(data?.let { if (it.code.isEmpty()) it.copy(code = code) else it })
                    }

                    override fun onFailure(errorMsg: String?) {
                        answered(null)
                    }
                })
        }
        // Keeps the flow open until answered closes it.
        awaitClose { }
    }
}
