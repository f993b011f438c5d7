package com.ixnelia.quotes.quotes.bean.response

import com.evdevan.comm.http.BaseResponseBean

/**
 * The institutions holding a stock, one row each: shares held (volume), their change in the
 * quarter (changeVolume), percent of the issued shares, kind of change and date.
 */
class DetailedListOfInstitutionsData : BaseResponseBean() {
    var data: Data? = null

    class Data {
        var detailedListOfInstitutionsVoOutList: ArrayList<DetailedListOfInstitutionsVoOut> = ArrayList()
    }

    class DetailedListOfInstitutionsVoOut {
        var name: String = ""
        var volume: String = ""
        var changeVolume: String = ""
        var percentStock: String = ""
        /** 0 unchanged, 1 new, 2 cleared, 3 added, 4 reduced (USStockCompanyFollowModel.STATE_*). */
        var state: Int = 0
        var date: String = ""
    }
}
