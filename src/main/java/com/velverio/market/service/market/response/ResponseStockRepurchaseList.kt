/*
 * Response for a stock repurchase list. Data wraps a list of rows with price, date, ratio, amount
 * and volume fields. Both data and its list start as null, so readers must check them before use.
 */
package com.velverio.market.service.market.response

import com.evdevan.comm.http.BaseResponseBean

class ResponseStockRepurchaseList : BaseResponseBean() {
    var data: DataBean? = null

    class DataBean {
        var stockRepurchaseListRtVOS: List<StockRepurchaseListRtVOS>? = null
    }

    /**
     * Every field is a non-null String, numbers included, so any parsing or formatting is left to
     * the code that reads it.
     */
    class StockRepurchaseListRtVOS(
        // 回购均价
        var averagePrice: String,
        // 最高价
        var highestPrice: String,
        // 回购日
        var repurchaseDate: String,
        // 股票代码
        var stockCode: String,
        // 股票名称
        var stockName: String,
        // 总股本回购比
        var totalShareCapitalRatio: String,
        // 成交比例
        var transactionRatio: String,
        // 回购金额
        var value: String,
        // 回购数量
        var volume: String,
        // 年初至今回购比例
        var yearStartToDateRepurchaseRatio: String,
        // 年初至今回购
        var yearStartToDateRepurchases: String
    )
}
