/*
 * Holds the premium/discount screen's current request in one StateFlow, which both the line and
 * the table flows follow through flatMapLatest, so each new request cancels the work of the
 * previous one. Both flows start eagerly at Loading with the default request. The minute timer
 * bumps refreshTrigger, which makes the request unequal and reloads both flows with the same
 * parameters. It stops as soon as the request is not intraday or the HK end time has passed.
 * setOlLineData joins each ETF's RDS minutes with the crypto's minute-bar closes by UTC second
 * before the calculator turns them into lines.
 */
package com.ixnelia.quotes.cryptoETF.ui.analysisdiscount

import androidx.lifecycle.viewModelScope
import com.evdevan.comm.base.BaseTimerViewModel
import com.ixnelia.compose.ui.canvas.data.LineDataSet
import com.ixnelia.compose.ui.canvas.data.LinePointData
import com.ixnelia.compose.ui.state.BaseViewModelUiState
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisLineResponse
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisResponse
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFLineCombinedData
import com.ixnelia.quotes.cryptoETF.config.CryptoETFConfig
import com.ixnelia.quotes.cryptoETF.data.CryptoETFAnalysisApiRepository
import com.ixnelia.quotes.cryptoETF.data.CryptoETFAnalysisRDSRepository
import com.ixnelia.quotes.cryptoETF.data.initBaseLineDay
import com.ixnelia.quotes.cryptoETF.data.initBaseLineOl
import com.ixnelia.quotes.cryptoETF.ui.analysisdiscount.state.CryptoETFAnalysisDiscountViewRequest
import com.ixnelia.quotes.cryptoETF.utils.beijingTimeToUtcMillis
import com.ixnelia.quotes.cryptoETF.utils.isOverHkEndTime
import com.ixnelia.quotes.cryptoETF.utils.CryptoETFLineDataCalculator
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.reponse.CryptoMinuteKLine
import com.solvanix.crypto.core.socket.CDSRequestUtils
import com.solvanix.crypto.core.socket.CDSSocketClientManager
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.response.RDSOlTimeResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * The spot crypto ETFs' premium/discount: the lines of a currency's ETFs (intraday from their RDS
 * minutes against the crypto's CDS minute bars, or the last days from the cloud API) and the table
 * of a trade date (today's refreshed from RDS). request() asks; the intraday lines refresh each
 * minute until the HK close.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CryptoETFAnalysisDiscountViewModel : BaseTimerViewModel() {

    val repositoryApi = CryptoETFAnalysisApiRepository()
    val repositoryRds = CryptoETFAnalysisRDSRepository()

    /** The last intraday lines of each currency, shown while new ones load. */
    val olLineCacheMap = HashMap<Int, LineDataSet>()
    val defaultOlLineSet = initBaseLineOl()
    var cacheDayLineResult = initBaseLineDay()

    /**
     * The defaults ask for currency 1, line type 1 (intraday), today's table and sort 0/0.
     */
    private val requests = MutableStateFlow(CryptoETFAnalysisDiscountViewRequest())

    /**
     * The catch sits inside flatMapLatest, so an error ends only this request's flow as an Error
     * state, and the next request still loads.
     */
    val lineUiState: StateFlow<BaseViewModelUiState> = requests.flatMapLatest { params ->
        LineDataToUiStateFlow(callbackFlow { produceLineData(params, this@CryptoETFAnalysisDiscountViewModel) }, params, this)
            .catch { emit(BaseViewModelUiState.Error(it)) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, BaseViewModelUiState.Loading)

    val tableUiState: StateFlow<BaseViewModelUiState> = requests.flatMapLatest { params ->
        callbackFlow<CryptoETFAnalysisResponse> {
            // An API failure closes the channel with the error, which the catch below turns into
            // an Error state.
            repositoryApi.getCryptoETFAnalysisDiscountData(params.currencyType, params.tradeDate, params.sortField, params.sortType)
                .catch { closeOnError(it) }
                .collect(TableDataFilterCollector(params, this@CryptoETFAnalysisDiscountViewModel, this))
            // Keeps the callbackFlow open until the collector closes it or a newer request cancels
            // it; callbackFlow throws if its block returns without that.
            awaitClose { }
        }.map<CryptoETFAnalysisResponse, BaseViewModelUiState> {
            // Both states carry the trigger of the request they answer.
            if (it.data.list.isEmpty()) BaseViewModelUiState.Empty(params.refreshTrigger) else BaseViewModelUiState.Success(it, params.refreshTrigger)
        }.catch { emit(BaseViewModelUiState.Error(it)) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, BaseViewModelUiState.Loading)

    init {
        // 60,000 ms, one refresh a minute.
        setTimeTaskDuration(60_000L)
    }

    fun request(params: CryptoETFAnalysisDiscountViewRequest) {
        // request() never starts the timer; leaving intraday stops it.
        if (params.lineType != CryptoETFConfig.KLINE_TYPE_OL) cancelTimeTask()
        // StateFlow drops a value equal to the current one, so repeating the same request reloads
        // nothing.
        requests.value = params
    }

    override fun onTimeTaskRefresh() {
        if (requests.value.lineType != CryptoETFConfig.KLINE_TYPE_OL || isOverHkEndTime()) {
            cancelTimeTask()
            return
        }
        // Only the trigger changes, e.g. 3 to 4, which is enough to make StateFlow emit.
        requests.update { it.copy(refreshTrigger = it.refreshTrigger + 1) }
    }

    /**
     * The intraday lines of the ETFs (in the order of data): each RDS minute's price against the
     * close of the crypto's minute bar ending then, as CryptoETFLineDataCalculator's premium.
     */
    fun setOlLineData(data: List<CryptoETFAnalysisLineResponse.Data>, onLines: (ArrayList<LinePointData>) -> Unit) {
        // Read before launching, so the currency of this call is used even if a new request
        // arrives during the fetch.
        val currencyType = requests.value.currencyType
        viewModelScope.launch {
            // All ETFs are asked at once; awaitAll keeps data's order, so minutes[i] belongs to
            // data[i], and may be null after the 10 s timeout.
            val minutes = data.map { async { etfMinutes(it.etfCode) } }.awaitAll()
            // The first ETF with a positive date picks the crypto day; with none, every
            // cryptoPrice below is null.
            val date = minutes.firstNotNullOfOrNull { it?.date?.takeIf { d -> d > 0 } }
            val crypto = if (date == null) emptyMap() else cryptoCloses(currencyType, date)
            val combined = data.mapIndexed { i, etf ->
                minutes[i]?.list.orEmpty().mapNotNull { row ->
                    val hhmm = row.getOrNull(0)?.toIntOrNull() ?: return@mapNotNull null
                    val price = row.getOrNull(1)?.toFloatOrNull() ?: return@mapNotNull null
                    // minutes[i] is non-null here, since its list gave this row; each ETF uses its
                    // own date.
                    val day = minutes[i]!!.date
                    val utc = beijingTimeToUtcMillis(day / 10000, day / 100 % 100, day % 100, hhmm / 100, hhmm % 100)
                    // hhmm * 100 turns 931 into 93100 (HHmmss); crypto[utc] is null when no bar
                    // ends at that minute.
                    CryptoETFLineCombinedData(etf.etfCode, day, hhmm * 100, price, crypto[utc])
                }
            }
            // Fills premium and name in the same objects that the next line builds its lines from.
            CryptoETFLineDataCalculator.calculateOLPremium(data, combined)
            onLines(CryptoETFLineDataCalculator.setOLLinesViewStateData(data, combined))
        }
    }

    /** Today's RDS minutes of an ETF; null when RDS gives none in time. */
    private suspend fun etfMinutes(code: String): RDSOlTimeResponse.Stext.Data? = withTimeoutOrNull(10_000L) {
        // Turns the RDS callback into a suspension; the isActive check skips a resume after the
        // timeout has cancelled it, and any other response type gives null.
        suspendCancellableCoroutine { cont ->
            RDSRequestUtils.getInstance().requestOlDataByRDS(code) {
                if (cont.isActive) cont.resume((it as? RDSOlTimeResponse)?.stext?.data)
            }
        }
    }

    /** The closes of the crypto's minute bars over the HK day date (yyyyMMdd), by the UTC second each bar ends. */
    private suspend fun cryptoCloses(currencyType: Int, date: Int): Map<Long, Float> {
        // Any currency other than BTC asks for ETHUSD.
        val code = if (currencyType == CryptoETFConfig.CURRENCY_TYPE_BTC) "BTCUSD" else "ETHUSD"
        val end = beijingTimeToUtcMillis(date / 10000, date / 100 % 100, date % 100, 16, 0)
        val open = beijingTimeToUtcMillis(date / 10000, date / 100 % 100, date % 100, 9, 30)
        // The difference is divided by 60 as minutes, so these values are seconds: 9:30 to 16:00
        // is 23,400 s, giving 390 + 1 = 391 bars, both ends included.
        val count = ((end - open) / 60 + 1).toString()
        val request = CDSRequestUtils.requestKlineMinuteCallBack(code, "1m", end.toString(), count, CDSConstant.CDS_Server_OSL)
        val bars = withTimeoutOrNull(10_000L) {
            suspendCancellableCoroutine<List<List<String>>> { cont ->
                CDSSocketClientManager.connect({ manager ->
                    manager.sendRequest(request, object : unnamed.ResponseCallback<CryptoMinuteKLine>() {
                        override fun onSuccess(t: CryptoMinuteKLine) {
                            if (cont.isActive) cont.resume(t.stext?.data?.list.orEmpty())
                        }

                        override fun onFailure(failure: String?) {
                            // A failure, a failed connect or the timeout all give no bars, so
                            // crypto prices go missing instead of the load failing.
                            if (cont.isActive) cont.resume(emptyList())
                        }
                    })
                }, fail = { if (cont.isActive) cont.resume(emptyList()) })
            }
        }.orEmpty()
        return bars.mapNotNull { bar ->
            val start = bar.getOrNull(0)?.toLongOrNull() ?: return@mapNotNull null
            val close = bar.getOrNull(4)?.toFloatOrNull() ?: return@mapNotNull null
            // Keyed by the bar's end (start + 60), so the bar starting at 9:30 meets the ETF
            // minute 931; on a repeated key the later bar wins.
            start + 60 to close
        }.toMap()
    }
}
