package com.ixnelia.quotes.quotes.utils

import com.evdevan.comm.utils.JDate
import com.ixnelia.quotes.quotes.bean.MarketSHZPRankItem
import com.velverio.market.service.stockSocket.response.RDSMarketSHZPResponse

/**
 * Helpers of the market views: the rows of a buyers/sellers ranking answer.
 */
object MarketViewKTUtils {

    /** The count type the ranking pages show: 0 by broker, 1 by seat; kept between pages. */
    var SHZP_Current_TongJiType = 0

    /** The ranking's date (updateTime, yyyyMMdd) as yyyy/MM/dd; "--" before any answer. */
    fun getSHZPUpdateString(item: MarketSHZPRankItem?): String {
        if (item == null || item.updateTime <= 0) return "--"
        return JDate.getFormatDate(item.updateTime.toString(), "yyyyMMdd", "yyyy/MM/dd") ?: "--"
    }

    /** One item per answer row [code, name, price, change percent, value], in the answer's order. */
    fun getSHZPItemBeanList(
        list: List<List<String>>?, data: RDSMarketSHZPResponse.Data, type: Int, isStock: Boolean
    ): ArrayList<MarketSHZPRankItem> {
        val items = ArrayList<MarketSHZPRankItem>()
        list?.forEach { row ->
            items.add(
                MarketSHZPRankItem(
                    code = row.getOrElse(0) { "" }, name = row.getOrElse(1) { "" }, price = row.getOrElse(2) { "" },
                    zdf = row.getOrElse(3) { "" }, value = row.getOrElse(4) { "" }, type = type, isStock = isStock
                )
            )
        }
        return items
    }
}
