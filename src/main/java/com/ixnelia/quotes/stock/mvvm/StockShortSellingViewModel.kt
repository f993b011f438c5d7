package com.ixnelia.quotes.stock.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.evdevan.comm.http.BaseResponseBean
import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.utils.StockUtil
import com.ixnelia.quotes.stock.bean.StockShortSellingEntity
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Daily short selling (or, with shortPosition, the short position) of one stock from the cloud
 * back end, newest day first, page by page, formatted for the short-selling rows.
 */
class StockShortSellingViewModel : ViewModel() {

    class Row {
        var tradeDate: String = ""
        var shares: Double = 0.0
        var volume: Double = 0.0
        var close: Double = 0.0
        var prevClose: Double = 0.0
        var avgVolume: Double = 0.0
    }

    class ShortSellingResponse : BaseResponseBean() {
        var data: ArrayList<Row>? = null
    }

    /** One page of rows; null when the request failed. */
    val shortSellingLiveData = MutableLiveData<ArrayList<StockShortSellingEntity>?>()

    fun getShortSellingData(stockCode: String, shortPosition: Boolean, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            shortSellingLiveData.value = try {
                Get<ShortSellingResponse>(BaseService.mServerM.couldApiUS13FServer + "/SellShort/getStockShortSellingDaily") {
                    param("symbol", stockCode)
                    param("type", if (shortPosition) 1 else 0)
                    param("pageNo", pageNo)
                    param("pageSize", pageSize)
                }.await().data?.mapTo(ArrayList()) { toEntity(it) } ?: ArrayList()
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        /**
         * Ratio is the short shares over the day's volume, amount the short shares at the close,
         * change the close against the previous close, days to cover the short shares over the
         * average volume; a missing divisor shows "--".
         */
        fun toEntity(row: Row): StockShortSellingEntity {
            val zdf = if (row.prevClose > 0) (row.close - row.prevClose) / row.prevClose * 100 else 0.0
            return StockShortSellingEntity(
                tradeDate = row.tradeDate,
                sharesValueShow = StockUtil.formatValueWithUnitNoFloat(row.shares),
                ratioShow = if (row.volume > 0) String.format(Locale.US, "%.2f%%", row.shares / row.volume * 100) else "--",
                amountShow = StockUtil.formatValueWithUnitNoFloat(row.shares * row.close),
                volumeShow = StockUtil.formatValueWithUnitNoFloat(row.volume),
                closePriceShow = String.format(Locale.US, "%.3f", row.close),
                zdfShow = if (row.prevClose > 0) String.format(Locale.US, "%+.2f%%", zdf) else "--",
                daysShow = if (row.avgVolume > 0) String.format(Locale.US, "%.2f", row.shares / row.avgVolume) else "--",
                avgVolumeShow = StockUtil.formatValueWithUnitNoFloat(row.avgVolume),
                zdf = zdf.toFloat(),
            )
        }
    }
}
