package com.ixnelia.quotes.quotes.view.fundflow

/**
 * North/south-bound fund flow of one moment (timeKey): the latest north, south and total flow, the
 * series of points drawn in the chart and the extra series.
 */
class NorthSouthFundFlow {
    var timeKey: String = ""
    val northFlow = FlowValue()
    val southFlow = FlowValue()
    val totalFlow = FlowValue()
    var series: FundFlowSeries? = null
    var extras: ArrayList<FundFlowSeries>? = null

    class FlowValue {
        var value: Float = 0f
    }

    class FundFlowSeries {
        var points: List<FundFlowPoint>? = null

        /**
         * One point: date (dateKey yyyyMMdd as a number, dateText yyyy-MM-dd), up to six fund
         * values and up to three indexes with their change.
         */
        class FundFlowPoint {
            var dateKey: Int = 0
            var dateText: String = ""
            var firstFundValue: Float = 0f
            var secondFundValue: Float = 0f
            var thirdFundValue: Float = 0f
            var fourthFundValue: Float = 0f
            var fifthFundValue: Float = 0f
            var sixthFundValue: Float = 0f
            var indexPrice: Float = 0f
            var secondIndexPrice: Float = 0f
            var thirdIndexPrice: Float = 0f
            var indexChange: Float = 0f
            var secondIndexChange: Float = 0f
            var thirdIndexChange: Float = 0f
        }
    }
}
