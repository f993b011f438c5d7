/*
 * Fetches quote, static, price, minute, K-line and ranking data for one stock through the RDS
 * request layer, and registers the stock's socket channels. Callback requests become one-shot
 * flows, or Rx observables, that write into a shared response object; results reach the UI through
 * LiveData setters inherited from BaseReportRepository. getStockReportFullInfo merges three such
 * flows and still publishes when a source fails or emits nothing. Channel registration relies on
 * stockSocketManager, which registerStockInfo or setStockSocketManager must set first. When
 * full-tick access is off, some paths read demo JSON from assets instead of live data.
 */
package com.ixnelia.quotes.stock.data.report

import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.service.base.MarketDataAuthorityControl
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.reportService.request.RequestReportAndKLine
import com.evdevan.comm.service.reportService.response.ResponseReportAndKLine
import com.evdevan.comm.service.reportService.response.ResponseReportAndOL
import com.evdevan.comm.service.reportService.response.SnapIndex
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.service.reportService.stockdata.ItemReport
import com.evdevan.comm.service.reportService.stockdata.JybIndexListBean
import com.evdevan.comm.service.reportService.stockdata.MarketStates
import com.evdevan.comm.utils.FullTickConfig
import com.evdevan.comm.utils.RxJavaUtils
import com.evdevan.comm.utils.system.AppHelper
import com.velverio.market.service.stockSocket.MarketRDSRequestUtils
import com.velverio.market.service.stockSocket.StockSocketManager
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.config.RDSSocketParser
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack
import com.velverio.market.service.stockSocket.listener.OnRDSResponseSuccessErrorListener
import com.velverio.market.service.stockSocket.response.BaseRDSResponse
import com.velverio.market.service.stockSocket.response.RDSItemStaticResponse
import com.velverio.market.service.stockSocket.response.RDSKlineMinuteResponse
import com.velverio.market.service.stockSocket.response.RDSKlineTimeResponse
import com.velverio.market.service.stockSocket.response.RDSMarketSHZPResponse
import com.velverio.market.service.stockSocket.response.RDSOlTimeResponse
import com.velverio.market.service.stockSocket.response.RDSStockIndexResponse
import com.velverio.market.service.stockSocket.response.RDSStockRPResponse
import com.velverio.market.service.stockSocket.response.RDSponseBrokersList
import com.velverio.market.util.rxComMain
import com.velverio.market.util.timeout
import com.velverio.market.util.trySendAndClose
import com.ixnelia.quotes.quotes.bean.MarketSHZPRankItem
import com.ixnelia.quotes.quotes.utils.MarketViewKTUtils
import com.ixnelia.quotes.stock.mvvm.uistate.StockReportAndOLUIState
import com.ixnelia.quotes.stock.utlis.BrokerageDataUtils
import com.ixnelia.quotes.stock.utlis.StockReportRDSRequestUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import unnamed.DemoBrokersList
import unnamed.StockCacheHelper
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend fetch hooks of BaseReportRepository and holds the socket manager used for
 * channel subscriptions; most results go out through posting methods or LiveData getters defined
 * in the base class, not through return values.
 */
class StockReportRepository : BaseReportRepository() {
    /**
     * Null until registerStockInfo or setStockSocketManager runs; while null, every
     * requestItemChannel call in doRegisterStock is skipped by the safe calls and nothing is
     * subscribed.
     */
    private var stockSocketManager: StockSocketManager? = null

