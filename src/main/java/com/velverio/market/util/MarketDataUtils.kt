/*
 * Holds market-data caches shared by callers: per-minute traded volume, whether an A-share code is
 * an ETF, and HK stock names. Tick lists go into setTotalVol or setTotalVolForFullTick, which sum
 * the latest minute's volume into a map keyed by time / 100, and getVolByMinuteTime reads that map
 * with the same key. The ETF and name lookups check memory first and fall back to
 * SearchStockDBHelper; only the ETF answer is cached after its first query.
 */
package com.velverio.market.util

import androidx.collection.ArrayMap
import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.db.database.SearchStockDBHelper
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoHK
import com.evdevan.comm.service.reportService.stockdata.StPushTradeTick
import com.evdevan.comm.service.reportService.stockdata.TradeTick
import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.language.LanguageUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MarketDataUtils {

    /**
     * Independent of olTotalVol; only the plain getter and setter below touch it.
     */
    private var totalVolMinute = 0.0

    /**
     * A股分钟成交量缓存
     */
    private val olTotalVol = ArrayMap<Int, Double>()

    /**
     * A股是否ETF缓存
     */
    private val fastAETFMap = HashMap<String, Boolean>()

    private val mHKStockList = ArrayList<ItemSearchInfoHK>()

    fun cleanOlVolMap() {
        olTotalVol.clear()
    }

    /**
     * A null code returns false with no lookup; otherwise the first query per code goes to the
     * database and its result, true or false, is cached.
     */
    fun getAStockIsETF(stockCode: String?): Boolean {
        if (stockCode == null) return false
        val isEtf = fastAETFMap[stockCode]
        if (isEtf == null) {
            val realIsETF = SearchStockDBHelper.isAETF(stockCode)
            fastAETFMap[stockCode] = realIsETF
            return realIsETF
        }
        return isEtf
    }


    fun getTotalVolMinute(): Double {
        return totalVolMinute
    }

    fun setTotalVolMinute(totalVolMinute: Double) {
        this.totalVolMinute = totalVolMinute
    }


    @Synchronized
    fun getVolByMinuteTime(time: Int): Double { // time == HHMMSS
        if (olTotalVol.isEmpty()) {
            return 0.0
        }
        // Drops the last two digits, e.g. 93015 becomes bucket 930, matching the keys the setters
        // write; a missing bucket yields 0.0.
        val volHour = time / 100
        val vol = olTotalVol[volHour]

        return if (vol == null) {
            0.0
        } else vol.toDouble()
    }

    /**
     * 计算分钟量(用于分钟线)
     */
    @Synchronized
    fun setTotalVol(tradeTickList: List<TradeTick>) {

        // 在副本上遍历，避免并发修改
        val list = CopyOnWriteArrayList(tradeTickList)
        // Only ticks in the latest tick's minute are summed, e.g. ticks at 93001 (vol 100), 93045
        // (vol 200) and 92959 (vol 50) store 300.0 under 930. An empty list stores 0.0 under key
        // 0.
        val lastTick = list.maxByOrNull { it.m_time }
        val time = lastTick?.m_time ?: 0
        val hoursTempForMaxTime = time / 100

        val tradeTickArrayList = mutableListOf<TradeTick>()
        list.forEach{
            if (filterTrick(it, hoursTempForMaxTime)) {
                tradeTickArrayList.add(it)
            }
        }

        // 求分钟量
        var minuteVol = 0.0
        tradeTickArrayList.forEach{
            minuteVol += it.m_vol
        }

        synchronized(this) {
            olTotalVol.put(hoursTempForMaxTime, minuteVol)
        }

    }

    private fun filterTrick(it: TradeTick, latestTimeOne: Int): Boolean {
        it.m_tradeType.toString()

        return it.m_time / 100 == latestTimeOne
    }



    /**
     * 计算下分钟线的时间切片
     */
    @Synchronized
    fun setTotalVolForFullTick(tradeTickList: MutableList<StPushTradeTick>) {

        // Same bucketing as setTotalVol but sums the integer nShare field; the bucket is reset to
        // 0.0, then overwritten with the total.
        val lastTick = tradeTickList.maxByOrNull { it.time }
        val time = lastTick?.time ?: 0
        var hour = time / 100
        olTotalVol.put(hour, 0.0)

        val list = mutableListOf<StPushTradeTick>()
        tradeTickList.forEach{
            if (it.time / 100 == hour) { // 统计每分钟总量
                list.add(it)
            }
        }

        var minuteVol = 0
        list.forEach{
            minuteVol += it.nShare
        }

        olTotalVol.put(hour, minuteVol.toDouble())
    }


    /**
     * In-memory matches take priority; the database is queried only when none match, and its
     * results are not added to the list. No match anywhere returns an empty string.
     */
    fun queryHKNameByStockCode(stockCode: String?): String {
        var list : MutableList<ItemSearchInfoHK> = ArrayList()
        mHKStockList.forEach{
            if (it.m_itemcode == stockCode) {
                list.add(it)
            }
        }
        if (list.isEmpty()) {
            list = SearchStockDBHelper.queryHKByStockCode(stockCode)
        }
        if (!list.isEmpty()){
            return getStockNameBySearchList(list)
        }
        return ""
    }

    /**
     * Same lookup as queryHKNameByStockCode, but the database query runs on Dispatchers.IO and
     * start and end times are logged.
     */
    suspend fun queryHKNameByStockCodeAsync(stockCode: String?): String {

        LogUtils.d("queryHKNameByStockCode start " + stockCode + "    " + JDate.getCurrentDateFormat3())
        var list = ArrayList<ItemSearchInfoHK>()
        mHKStockList.forEach{
            if (it.m_itemcode == stockCode) {
                list.add(it)
            }
        }
        if (!list.isEmpty()){
            return getStockNameBySearchList(list)
        }
        // 切换到IO线程执行查询
        val itemSearchInfoHKFromDB = withContext(Dispatchers.IO) {
            SearchStockDBHelper.queryHKByStockCode(stockCode)
        }
        LogUtils.d("queryHKNameByStockCode end  db   ${JDate.getCurrentDateFormat3()}")
        if (itemSearchInfoHKFromDB.isNotEmpty()){
            return getStockNameBySearchList(itemSearchInfoHKFromDB)
        }
        return ""
    }

    // 根据语言获取正确的股票名称
    private fun getStockNameBySearchList(itemSearchInfoHK: List<ItemSearchInfoHK>): String {
        // Only the first match is used; language type 1 selects m_szLang1Descrip, 2 selects
        // m_name, and any other value m_name_cht.
        val item = itemSearchInfoHK.get(0)
        val languageType = LanguageUtil.getInstance().getLanguageType() //语言
        when (languageType) {
            1 -> {
                return item.m_szLang1Descrip
            }
            2 -> {
                return item.m_name
            }
            else -> {
                return item.m_name_cht
            }
        }
    }

}
