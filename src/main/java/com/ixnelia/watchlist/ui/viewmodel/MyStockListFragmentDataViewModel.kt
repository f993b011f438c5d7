/*
 * Holds one group's watchlist as LiveData and keeps it filled and ordered. startGetAllData
 * collects the group's list from the repository, records its order in serverOrder, publishes it
 * sorted, then starts an RDS multi-price request and a brief intraday request. Each answer is
 * merged into whatever list is current at that moment and published again. Every publish goes
 * through sorted(), which reads sortID and sortDir, so later quotes keep the sort the user picked.
 * The two follow-up requests do nothing until a non-empty list has been published.
 */
package com.ixnelia.watchlist.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.response.RDSStockPriceResponse
import com.ixnelia.watchlist.ui.bean.MyStockListSortComparator
import com.ixnelia.watchlist.ui.data.WatchListHttpApiDataRepository
import com.ixnelia.watchlist.ui.data.WatchListSimpleOlRepository
import com.ixnelia.watchlist.ui.utils.WatchListDataCombineUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 一个分组的自选股列表: 代码与置顶等信息来自自选接口(未登录时为本地自选), 名称与行情来自 RDS 的多股报价
 */
class MyStockListFragmentDataViewModel(private val repository: WatchListHttpApiDataRepository) : ViewModel() {

    /**
     * Coroutine code writes this with value on the main thread; the RDS callback uses postValue,
     * which may be called from any thread.
     */
    val stockList = MutableLiveData<List<StockInList>>()

    private val simpleOlRepository = WatchListSimpleOlRepository()

    /** 表头点选的排序: 排序号(MyStockListSortComparator)与方向(-1 降序, 1 升序, 0 按自选顺序) */
    private var sortID = -1
    /**
     * While this is 0, sorted() ignores sortID and restores serverOrder.
     */
    private var sortDir = 0

    /** 服务端(未登录时为本地)的自选顺序, 恢复默认排序时用 */
    private var serverOrder: List<String> = emptyList()

    /** 请求分组内的自选股, 列表为空时不再请求行情 */
    fun startGetAllData(groupType: String) {
        viewModelScope.launch {
            // The catch turns a failing request into a null emission, which collect then ignores.
            repository.getMyStockListApi(groupType)
                .catch { emit(null) }
                .collect { list ->
                    // 请求失败时保留当前列表
                    if (list == null) return@collect
                    // Taken before sorting, so the default order is always the order the request
                    // returned.
                    serverOrder = list.map { it.m_code }
                    stockList.value = sorted(list)
                    // Both follow-up requests read stockList.value, so they must run after the
                    // list above is published.
                    getCurrentDataByRDS()
                    requestSimpleOl()
                }
        }
    }

    /** 以 RDS 多股报价刷新当前列表的名称、现价、昨收与涨跌 */
    fun getCurrentDataByRDS() {
        val list = stockList.value ?: return
        if (list.isEmpty()) return
        // The request carries the m_code values joined by commas; codes A and B give "A,B".
        RDSRequestUtils.getInstance().requestMultiPrices(TextUtils.join(",", list.map { it.m_code })) { response ->
            val rows = (response as? RDSStockPriceResponse)?.stext?.dataArr ?: return@requestMultiPrices
            // The key is market and code concatenated, compared with m_code. A row with a null
            // market is keyed by its code alone.
            val byCode = rows.associateBy { (it.market ?: "") + it.code }
            // Reads the list again because it may have been replaced or re-sorted while the
            // request ran. Stocks with no row in the reply pass through unchanged.
            val updated = (stockList.value ?: list).map { stock ->
                val row = byCode[stock.m_code] ?: return@map stock
                // Updates the existing StockInList objects in place rather than copying them.
                stock.apply {
                    if (!TextUtils.isEmpty(row.name)) m_name = row.name
                    m_price = row.price?.toFloatOrNull() ?: m_price
                    m_zs = row.close?.toFloatOrNull() ?: m_zs
                    // A price of 10.5 with a previous close of 10 gives a change of 0.5 and a
                    // ratio of 5. A missing or unparsable field keeps its old value.
                    m_chg = m_price - m_zs
                    // A previous close of 0 gives a ratio of 0 instead of the Infinity or NaN that
                    // float division would produce.
                    m_chgRatio = if (m_zs != 0f) m_chg / m_zs * 100 else 0f
                }
            }
            stockList.postValue(sorted(updated))
        }
    }

    /** 以 [sortID] 与 [sortDir] 重排当前列表 */
    fun sort(sortID: Int, sortDir: Int) {
        this.sortID = sortID
        this.sortDir = sortDir
        stockList.value?.let { stockList.value = sorted(it) }
    }

    /**
     * With serverOrder [A, B, C], the list [C, A] becomes [A, C]. Codes absent from serverOrder
     * get index -1 and move to the front.
     */
    private fun sorted(list: List<StockInList>): List<StockInList> =
        if (sortDir == 0) list.sortedBy { serverOrder.indexOf(it.m_code) }
        else list.sortedWith(MyStockListSortComparator(sortDir, sortID))

    /** 当前列表各股今日的简版分时(RDS ItemTimeSharingBrief), 取到后并入列表 */
    fun requestSimpleOl() {
        val list = stockList.value ?: return
        if (list.isEmpty()) return
        viewModelScope.launch {
            simpleOlRepository.requestMyStockSimpleOlData(list)
                .catch { emit(null) }
                .collect { simpleOl ->
                    if (simpleOl.isNullOrEmpty()) return@collect
                    // Copies the list, so the combine helper works on a new instance and LiveData
                    // is handed a different object from the one it holds.
                    val current = ArrayList(stockList.value ?: return@collect)
                    WatchListDataCombineUtils.updateMyStockListWithSimpleOL(simpleOl, current)
                    // Published without calling sorted(); the order is whatever the combine step
                    // left.
                    stockList.value = current
                }
        }
    }
}
