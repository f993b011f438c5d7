package com.ixnelia.watchlist.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.response.RDSStockPriceResponse
import com.ixnelia.watchlist.ui.data.WatchListHttpApiDataRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 一个分组的自选股列表: 代码与置顶等信息来自自选接口(未登录时为本地自选), 名称与行情来自 RDS 的多股报价
 */
class MyStockListFragmentDataViewModel(private val repository: WatchListHttpApiDataRepository) : ViewModel() {

    val stockList = MutableLiveData<List<StockInList>>()

    /** 请求分组内的自选股, 列表为空时不再请求行情 */
    fun startGetAllData(groupType: String) {
        viewModelScope.launch {
            repository.getMyStockListApi(groupType)
                .catch { emit(null) }
                .collect { list ->
                    // 请求失败时保留当前列表
                    if (list == null) return@collect
                    stockList.value = list
                    getCurrentDataByRDS()
                }
        }
    }

    /** 以 RDS 多股报价刷新当前列表的名称、现价、昨收与涨跌 */
    fun getCurrentDataByRDS() {
        val list = stockList.value ?: return
        if (list.isEmpty()) return
        RDSRequestUtils.getInstance().requestMultiPrices(TextUtils.join(",", list.map { it.m_code })) { response ->
            val rows = (response as? RDSStockPriceResponse)?.stext?.dataArr ?: return@requestMultiPrices
            val byCode = rows.associateBy { (it.market ?: "") + it.code }
            val updated = list.map { stock ->
                val row = byCode[stock.m_code] ?: return@map stock
                stock.apply {
                    if (!TextUtils.isEmpty(row.name)) m_name = row.name
                    m_price = row.price?.toFloatOrNull() ?: m_price
                    m_zs = row.close?.toFloatOrNull() ?: m_zs
                    m_chg = m_price - m_zs
                    m_chgRatio = if (m_zs != 0f) m_chg / m_zs * 100 else 0f
                }
            }
            stockList.postValue(updated)
        }
    }
}
