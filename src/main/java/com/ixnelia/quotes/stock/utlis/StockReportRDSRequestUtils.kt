/*
 * Sends quote requests over RDS and returns each reply through an OnRDSResponseListener or as a
 * Flow. US codes go through the US request, which takes a panhouType passed as a string, and other
 * codes go through the generic request. getUsOlRDSDataFlowCallBack turns the US listener callback
 * into a callbackFlow, and the PanZhong variant calls it with type 0.
 */
package com.ixnelia.quotes.stock.utlis

import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.utils.StockUtil
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.listener.OnRDSResponseListener
import com.velverio.market.service.stockSocket.response.RDSOlTimeResponse
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object StockReportRDSRequestUtils {

    /**
     * Returns what requestUSOlDataByRDS returns, and the flow wrapper reads it as whether the
     * request went out.
     */
    private fun getUsOlRDSData(
        m_itemcode: String,
        panhouType: Int,
        rdsResponseListener: OnRDSResponseListener
    ): Boolean {
        return RDSRequestUtils.getInstance()
            .requestUSOlDataByRDS(m_itemcode, panhouType.toString() + "", rdsResponseListener)
    }

    fun getUsOlRDSDataFlowCallBack(
        m_itemcode: String,
        panhouType: Int
    ): Flow<RDSOlTimeResponse> {
        // Emits at most one response: the listener sends it and then closes the flow, so
        // collectors complete after the first reply, or at once if the request is not sent.
        return callbackFlow {
            val sent = getUsOlRDSData(
                m_itemcode, panhouType
            ) { baseRDSResponse ->
                trySend(baseRDSResponse as RDSOlTimeResponse)
                close()
            }
            // When the request is not sent the listener never fires, so without this close
            // awaitClose would suspend the collector for good.
            if (!sent) close()
            // callbackFlow requires awaitClose. The block is empty, so cancelling the collector
            // leaves the listener in place, and a late trySend on the closed channel just fails
            // without throwing.
            awaitClose {  }
        }
    }

    fun getUsOlRDSPanZhongDataFlowCallBack(
        m_itemcode: String,
    ): Flow<RDSOlTimeResponse> {
        return getUsOlRDSDataFlowCallBack(
            m_itemcode, 0
        )
    }

    /**
     * The US branch drops the sent flag and takes the type from StockUtil.getCurrentPanHouType()
     * instead of a caller argument.
     */
    fun requestOlDataByRDS(m_itemcode: String, rdsResponseListener: OnRDSResponseListener) {
        // 美股获取行情， 走RDS自己的美股接口
        if (ReportBase.isUS(m_itemcode)) {
            getUsOlRDSData(
                m_itemcode, StockUtil.getCurrentPanHouType(),
                rdsResponseListener
            )
        } else {
            RDSRequestUtils.getInstance().requestOlDataByRDS(m_itemcode, rdsResponseListener)
        }
    }


}
