package com.ixnelia.quotes.quotes.bean.response

/**
 * The institutions' holding of a stock per quarter, for its charts: each quarter's end
 * (quarterTime), the change of the shares they hold, how many institutions (…Amount) and shares
 * opened, added, kept, reduced and closed out, and their options.
 */
class USStockInstitutionDetailsBean {
    var data: DetailedListOfInstitutionsData = DetailedListOfInstitutionsData()

    /** The answer's data when it has none: no quarters. */
    class USStockInstitutionDetailsData : DetailedListOfInstitutionsData()

    open class DetailedListOfInstitutionsData {
        var list: ArrayList<ListBean> = ArrayList()

        /** Counts of institutions are the …Amount fields, shares the others; call, put, ordinary and equity are shares. */
        class ListBean {
            var quarterTime: String = ""
            var change: String = "0"
            var initialPositionAmount: String = ""
            var initialPosition: String = "0"
            var increasePositionAmount: String = ""
            var increasePosition: String = "0"
            var noChangeAmount: String = ""
            var noChange: String = "0"
            var reductionPositionAmount: String = ""
            var reductionPosition: String = "0"
            var liquidationPositionAmount: String = ""
            var liquidationPosition: String = "0"
            var call: String = "0"
            var put: String = "0"
            var ordinary: String = "0"
            var equity: String = "0"
        }
    }
}
