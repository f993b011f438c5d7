package com.velverio.market.service.stockSocket

import com.evdevan.comm.service.reportService.response.ResponseReportAndOL
import com.evdevan.comm.service.reportService.stockdata.ItemReport
import com.evdevan.comm.utils.system.AppHelper
import com.velverio.market.util.trySendAndClose
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack
import com.velverio.market.service.stockSocket.protocol.BaseRDSRequestProtocol
import com.velverio.market.service.stockSocket.request.RequestRDSBaseStockInfoData
import com.velverio.market.service.stockSocket.response.RDSStockPriceInfoResponse

/**
 * RDS quote requests of the market lists.
 */
object MarketRDSRequestUtils {

    /** Base quotes of the codes; a failed request gives an empty list. */
    fun requestBasePriceInfoByRDS(
        codes: List<String>,
        callBack: (List<RDSStockPriceInfoResponse.StextDTO.DataDTO.ListDTO>) -> Unit
    ) {
        val request = RequestRDSBaseStockInfoData(codes.joinToString(","), AppHelper.getUUID())
        RDSRequestUtils.getInstance().requestNewRDSResponseCallBack(
            BaseRDSRequestProtocol(request),
            object : BaseRDSCallBack<RDSStockPriceInfoResponse>() {
                override fun onSuccess(t: RDSStockPriceInfoResponse?) {
                    callBack(t?.stext?.data?.list ?: emptyList())
                }

                override fun onFailure(errorMsg: String?) {
                    callBack(emptyList())
                }
            })
    }

    /** The day's turnover and volume of a code into reportAndOL's report; the flow gives reportAndOL once. */
    fun getStockDynamicData(reportAndOL: ResponseReportAndOL, stockCode: String): Flow<ResponseReportAndOL> = callbackFlow {
        requestBasePriceInfoByRDS(listOf(stockCode)) { list ->
            list.firstOrNull { it.code == stockCode }?.let { row ->
                row.ze?.toDoubleOrNull()?.let { reportAndOL.m_report.m_turnover = it }
                row.zl?.toDoubleOrNull()?.let { reportAndOL.m_report.m_shares = it }
            }
            trySendAndClose(reportAndOL)
        }
        awaitClose { }
    }

    /** The hot broker numbers of a code, as its quote carries them; the flow ends with an error when the quote fails. */
    fun getStockHotRankListData(stockCode: String): Flow<List<String>> = callbackFlow {
        RDSRequestUtils.getInstance().requestTenReportInfoByRDS(stockCode, object : BaseRDSCallBack<ItemReport>() {
            override fun onSuccess(t: ItemReport) {
                trySendAndClose(t.listhotbrokerno?.toList() ?: emptyList())
            }

            override fun onFailure(errorMsg: String?) {
                close(Throwable(errorMsg))
            }
        })
        awaitClose { }
    }
}
