package com.ixnelia.quotes.quotes.bean.response

import com.evdevan.comm.http.BaseResponseBean

/**
 * The star institutions holding a stock, for its holdings pie chart: each institution's name
 * (simplified Chinese or English, and traditional for HK) and its percent of the issued shares.
 */
class USStockCompanyFollowResponse : BaseResponseBean() {
    var data: StarAgencyData? = null

    class StarAgencyData {
        var list: ArrayList<StarAgencyVoOut> = ArrayList()
    }

    class StarAgencyVoOut {
        var nameCn: String = ""
        var nameHK: String = ""
        var percentStock: String? = null
    }
}
