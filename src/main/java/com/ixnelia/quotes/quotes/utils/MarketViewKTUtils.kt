package com.ixnelia.quotes.quotes.utils

import com.ixnelia.quotes.quotes.bean.MarketSHZPRankItem
import com.velverio.market.service.stockSocket.response.RDSMarketSHZPResponse

/**
 * Helpers of the market views: the rows of a buyers/sellers ranking answer.
 */
object MarketViewKTUtils {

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
