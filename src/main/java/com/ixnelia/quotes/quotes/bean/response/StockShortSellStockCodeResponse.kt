package com.ixnelia.quotes.quotes.bean.response

import com.evdevan.comm.http.BaseResponseBean

/** The codes of the US stocks that have short-selling data. */
class StockShortSellStockCodeResponse : BaseResponseBean() {
    var data: List<String> = arrayListOf()
}
