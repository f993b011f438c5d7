package com.ixnelia.quotes.quotes.bean.response

/**
 * The institutions' holding of a stock per quarter, for its charts: each quarter's end
 * (quarterTime) and the change of the shares they hold.
 */
class USStockInstitutionDetailsBean {
    var data: USStockInstitutionDetailsData? = null

    class USStockInstitutionDetailsData {
        var list: ArrayList<QuarterItem> = ArrayList()
    }

    class QuarterItem {
        var quarterTime: String = ""
        var change: String = "0"
    }
}
