/*
 * Merges market data from several sources into the watchlist's StockInList rows: RDS quote lists,
 * live price pushes, US after-hours snapshots and simple OL data are matched to rows by m_code and
 * written back into the caller's list. Most updaters index the list with associateBy, change the
 * matched object and store it at the first index with that code, while setMyStockListPushData and
 * updateMyStockListWithSimpleOL put a clone in its place. It also splits lists into US options and
 * other stocks, adds remarks and position flags, and keeps a code-to-row cache filled on
 * Dispatchers.IO.
 */
package com.ixnelia.watchlist.ui.utils

import android.text.TextUtils

import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.rds.BaseRDSConfig
import com.evdevan.comm.service.reportService.stockdata.ItemReport
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.service.reportService.stockdata.stockEvent.StockInfoSocketReceiveEvent
import com.evdevan.comm.service.watchlist.WatchListBaseUtils
import com.evdevan.comm.utils.RxJavaUtils
import com.velverio.market.kv.MarketKVConfig
import com.velverio.market.module.portfolio.bean.MyStockSimpleOlBean
import com.velverio.market.service.stockSocket.response.USPanHouSnapshotItemBean
import com.velverio.market.util.measureTimeMillis
import com.velverio.market.util.runOnIoWithCallback
import com.velverio.market.util.EventManager

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object WatchListDataCombineUtils {

    /**
     * Keyed by m_code and shared by the whole object; a ConcurrentHashMap so the IO coroutine in
     * saveStockHttpInfoToMap can write while other threads read. The last row saved for a code
     * wins.
     */
    private val myStockHttpInfoCacheMap = ConcurrentHashMap<String, StockInList>()
    /**
     * Held only by updateMyStockListWithRDSInfo, so two runs of that method never merge into the
     * list at the same time.
     */
    private val mutex = Mutex() // 添加互斥锁
    fun updateMyStockListWithRDSInfo(
        viewModelScope: CoroutineScope,
        rdsStockList: List<StockInList>,
        myStockList: MutableList<StockInList>,
        onComplete: () -> Unit
    ) {
        // The list change happens inside the locked block; onComplete is handed over as the
        // callback.
        runOnIoWithCallback(
            scope = viewModelScope,

            block = {
                mutex.withLock {
                    // associateBy keeps the last row for a code, while indexOfFirst below finds
                    // the first, so with repeated codes the first slot ends up holding the last
                    // row's object.
                    with(myStockList.associateBy { it.m_code }) {
                        rdsStockList.forEach { item ->
                            get(item.m_code)?.run {
                                cloneStockInfo(this, item)

                                val index = myStockList.indexOfFirst { it.m_code == item.m_code }
                                if (index != -1) { // 添加索引边界检查
                                    myStockList[index] = this
                                }
                            }
                        }
                    }
                }
            },
            callback = { onComplete() }
        )
    }

    /**
     * 为排成核心股票代码更新排成报价数据
     */
    fun updateMyStockListUSPanHouDataWithPush(
        stockList: MutableList<StockInList>,
        snapshotItemBean: USPanHouSnapshotItemBean,
        onUpdated: (String, Boolean) -> Unit
    ) {
        // A zero snapshot price counts as no data: the callback gets false and nothing is written.
        val newPrice = snapshotItemBean.xj
        val snapshotCode = snapshotItemBean.code
        if (newPrice == 0F) {
            onUpdated(snapshotCode, false)
            return
        }
        // onUpdated runs once per call: true only after a write, false for a zero price, an equal
        // price or a code not in the list. The elvis branch runs only when the lookup misses,
        // since run returns Unit.
        with(stockList.associateBy { it.m_code }) {
            get(snapshotCode)?.run {
                // Compared with m_price, not m_panhouPrice: with m_price 10.0, xj 10.5 fills the
                // three after-hours fields and reports true, while xj 10.0 reports false whatever
                // the after-hours fields hold.
                if (m_price != newPrice){
                    val newPanHouChange = snapshotItemBean.zd
                    val newPanHouChangeRatio = snapshotItemBean.zdf
                    m_panhouPrice = newPrice
                    m_panhouchg = newPanHouChange
                    m_panhouchgRatio = newPanHouChangeRatio

                    val index = stockList.indexOfFirst { it.m_code == snapshotCode }
                    if (index != -1) {
                        stockList[index] = this
                    }
                    onUpdated(snapshotCode, true)
                } else {
                    onUpdated(snapshotCode, false)
                }
            } ?: onUpdated(snapshotCode, false)
        }
    }


    /**
     * 更新本地自选股(包含自选分组的自选股)的最新价，涨幅，涨幅比例，成交额，成交量
     * */
    @Throws(CloneNotSupportedException::class)
    fun setMyStockListPushData(
        myStockList: ArrayList<StockInList>,
        stockCode: String?,
        price: Float,
        itemReport: ItemReport
    ) {
        // Null or empty codes change nothing. Rows are cloned one by one, and only the first row
        // whose code matches and whose price differs is replaced by its updated clone; a matching
        // row with the same price is passed over and scanning goes on.
        if (!stockCode.isNullOrEmpty())
            run breaking@{
                myStockList.also {
                    val size = myStockList.size
                    (0 until size).forEach { i ->
                        //修改深复制的对象，再替换列表中原来的元素
                        val cloneStockInList = it[i].clone()
                        if (TextUtils.equals(cloneStockInList.m_code, stockCode) && cloneStockInList.m_price != price) {
                            setStockInfoByRDSPush(stockCode, price, cloneStockInList, itemReport)
                            it[i] = cloneStockInList
                            return@breaking
                        }
                    }
                }
            }
    }

    private fun setStockInfoByRDSPush(
        stockCode: String,
        price: Float,
        stockInList: StockInList,
        itemReport: ItemReport
    ) {
        if(WatchlistUtils.subscribeSnapCodes.contains(stockCode)){

        }
        // Change and ratios are measured from the base prices m_zs, m_zs_ytd, m_zs_5 and m_zs_20,
        // ratios in percent: price 11 over m_zs 10 gives m_chg 1 and m_chgRatio 10.
        stockInList?.m_price = price
        stockInList?.m_chg = price - (stockInList!!.m_zs)
        stockInList?.m_chgRatio =
            (((price) - (stockInList!!.m_zs)) / stockInList!!.m_zs * 100).toFloat()
        stockInList?.m_chgRatio_ytd =
            (((price) - (stockInList!!.m_zs_ytd)) / stockInList!!.m_zs_ytd * 100).toFloat()
        stockInList?.m_chgRatio_5 =
            (((price) - (stockInList!!.m_zs_5)) / stockInList!!.m_zs_5 * 100).toFloat()
        stockInList?.m_chgRatio_20 =
            (((price) - (stockInList!!.m_zs_20)) / stockInList!!.m_zs_20 * 100).toFloat()
        // Volume and turnover are stored as strings built by concatenation.
        stockInList?.m_cjl = "" + itemReport.m_shares
        stockInList?.m_cje = "" + itemReport.m_turnover
        stockInList?.m_time = itemReport.m_time
    }

    /**
     * 给StockInList添加备注和是否持仓
     */
    fun addPositionFlagAndRemark(newData: List<StockInList>) {
        // If the remark list is null every mRemark becomes null, and a null hold list clears every
        // position flag. When a stock code appears twice in the remark list, the later remark
        // wins.
        val cost = measureTimeMillis {
            val codeMap = MarketKVConfig.stockRemarkList?.associate { it.stockCode to it.remarkName }
            val set = WatchlistUtils.holdList?.toSet()
            for (i in newData) {
                i.mRemark = codeMap?.get(i.m_code)
                i.isNeedShowPositionFlag = set?.contains(i.m_code) ?: false
            }
        }
        LogUtils.d("updateData cost time:$cost")
    }


    fun updateMyStockListWithSnapshot(
        snapshotList: List<USPanHouSnapshotItemBean>,
        myStockList: MutableList<StockInList>
    ) {
        // Unlike the push variant, every matching snapshot is applied without comparing prices,
        // zero prices included.
        with(myStockList.associateBy { it.m_code }) {
            snapshotList.forEach { item ->
                get(item.code)?.run {
                    val newPrice = item.xj
                    val newPanHouChange = item.zd
                    val newPanHouChangeRatio = item.zdf
                    m_panhouPrice = newPrice
                    m_panhouchg = newPanHouChange
                    m_panhouchgRatio = newPanHouChangeRatio

                    val index = myStockList.indexOfFirst { it.m_code == item.code }
                    if (index != -1) {
                        myStockList[index] = this
                    }
                }
            }
        }
    }

    fun updateMyStockListWithSimpleOL(
        simpleOLList : List<MyStockSimpleOlBean>,
        myStockList: MutableList<StockInList>
    ) {
        with(myStockList.associateBy { it.m_code }) {
            for (item in simpleOLList) {
                // Rows whose entry has a null or empty list keep their previous OL data and
                // isHasLoadSimpleOL value.
                if (item.list.isNullOrEmpty()) continue  // 跳过空列表
                get(item.code)?.let {
                    // The clone, not the original row, is stored at the first index with that
                    // code, so the list then holds a new object.
                    val cloneStockInList = it.clone()
                    cloneStockInList.apply {
                        ol_list = item.list
                        ol_ts = item.ts
                        isHasLoadSimpleOL = true
                    }
                    val index = myStockList.indexOfFirst { it.m_code == item.code }
                    if (index != -1) {
                        myStockList[index] = cloneStockInList
                    }
                }
            }
        }
    }

    /**
     * 将美股期权和普通股票分组
     */
    fun filterOptionAndNormalList(myStockList: List<StockInList>) : Pair<ArrayList<String>,ArrayList<String>>{
        // Order is kept within each group; the first list holds US options, the second everything
        // else.
        val usOptionStockCodeList = ArrayList<String>()
        val otherStockCodeList = ArrayList<String>()
        myStockList.forEach {
            if (WatchListBaseUtils.isUSOption(it)){
                usOptionStockCodeList.add(it.m_code)
            } else {
                otherStockCodeList.add(it.m_code)
            }
        }
        return Pair(usOptionStockCodeList,otherStockCodeList)
    }

    /**
     * 将美股期权和普通股票分组
     */
    fun filterOptionAndNormalStockInListList(myStockList: List<StockInList>) : Pair<ArrayList<StockInList>,ArrayList<StockInList>>{
        val usOptionStockCodeList = ArrayList<StockInList>()
        val otherStockCodeList = ArrayList<StockInList>()
        myStockList.forEach {
            if (WatchListBaseUtils.isUSOption(it)){
                usOptionStockCodeList.add(it)
            } else {
                otherStockCodeList.add(it)
            }
        }
        return Pair(usOptionStockCodeList,otherStockCodeList)
    }

    /**
     * 从全局缓存中查询StockInfo数据
     */
    fun getStockInHttpInfoFromMap(
        stockCode: String
    ): StockInList? {
        // Returns null for codes never saved, or not yet saved because saving runs asynchronously.
        return myStockHttpInfoCacheMap[stockCode]
    }

    /**
     * 保存StockInfo请求数据到缓存
     */
    fun saveStockHttpInfoToMap(myStockList: List<StockInList>?){
        // Launches on a new scope with Dispatchers.IO and returns at once, so the rows reach the
        // cache only some time after this call; a null list saves nothing.
        CoroutineScope(Dispatchers.IO).launch {
            myStockList?.forEach {
                saveStockHttpInfoToMap(it.m_code,it)
            }
        }
    }

    /**
     * 保存单个StockInfo请求数据到缓存
     */
    private fun saveStockHttpInfoToMap(key: String, stockInfo: StockInList) {
        myStockHttpInfoCacheMap[key] = stockInfo
    }

    /**
     * 测试行情推送数据变化时，刷新列表数据的性能
     */
    fun testFastPush(){
        // Each call of the lambda sends a price-type StockInfoSocketReceiveEvent for one fixed
        // code with m_nominal 25 + i, so i 0 gives 25 and i 3 gives 28.
        RxJavaUtils.intervalDelay(  0, 3) { i ->
            val mockStockCode = "E09618"
            var itemReport = ItemReport()
            itemReport.stockCode = mockStockCode
            itemReport.m_nominal = (25 + i).toFloat()
            var stockInfoSocketReceiveEvent = StockInfoSocketReceiveEvent(
                BaseRDSConfig.RECEIVE_TYPE_PRICE,
                mockStockCode,
                itemReport
            )
            EventManager.sendEventBus( stockInfoSocketReceiveEvent)

        }
    }
}
