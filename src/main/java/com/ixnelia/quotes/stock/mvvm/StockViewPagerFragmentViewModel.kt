/*
 * Works out, per stock code, whether the stock page should flag fresh news, notices, financial
 * reports or research reports, and whether the lunzhen marker should show. Each result is
 * published through single-fire live events. The date flags come from one HTTP request. Its newest
 * dates are compared against last-seen times that JYB_User stores under keys suffixed with the
 * stock code. The lunzhen flag is read first from a per-stock map in IxneLiaCacheManage. If the
 * map has no entry, an RDS static-data request runs inside a callback flow limited to 1500 ms, and
 * its answer is written back to that map so later calls skip the request.
 */
package com.ixnelia.quotes.stock.mvvm

import android.content.Context
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.apkfuns.logutils.LogUtils
import com.drake.net.Get
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.base.SingleLiveEvent
import com.evdevan.comm.http.IxneLiaCacheManage
import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.service.newsService.ResponseStockInfotmation
import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.shareprefe.JYB_User
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.listener.OnRDSResponseSuccessErrorListener
import com.velverio.market.service.stockSocket.response.BaseRDSResponse
import com.velverio.market.service.stockSocket.response.RDSItemStaticResponse
import com.velverio.market.util.timeout
import com.velverio.market.util.trySendAndClose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose

class StockViewPagerFragmentViewModel : BaseViewModel() {

    //显示资讯或新闻的红点紫点
    val showNewsOrNoticeLive: SingleLiveEvent<ResponseStockInfotmation.DataDTO> =
        SingleLiveEvent()

    //显示沦政紫点
    val showLunZhenLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()


    /**
     * Posted by requestInformationRedDot after all four red-dot flags are set, or null when the
     * response carries no data.
     */
    var informationTipsData: SingleLiveEvent<ResponseStockInfotmation.DataDTO> = SingleLiveEvent()

    /**
     * Emits exactly one value per collection: the server reply for the stock code, or an empty
     * ResponseStockInfotmation when any exception is thrown. A failed request therefore reaches
     * collectors as an ordinary response rather than as an exception.
     */
    private fun getInformationRedDot(
        mStockCode: String
    ): Flow<ResponseStockInfotmation> = flow {
        try {
            // The request and its await run on the IO dispatcher; the emit happens afterwards in
            // the flow's own context.
            val stockRequest = withContext(Dispatchers.IO) {
                val path = "/jybapp/news/stock/StockInformationTips_v2"
                Get<ResponseStockInfotmation>(BaseService.mServerM.mainServer + path) {
                    param("stockcode", mStockCode)
                }.await()
            }
            emit(stockRequest)
        } catch (e: Exception) {
            LogUtils.tag("sule").e("sule:$e")
            emit(ResponseStockInfotmation())
        }
    }


    /**
     * Turns the callback-based RDS request into a flow. The listener records the answer, then
     * calls trySendAndClose to end the flow. awaitClose keeps the producer suspended until that
     * close happens or the collector cancels, for example on timeout.
     */
    private fun getLunzhengDataFlow(stockCode: String): Flow<Unit> = callbackFlow<Unit> {
        val requsetLunZhenCallBack = object : OnRDSResponseSuccessErrorListener {
            override fun onFailure(msg: String) {
                showLunZhenLiveData.postValue(false)
                trySendAndClose(Unit)
            }

            override fun onSuccess(baseRDSResponse: BaseRDSResponse) {
                LogUtils.tag("viewpager").d("getLunZhenIsShowData onSuccess" + JDate.getCurrentDateFormat3())
                // The success callback treats every response to a static-data request as
                // RDSItemStaticResponse; any other subtype here would throw a ClassCastException.
                val itemStaticResponse = baseRDSResponse as RDSItemStaticResponse
                // If any link from stext down to mark is null, nothing is cached or posted here,
                // but the flow still closes below.
                itemStaticResponse.stext?.data?.stock?.mark?.apply {
                    // Either mark alone is enough. For example, yspwl=0 with yspnx=1 caches true
                    // and posts true, while 0 and 0 caches and posts false.
                    if (yspwl == 1 || yspnx == 1) {
                        IxneLiaCacheManage.stockHasWLNXMap[stockCode] = true
                        showLunZhenLiveData.postValue(true)
                    } else {
                        IxneLiaCacheManage.stockHasWLNXMap[stockCode] = false
                        showLunZhenLiveData.postValue(false)
                    }
                }
                // Closing the channel lets awaitClose return, which ends the flow and the
                // collecting coroutine.
                trySendAndClose(Unit)
            }
        }
        RDSRequestUtils.getInstance().requestStockStaticDataByRDS(stockCode, requsetLunZhenCallBack)
        awaitClose { }
    }

