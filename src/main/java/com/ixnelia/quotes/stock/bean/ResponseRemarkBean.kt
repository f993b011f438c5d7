package com.ixnelia.quotes.stock.bean

import com.evdevan.comm.http.BaseResponseBean

/**
 * The member host's answer with the remark of one stock: the remark text (item) of a stock code,
 * under the remark's id.
 */
class ResponseRemarkBean : BaseResponseBean() {
    var data: Data? = null

    class Data {
        var stockRemark: StockRemark? = null

        data class StockRemark(
            val id: String = "",
            val item: String = "",
            val stkcode: String = ""
        )
    }
}
