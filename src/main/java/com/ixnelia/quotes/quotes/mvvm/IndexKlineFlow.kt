/*
 * Requests index kline rows for a code and type over the RDS socket and turns them into
 * FundFlowPoint values sent through the enclosing producer. Each request gets a fresh UUID, and
 * only a response echoing it is converted; a failure yields an empty list. Results go out through
 * the model's trySendAndClose, while awaitClose keeps this producer suspended until its channel is
 * closed or cancelled, so the asynchronous callback can still reach it.
 */
package com.ixnelia.quotes.quotes.mvvm

import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.system.AppHelper
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack
import com.velverio.market.service.stockSocket.protocol.BaseRDSRequestProtocol
import com.velverio.market.service.stockSocket.request.RequestRDSKlineTime
import com.velverio.market.service.stockSocket.response.RDSStockNorthSouthIndexKlineResponse
import com.ixnelia.quotes.quotes.view.fundflow.NorthSouthFundFlow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<ArrayList<NorthSouthFundFlow.FundFlowSeries.FundFlowPoint>>.requestIndexKlineFlow(code: String, type: String, model: MarketFundFlowModel) {
    val uUID = AppHelper.getUUID()
    // The UUID is kept in uUID so onSuccess can compare it against response.verify.
    val requestRDSKlineTime = RequestRDSKlineTime(code, uUID, type, "0", "0", "0", "0", "200")
    val mRequestProtocol = BaseRDSRequestProtocol<RequestRDSKlineTime>(requestRDSKlineTime)
    RDSRequestUtils.getInstance().requestNewRDSResponseCallBack(mRequestProtocol, object : BaseRDSCallBack<RDSStockNorthSouthIndexKlineResponse>() {
        override fun onSuccess(response: RDSStockNorthSouthIndexKlineResponse?) {
            // responses that do not echo this request's id are ignored
            if (response != null && response.verify == uUID) {
                val klineData = response.stext.data.list

                val listData = arrayListOf<NorthSouthFundFlow.FundFlowSeries.FundFlowPoint>()
                if (klineData.isNotEmpty()) {
                    klineData.forEach {
                        val fundFlowPoint = NorthSouthFundFlow.FundFlowSeries.FundFlowPoint()
                        // Index 0 of each row holds the date as yyyyMMdd; it is reformatted for
                        // display and parsed to an int dateKey whose numeric order follows date
                        // order, which the merge sorts by.
                        val kDate = it[0]
                        val start = it[4].toFloat()
                        val close = it[7].toFloat()
                        fundFlowPoint.dateText = JDate.getFormatDate(kDate,"yyyyMMdd","yyyy-MM-dd")
                        fundFlowPoint.dateKey = kDate.toInt()
                        // All three change fields get model.getValue of it[4] minus it[7], and all
                        // three prices get it[4]; e.g. 10.5 and 10.0 give prices of 10.5 and
                        // getValue(0.5).
                        fundFlowPoint.indexChange = model.getValue((start - close).toDouble())
                        fundFlowPoint.secondIndexChange = model.getValue((start - close).toDouble())
                        fundFlowPoint.thirdIndexChange = model.getValue((start - close).toDouble())

                        fundFlowPoint.indexPrice = start
                        fundFlowPoint.secondIndexPrice = start
                        fundFlowPoint.thirdIndexPrice = start
                        listData.add(fundFlowPoint)
                    }
                    // Both branches send listData, so an empty response still delivers an empty
                    // list; a null or mismatched response sends nothing and leaves the producer
                    // open.
                    with(model) { trySendAndClose(listData) }
                }else with(model) { trySendAndClose(listData) }
            }
        }

        override fun onFailure(errorMsg: String?) {
            super.onFailure(errorMsg)
            // Failures also deliver an empty list, so the consumer gets a value instead of waiting
            // on a request that will not answer.
            with(model) { trySendAndClose(arrayListOf()) }
        }
    })
    // Without awaitClose the producer block would finish right after registering the callback,
    // before onSuccess or onFailure could send anything.
    awaitClose {}
}
