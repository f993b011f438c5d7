/*
 * Turns a raw Double into display text for a BaseChartFormatterType, handing most cases to the
 * shared stock unit helpers.
 */
package com.ixnelia.base

import android.content.Context
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.utils.StockUnitUtils

class BaseChartFormatter {
    fun formatValue(
        context: Context,
        type: BaseChartFormatterType,
        value: Double,
        code: String = ""
    ): String {
        return when (type) {
            BaseChartFormatterType.price -> {
                StockUnitUtils.getStockPriceUnit(code, value.toString())
            }
            BaseChartFormatterType.percentage -> {
                // The value is narrowed to Float, and a null result becomes an empty string.
                StockUnitUtils.getStockZDFUnit(value.toFloat(), false) ?: ""
            }
            BaseChartFormatterType.totalvalue -> {
                StockUnitUtils.getTotalValueUnit(value)
            }
            BaseChartFormatterType.integer -> {
                // Rounds half up to a whole number, for example 2.5 gives 3 and -2.5 gives -2.
                java.lang.Math.round(value).toString()
            }
            BaseChartFormatterType.bigamount -> {
                ReportBase.FormatBigNumKeepTwo1(value.toString() + "", false, code, context)
            }
        }
    }

}