    /**
     * A cached answer is posted at once and the method returns without a request. Only a stock
     * code with no entry in the map triggers the RDS call.
     */
    fun getLunZhenIsShowData(stockCode: String) {

        if (null != IxneLiaCacheManage.stockHasWLNXMap
            && IxneLiaCacheManage.stockHasWLNXMap.containsKey(stockCode)
        ) {
            IxneLiaCacheManage.stockHasWLNXMap[stockCode]?.let {
                showLunZhenLiveData.postValue(it)
            }
            return
        }
        LogUtils.tag("viewpager").d("getLunZhenIsShowData" + JDate.getCurrentDateFormat3())
        // Runs in viewModelScope, so clearing the ViewModel cancels any pending request. The block
        // given to timeout posts false. The empty collect only drives the flow, because results
        // travel through showLunZhenLiveData.
        viewModelScope.launch {
            getLunzhengDataFlow(stockCode)
                .flowOn(Dispatchers.IO)
                .timeout(1500L) { showLunZhenLiveData.postValue(false) }
                .collect { }
        }
    }


    /**
     * 请求资讯新闻页面红点情况
     * @param mStockCode
     */
     fun requestIndexStockInformationRedDot(context:Context,mStockCode: String) {
        // The last-seen news time is read before the request starts, so the comparison uses the
        // value stored at call time.
        scopeNetLife {
            // 资讯
            val lastNewsKey= JYB_User.getInstance(BaseApplication.baseContext).getString(JYB_User.Stock_SAVE_Last_News_ID + mStockCode, null)

            getInformationRedDot(
                mStockCode
            ).flowOn(Dispatchers.IO)
                .collect {
                    if (it!=null&&it.data!=null){
                        val responseStockInfotmation = ResponseStockInfotmation()
                        if (null == it.data) {
                            responseStockInfotmation.data = ResponseStockInfotmation.DataDTO()
                        }
                        // 最新新闻时间 大于保留的时间 则显示红点
                        val newsDateCompare = JDate.timestampComparison(
                            it.data.newsDate, lastNewsKey, "yyyy-MM-dd HH:mm:ss"
                        )
                        // Only a strictly positive comparison result sets the flag; zero or a
                        // negative result clears it to 0.
                        if (newsDateCompare > 0) {
                            it.data.newsRedDot = 1
                        } else {
                            it.data.newsRedDot = 0
                        }
                        // Posts the response's own data object, changed in place, rather than a
                        // copy.
                        showNewsOrNoticeLive.postValue(it.data)
                    }else{
                        // Null is posted so observers can clear the dot when no data came back.
                        showNewsOrNoticeLive.postValue(null)
                    }

                }
        }

    }
    /**
     * 获取资讯tab页面红点情况
     * @param mStockCode
     */
    fun requestInformationRedDot(context:Context,mStockCode: String) {
        // All four last-seen times are read up front. Each key joins a category prefix to the
        // stock code, for example Stock_SAVE_Last_Notices_ID followed by the code.
        val lastNewsKey= JYB_User.getInstance(context).getString(JYB_User.Stock_SAVE_Last_News_ID + mStockCode,  "")
        val lastNoticesKey= JYB_User.getInstance(context).getString(JYB_User.Stock_SAVE_Last_Notices_ID + mStockCode, "")
        val lastFinanceKey= JYB_User.getInstance(context).getString(JYB_User.Stock_SAVE_Last_Finance_ID + mStockCode,  "")
        val lastReportKey= JYB_User.getInstance(context).getString(JYB_User.Stock_SAVE_Last_Report_ID + mStockCode,  "")

        scopeNetLife {
            getInformationRedDot(
                mStockCode
            ).flowOn(Dispatchers.IO)
                .collect {
                    // News, notices, financial reports and research reports go through the same
                    // steps. Each date is compared with its own stored time, and the matching flag
                    // is set to 1 only on a positive result, otherwise 0.
                    if (it!=null&&it.data!=null){
                        val responseStockInfotmation = ResponseStockInfotmation()
                        if (null == it.data) {
                            responseStockInfotmation.data = ResponseStockInfotmation.DataDTO()
                        }
                        // 最新新闻时间 大于保留的时间 则显示红点
                        val newsDateCompare = JDate.timestampComparison(
                            it.data.newsDate, lastNewsKey, "yyyy-MM-dd HH:mm:ss"
                        )
                        if (newsDateCompare > 0) {
                            it.data.newsRedDot = 1
                        } else {
                            it.data.newsRedDot = 0
                        }
                        //公告
                        val noticesDateCompare = JDate.timestampComparison(
                            it.data.noticeDate,
                            lastNoticesKey,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                        if (noticesDateCompare > 0) {
                            it.data.noticeRedDot = 1
                        } else {
                            it.data.noticeRedDot = 0
                        }
                        // 财务
                        val financeDateCompare = JDate.timestampComparison(
                            it.data.financialReportDate,
                            lastFinanceKey,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                        if (financeDateCompare > 0) {
                            it.data.financialRedDot = 1
                        } else {
                            it.data.financialRedDot = 0
                        }

                        //投研
                        val reportDateCompare = JDate.timestampComparison(
                            it.data.reportDate,
                            lastReportKey,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                        if (reportDateCompare > 0) {
                            it.data.reportRedDot = 1
                        } else {
                            it.data.reportRedDot = 0
                        }
                        // Posted only after all four flags are written, so observers receive one
                        // fully updated object per request.
                        informationTipsData.postValue(it.data)
                    }else{
                        informationTipsData.postValue(null)
                    }

                }
        }
    }


}
