package com.ixnelia.quotes.stock.utlis

import android.content.Context
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import unnamed.Router

/**
 * Opens the stock pages reached from the stock chart.
 */
object StockDetailActivityIntent {
    const val Route_StockBigChartActivity = "/marketmodule/StockBigChartActivity"

    /** The full-screen chart of the stock, on the chart type shown. */
    fun intentMeBigChartActivity(context: Context, itemInfo: ItemBaseInfo, klineType: String, from: String) {
        Router.getInstance().route(Route_StockBigChartActivity)
            .withParcelable("stock_info", itemInfo)
            .withString("klineType", klineType)
            .withString("from", from)
            .navigation(context)
    }
}