    /**
     * One-shot flow that parses price data into the caller's reportAndOL and emits that same
     * instance. On failure the unchanged object is emitted, so the combine in
     * getStockReportFullInfo gets a value from this source either way.
     */
    private fun getStockPriceData(reportAndOL: ResponseReportAndOL, stockCode: String) = callbackFlow {
        RDSRequestUtils.getInstance()
            .requestStockPriceByRDSCallBack(stockCode, object : OnRDSResponseSuccessErrorListener {
                override fun onSuccess(baseRDSResponse: BaseRDSResponse) {
                    // Parsing runs in a new IO coroutine instead of on the callback's thread; that
                    // scope is not tied to the flow, so it is not cancelled when the collector
                    // stops.
                    CoroutineScope(Dispatchers.IO).launch {
                        RDSSocketParser.getInstance()
                            .parseRDSPRData(
                                reportAndOL, baseRDSResponse as RDSStockRPResponse
                            )
                        trySendAndClose(reportAndOL)
                    }
                }
                override fun onFailure(msg: String) {
                    trySendAndClose(reportAndOL)
                }
            })
        // awaitClose keeps the producer suspended until the channel is closed after the single
        // emission; the empty block means nothing is released on cancellation.
        awaitClose {  }
    }

    /**
     * Same one-shot pattern as getStockPriceData for static data; the ResponseReportAndKLine
     * passed to the parser is a fresh object that nothing keeps, so only what lands in reportAndOL
     * is visible afterwards.
     */
    private fun getStockStaticData(reportAndOL: ResponseReportAndOL, stockCode: String) = callbackFlow {
        RDSRequestUtils.getInstance()
            .requestStockStaticDataByRDS(stockCode, object : OnRDSResponseSuccessErrorListener {
                override fun onSuccess(baseRDSResponse: BaseRDSResponse) {
                    CoroutineScope(Dispatchers.IO).launch {
                        RDSSocketParser.getInstance().parseRDSItemStaticData(
                            reportAndOL, ResponseReportAndKLine(), baseRDSResponse as RDSItemStaticResponse
                        )
                        trySendAndClose(reportAndOL)
                    }
                }

                override fun onFailure(msg: String) {
                    trySendAndClose(reportAndOL)
                }
            })
        awaitClose {  }
    }

    /**
     * Emits the callback's response cast to RDSOlTimeResponse and closes at once, so collectors
     * see exactly one value per request.
     */
    private fun requestOlDataByRDSFlowCallBack(m_itemcode: String) = callbackFlow {
        StockReportRDSRequestUtils.requestOlDataByRDS(m_itemcode) {
                trySend(it as RDSOlTimeResponse)
                close()
            }
        awaitClose {  }
    }

    /**
     * shzp_rank starts as an empty list, so a response whose stext or data is null still reaches
     * onFinish, with an empty list, instead of being dropped; the conversion is wrapped in an
     * Observable and delivered through rxComMain.
     */
    internal fun setSHZPRankListData(
        response: RDSMarketSHZPResponse,
        mShzpType: Int,
        isStock: Boolean,
        onFinish: (shzp_rank: java.util.ArrayList<MarketSHZPRankItem>) -> Unit
    ) {
        Observable.create(ObservableOnSubscribe<java.util.ArrayList<MarketSHZPRankItem>> { x ->
            var shzp_rank = java.util.ArrayList<MarketSHZPRankItem>()
            response.stext?.data?.let { data ->
                shzp_rank = MarketViewKTUtils.getSHZPItemBeanList(data.list, data, mShzpType, isStock)
            }
            x.onNext(shzp_rank)
        }).rxComMain().subscribe(Consumer(onFinish))
    }

    /**
     * Builds a ranking list from the bundled stockmain_shzp_moni.json asset, always with type 1
     * and isStock true, whatever the caller would otherwise request.
     */
    fun addStockMainSHZPMoniData(onFinish: (shzp_rank: java.util.ArrayList<MarketSHZPRankItem>) -> Unit) {
        Observable.create(ObservableOnSubscribe<RDSMarketSHZPResponse> { x ->
            val rdsMarketSHZPResponse = Gson().fromJson(
                AppHelper.readFromAssets(BaseApplication.baseContext, "stockmain_shzp_moni.json"),
                RDSMarketSHZPResponse::class.java
            )
            x.onNext(rdsMarketSHZPResponse)
        }).rxComMain().subscribe(Consumer { response ->
            setSHZPRankListData(response, 1, true, onFinish)
        })
    }

