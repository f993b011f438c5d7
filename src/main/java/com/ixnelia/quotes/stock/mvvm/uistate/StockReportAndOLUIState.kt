package com.ixnelia.quotes.stock.mvvm.uistate

import com.evdevan.comm.service.reportService.response.ResponseReportAndOL

/**
 * What the stock page's report view model has loaded: the intraday (OL) times, the full quote
 * (price, static and dynamic data merged into one ResponseReportAndOL), the ten-level book, or the
 * snap indexes shown above the quote.
 */
sealed class StockReportAndOLUIState(val responseReportAndOL: ResponseReportAndOL? = null) {
    class OLTimeState : StockReportAndOLUIState()
    class FullInfoReportState(reportAndOL: ResponseReportAndOL?) : StockReportAndOLUIState(reportAndOL)
    class TenDangInfoReportState(reportAndOL: ResponseReportAndOL?) : StockReportAndOLUIState(reportAndOL)
    class SnapIndexState : StockReportAndOLUIState()
}
