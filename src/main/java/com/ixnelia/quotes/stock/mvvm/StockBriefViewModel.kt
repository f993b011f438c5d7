package com.ixnelia.quotes.stock.mvvm

import androidx.lifecycle.ViewModel
import com.evdevan.comm.utils.system.AppHelper
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack
import com.velverio.market.service.stockSocket.protocol.BaseRDSRequestProtocol
import com.velverio.market.service.stockSocket.request.RequestRDSMarketIndustryBlocksData
import com.velverio.market.service.stockSocket.response.RDSStockBriefBlocksResponse
import io.reactivex.rxjava3.core.Observable
import unnamed.RxSchedulers

/**
 * RDS data of the stock brief: the change of the industry block a stock belongs to.
 */
class StockBriefViewModel : ViewModel() {

    /**
     * One RDS reply of pkgType for the industry code of market, on the main thread. A failed request
     * or a reply without rows ends without an item.
     */
    fun request(pkgType: String, market: String, code: String): Observable<RDSStockBriefBlocksResponse> {
        return Observable.create<RDSStockBriefBlocksResponse> { emitter ->
            val request = RequestRDSMarketIndustryBlocksData(code, market, AppHelper.getUUID())
            request.setStext(pkgType, market, code)
            RDSRequestUtils.getInstance().requestNewRDSResponseCallBack(BaseRDSRequestProtocol(request),
                object : BaseRDSCallBack<RDSStockBriefBlocksResponse>() {
                    override fun onSuccess(t: RDSStockBriefBlocksResponse?) {
                        if (t?.stext?.data != null) {
                            emitter.onNext(t)
                        }
                        emitter.onComplete()
                    }

                    override fun onFailure(errorMsg: String?) {
                        emitter.onComplete()
                    }
                })
        }.observeOn(RxSchedulers.mainThread())
    }
}