    /**
     * Subscribes socket channels in a fixed order: 22 only when StockCacheHelper says the state
     * channel is needed, 8 always, 200 (carrying from) and 201 only in full-tick mode, and 13 only
     * for HK codes. Any exception is printed and swallowed, so a throwing step skips the ones
     * after it.
     */
    fun doRegisterStock(
        mStates: MarketStates?, m_itemcode: String?, isHasSnapIndex: Boolean, from: String
    ) {
        try {
            // A null mStates skips the channel-22 check entirely.
            mStates?.run {
                if (StockCacheHelper.shouldRequestStateChannel(m_itemcode, mStates)) {
                    stockSocketManager?.requestItemChannel(m_itemcode, 1, 22)
                }
            }
            stockSocketManager?.requestItemChannel(m_itemcode, 1, 8)
            // Snap-index subscription is delegated to the base class with the caller's flag,
            // between channel 8 and the full-tick channels.
            subscribeSnapIndex(isHasSnapIndex)

            if (FullTickConfig.isFullTick()) {
                stockSocketManager?.requestItemChannel(m_itemcode, 1, 200, from)
                stockSocketManager?.requestItemChannel(m_itemcode, 1, 201)
            }

            if (ReportBase.isHK(m_itemcode)) {
                stockSocketManager?.requestItemChannel(m_itemcode, 1, 13)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Demo broker data: an even num reads brokerlistdemo1.json and an odd one
     * brokerlistdemo2.json; for example 4 picks file 1, while 7 and -3 (since -3 % 2 is -1) pick
     * file 2. onFinish runs inside the doOnIOThread block with no switch back to the main thread,
     * and is never called if the parsed object, its stext or the converted list is null.
     */
    fun getBrokerListDemo(num: Long, currentBidAsk: Int, onFinish: (rdsponseBrokersList: DemoBrokersList) -> Unit) {
        RxJavaUtils.doOnIOThread {
            // Even and odd calls read alternating demo asset files
            val rdsponseBrokersList: RDSponseBrokersList? = if (num % 2 == 0L) {
                Gson().fromJson(
                    AppHelper.readFromAssets(BaseApplication.baseContext, "brokerlistdemo1.json"),
                    RDSponseBrokersList::class.java
                )
            } else {
                Gson().fromJson(
                    AppHelper.readFromAssets(BaseApplication.baseContext, "brokerlistdemo2.json"),
                    RDSponseBrokersList::class.java
                )
            }
            rdsponseBrokersList?.run {
                this.stext?.run {
                    BrokerageDataUtils.getDemoBrokersList(brokers)?.run {
                        onFinish(this)
                    }
                }
            }
        }
    }

    /**
     * Clears and refills StockCacheHelper.indexCodes when called, not when the result is
     * subscribed. It also builds one SnapIndex per bean, in input order, before any data arrives;
     * the returned observable fills those entries in place and emits the same list.
     */
    fun getJybIndexListData(jybIndexListBeans: java.util.ArrayList<JybIndexListBean>): Observable<java.util.ArrayList<SnapIndex>> {
        val observable: java.util.ArrayList<Observable<RDSStockIndexResponse>> = arrayListOf()
        val snapIndexInfo: java.util.ArrayList<SnapIndex> = arrayListOf()
        StockCacheHelper.indexCodes.clear()
        val size = jybIndexListBeans.size
        for (i in 0 until size) {
            val jybIndexListBean = jybIndexListBeans[i]
            snapIndexInfo.add(SnapIndex().apply {
                code = jybIndexListBean.code
                type = jybIndexListBean.type
            })
            StockCacheHelper.indexCodes.add(jybIndexListBean.code)
            observable.add(getIndexDataByRDS(jybIndexListBean.code))
        }
        // zip waits until every index observable has emitted once before parsing them all into
        // snapIndexInfo; one source that never emits holds back the result. An empty input list
        // makes zip complete without emitting anything.
        val obs: Observable<java.util.ArrayList<SnapIndex>> = Observable.zip(observable) { objects ->
            objects.forEach {
                RDSSocketParser.getInstance().parseRDSStockIndexInfoDataForMyStock(
                    snapIndexInfo, it as RDSStockIndexResponse
                )
            }
            snapIndexInfo
        }
        return obs
    }

    /**
     * Builds the request with the base class's requestReportAndKLine and requests five-day minute
     * data. Success goes to postFiveDayOLLiveData; failure is only handed to the base callback, so
     * no post happens from here.
     */
    override suspend fun getStockFiveDayOLData(
        mStockInfo: ItemBaseInfo, m_itemcode: String, end: String, endMin: String
    ) {
        val requestReportAndKLine = requestReportAndKLine(m_itemcode, mStockInfo, end, endMin)
        RDSRequestUtils.getInstance().requestFiveMinute(
            requestReportAndKLine.m_itemcode,
            requestReportAndKLine.min,
            requestReportAndKLine.m_start,
            requestReportAndKLine.endMin,
            requestReportAndKLine.m_count.toString(),
            object : BaseRDSCallBack<RDSKlineMinuteResponse>() {
                override fun onSuccess(t: RDSKlineMinuteResponse?) {
                    postFiveDayOLLiveData(mStockInfo, m_itemcode, t)
                }

                override fun onFailure(failure: String?) {
                    super.onFailure(failure)
                }
            })
    }

    /**
     * Posts responseReportAndKLine on success and on failure, so observers always get an answer;
     * on failure it is posted without new parsing.
     */
    override suspend fun getStockHistoryKlineData(
        responseReportAndKLine: ResponseReportAndKLine,
        m_itemcode: String,
        mCurKLineType: String,
        mCurFuQuanType: Int,
        startTime: String,
        endTime: String,
        klineLeftScrollEnd: Boolean
    ) {
        // Until the left scroll has reached its end the request uses "0" as end time; for example
        // klineLeftScrollEnd=false sends "0" whatever endTime holds, while true sends endTime
        // itself.
        val endTimeKline = if (!klineLeftScrollEnd) "0" else endTime
        RDSRequestUtils.getInstance()
            .requestKlineByRDS(m_itemcode, mCurKLineType, mCurFuQuanType, endTimeKline,
                object : BaseRDSCallBack<RDSKlineTimeResponse>() {
                    override fun onSuccess(t: RDSKlineTimeResponse) {
                        RDSSocketParser.getInstance().parseKline(responseReportAndKLine, m_itemcode, t)
                        postKlineDataLiveData(responseReportAndKLine)
                    }

                    override fun onFailure(failure: String) {
                        super.onFailure(failure)
                        postKlineDataLiveData(responseReportAndKLine)
                    }
                })
    }

    /**
     * Parses minute K-line data into reportAndKLine and posts it on both success and failure, like
     * getStockHistoryKlineData.
     */
    override suspend fun getStockKlineMinuteData(
        requestReportAndKLine: RequestReportAndKLine,
        isAdd: Boolean,
        reportAndKLine: ResponseReportAndKLine
    ) {
        RDSRequestUtils.getInstance().requestKlineMinuteCallBack(
            requestReportAndKLine.m_itemcode,
            requestReportAndKLine.min,
            requestReportAndKLine.m_start,
            requestReportAndKLine.endMin,
            requestReportAndKLine.m_count.toString(),
            object : BaseRDSCallBack<RDSKlineMinuteResponse>() {
                override fun onSuccess(t: RDSKlineMinuteResponse) {
                    RDSSocketParser.getInstance().parseKlineMinuteResponse(reportAndKLine, t)
                    postKlineDataLiveData(reportAndKLine)
                }

                override fun onFailure(failure: String) {
                    super.onFailure(failure)
                    postKlineDataLiveData(reportAndKLine)
                }
            })
    }

    /**
     * For codes that ReportBase.isUSZhengGuCode accepts, the OL data is combined with the second
     * (PanZhong) flow: the PanZhong data is parsed into a copy and cached under m_itemcode, while
     * the OL response is what gets posted, with the last argument false. Other codes post each OL
     * response with that argument's default.
     */
    override suspend fun getStockOLData(responseReportAndOL: ResponseReportAndOL, m_itemcode: String, mStockInfo: ItemBaseInfo) {
        val olRDSFlow = requestOlDataByRDSFlowCallBack(m_itemcode)
        val olRDSPanZhongFlow = StockReportRDSRequestUtils.getUsOlRDSPanZhongDataFlowCallBack(m_itemcode)
        if (ReportBase.isUSZhengGuCode(mStockInfo)) {
            olRDSFlow.combine(olRDSPanZhongFlow) { olFlowData, panZhongData ->
                val reportAndOL = StockCacheHelper.copyReportAndOL(responseReportAndOL)
                parseOlTimToReportOl(panZhongData, reportAndOL)
                RDSSocketParser.getInstance().setReportAndOLToCache(m_itemcode, reportAndOL)
                // combine needs one value from each flow before this block runs, and it runs again
                // whenever either flow emits.
                return@combine olFlowData
            }.collectLatest {
                postOLDataLiveData(it, responseReportAndOL, m_itemcode, false)
            }
        } else {
            olRDSFlow.collectLatest {
                postOLDataLiveData(it, responseReportAndOL, m_itemcode)
            }
        }
    }

    /**
     * Dynamic, static and price requests all write into the same reportAndOL, each bounded by
     * timeout(8000). onEmpty emits reportAndOL when a source completes without emitting, so
     * combine, which needs one value from every flow, still fires. Its lambda ignores the three
     * values and returns the shared object.
     */
    override suspend fun getStockReportFullInfo(reportAndOL: ResponseReportAndOL, stockCode: String) {
        val dynamicFlow = MarketRDSRequestUtils.getStockDynamicData(reportAndOL, stockCode)
            .flowOn(Dispatchers.IO)
            .timeout(8000) { it }
            .onEmpty {
                emit(reportAndOL)
            }

        val staticFlow = getStockStaticData(reportAndOL, stockCode)
            .flowOn(Dispatchers.IO)
            .timeout(8000) { it }
            .onEmpty {
                emit(reportAndOL)
            }

        val priceFlow = getStockPriceData(reportAndOL, stockCode)
            .flowOn(Dispatchers.IO)
            .timeout(8000) { it }
            .onEmpty {
                emit(reportAndOL)
            }

        //合并所有接口返回的数据
        combine(dynamicFlow, staticFlow, priceFlow) { _, _, _ -> reportAndOL }
            .flowOn(Dispatchers.IO)
            .collectLatest {
                // This uses LiveData's setValue, which must run on the main thread; flowOn changes
                // only the upstream context, so collectLatest runs in the caller's coroutine and
                // this suspend function has to be called from the main thread.
                get_reportAndOLUIStateLiveData().value = StockReportAndOLUIState.FullInfoReportState(it)
            }
    }

    fun getStockSocketManager(): StockSocketManager? {
        return stockSocketManager
    }

    override suspend fun getStockTenDangReportInfo(reportAndOL: ResponseReportAndOL, stockCode: String) {
        RDSRequestUtils.getInstance()
            .requestTenReportInfoByRDS(stockCode, object : BaseRDSCallBack<ItemReport>() {
                override fun onSuccess(t: ItemReport?) {
                    // Replaces m_report with whatever the callback delivers, null included;
                    // postValue is used because the callback thread is not known to be the main
                    // thread.
                    reportAndOL.m_report = t
                    get_reportAndOLUIStateLiveData().postValue(StockReportAndOLUIState.TenDangInfoReportState(reportAndOL))
                }
            })
    }

    /**
     * Replaces stockSocketManager on every call with StockSocketManager.getInstance(null), then
     * requests the PanHou data when ReportBase asks for it. Channel registration runs only if that
     * manager is non-null and isSubscribeRDS returns true; the cache is read on the calling
     * thread, and doRegisterStock runs in doOnIOThread.
     */
    override fun registerStockInfo(lifecycleOwner: LifecycleOwner, mStockInfo: ItemBaseInfo, isHasSnapIndex: Boolean, from: String) {
        val isHKZipClose = MarketDataAuthorityControl.isSubscribeRDS(mStockInfo)
        val m_itemcode = mStockInfo.m_itemcode
        // 初始化manager
        stockSocketManager = StockSocketManager.getInstance(null)
        if (ReportBase.isNeedRequestPanHouData(m_itemcode)) {
            RDSRequestUtils.getInstance().requestKCBPanHou(stockSocketManager, m_itemcode)
        }
        if (stockSocketManager != null && isHKZipClose) {
            val cache = StockCacheHelper.getInstance().getStockDetailCache(m_itemcode)
            RxJavaUtils.doOnIOThread {
                doRegisterStock(cache.mStates, m_itemcode, isHasSnapIndex, from)
            }
        }
    }

    /**
     * Market-wide ranking as a one-shot flow: emits the converted list with isStock false, or null
     * on failure, and then closes.
     */
    fun requestMarketSHZPRankFlow(
        mShzpType: Int,
        mSortType: Int,
        sort: Int,
        start: Int,
        count: Int
    ): Flow<ArrayList<MarketSHZPRankItem>> {
        return callbackFlow {
            RDSRequestUtils.getInstance().requestMarketSHZP(
                mShzpType, mSortType, sort, start, count, object : BaseRDSCallBack<RDSMarketSHZPResponse>() {
                    override fun onSuccess(response: RDSMarketSHZPResponse) {
                        setSHZPRankListData(response, mShzpType, false) { shzp_rank ->
                            trySendAndClose(shzp_rank)
                        }
                    }

                    override fun onFailure(failure: String) {
                        super.onFailure(failure)
                        trySendAndClose(null)
                    }
                })

            awaitClose {  }
        }
    }

    /**
     * Per-stock ranking as a one-shot flow. In full-tick mode the response is converted with
     * isStock true; otherwise the response is ignored and the asset demo list is sent, built with
     * type 1 whatever mShzpType is. Failure sends null.
     */
    fun requestStockSHZPRankData(
        code: String,
        mShzpType: Int,
        mSortType: Int,
        sort: Int,
        tongJiType: Int,
        start: Int,
        count: Int
    ): Flow<ArrayList<MarketSHZPRankItem>> {
        return callbackFlow {
            RDSRequestUtils.getInstance().requestItemSHZPForFullMarket(
                code,
                mShzpType,
                mSortType,
                sort,
                tongJiType,
                start,
                count,
                object : BaseRDSCallBack<RDSMarketSHZPResponse>() {
                    override fun onSuccess(response: RDSMarketSHZPResponse) {
                        //如果没开通权限，显示模拟数据
                        if (FullTickConfig.isFullTick()) {
                            setSHZPRankListData(response, mShzpType, true) {
                                trySendAndClose(it)
                            }
                        } else {
                            addStockMainSHZPMoniData {
                                trySendAndClose(it)
                            }
                        }
                    }

                    override fun onFailure(failure: String) {
                        super.onFailure(failure)
                        trySendAndClose(null)
                    }
                }
            )

            awaitClose {  }
        }
    }

    /**
     * Overrides the manager that doRegisterStock uses; a later registerStockInfo call replaces it
     * again with StockSocketManager.getInstance(null).
     */
    fun setStockSocketManager(stockSocketManager: StockSocketManager?) {
        this.stockSocketManager = stockSocketManager
    }

    override fun unRegisterStockInfo(lifecycleOwner: LifecycleOwner, mStockInfo: ItemBaseInfo) {
    }

}
