/*
 * Keeps the crypto watchlist and a 24-hour sparkline for each coin. When the base class delivers a
 * list, onWatchlist copies it into the shared CryptoWatchListUtils list, passes it on to the base
 * class and sends one K-line request per coin over the CDS socket. Each answer is reduced to
 * HHmm/close points and merged into received. The whole map is then posted again, so sparklines
 * fills in one coin at a time.
 */
package com.ixnelia.watchlist.crypto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixnelia.watchlist.crypto.CryptoWatchListUtils
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.data.ICryptoWatchlistRepository
import com.solvanix.crypto.core.model.CryptoStockInList
import com.solvanix.crypto.core.reponse.CryptoMinuteKLine
import com.solvanix.crypto.core.socket.CDSRequestUtils
import com.solvanix.crypto.core.socket.CDSSocketClientManager
import com.solvanix.crypto.core.viewmodel.BaseWatchListViewModel
import unnamed.ResponseCallback
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

/**
 * 自选页的加密货币列表; 载入的列表同时记为 CryptoWatchListUtils 的当前列表(编辑页从中删除),
 * 并为每个币种请求近 24 小时的简版走势(CDS 15 分钟 K 线 96 根)
 */
class CryptoWatchlistViewModel(repository: ICryptoWatchlistRepository) : BaseWatchListViewModel(repository) {

    /** 一个币种的简版走势: 点 [HHmm, 收盘价] 与时段 [[开始 HHmm, 结束 HHmm]] (可跨过零点) */
    class Sparkline(val points: List<List<Double>>, val ranges: List<List<Int>>)

    /** 各币种代码的简版走势, 取到一个更新一次 */
    val sparklines = MutableLiveData<Map<String, Sparkline>>(emptyMap())

    /**
     * Merged results of all sparkline requests so far. It is a concurrent map because the
     * callbacks of many requests write to it, and updates go out with postValue, which can be
     * called from any thread.
     */
    private val received = ConcurrentHashMap<String, Sparkline>()

    override fun onWatchlist(list: ArrayList<CryptoStockInList>) {
        /**
         * The shared list is replaced, not appended to, so it holds only the latest load.
         */
        CryptoWatchListUtils.myNewStockListCrypto.clear()
        CryptoWatchListUtils.myNewStockListCrypto.addAll(list)
        super.onWatchlist(list)
        list.forEach { requestSparkline(it.code, it.mcdsServerType) }
    }

    private fun requestSparkline(code: String, serverType: Int) {
        val request = CDSRequestUtils.requestKlineMinuteCallBack(
            code, CDSConstant.CDS_KLine_Watchlist_Request_Time, "0", CDSConstant.CDS_KLine_Watchlist_Request_Count, serverType
        )
        CDSSocketClientManager.connect({ manager ->
            manager.sendRequest(request, object : ResponseCallback<CryptoMinuteKLine>() {
                override fun onSuccess(t: CryptoMinuteKLine) {
                    // A response without a bar list leaves this coin without a sparkline and posts
                    // nothing.
                    val bars = t.stext?.data?.list ?: return
                    // K 线每根: [开始时间(秒), 开, 高, 低, 收, 量, 额]
                    val points = bars.mapNotNull { bar ->
                        val start = bar.getOrNull(0)?.toLongOrNull() ?: return@mapNotNull null
                        // Bars whose time or close does not parse are dropped, not drawn as zero.
                        val close = bar.getOrNull(4)?.toDoubleOrNull() ?: return@mapNotNull null
                        listOf(hhmm(start).toDouble(), close)
                    }
                    if (points.isEmpty()) return
                    // The single range runs from the first point's time to the last point's. For
                    // example, 96 bars from 14:15 to 14:00 the next day give [[1415, 1400]], which
                    // crosses midnight.
                    received[code] = Sparkline(points, listOf(listOf(points.first()[0].toInt(), points.last()[0].toInt())))
                    // Posts a copy, so later writes to received do not change a map that observers
                    // already hold.
                    sparklines.postValue(HashMap(received))
                }
            })
        })
    }

    /**
     * Converts Unix seconds to an HHmm number in the device's default time zone; 09:05 local time
     * becomes 905.
     */
    private fun hhmm(seconds: Long): Int = Calendar.getInstance().run {
        timeInMillis = seconds * 1000
        get(Calendar.HOUR_OF_DAY) * 100 + get(Calendar.MINUTE)
    }
}
