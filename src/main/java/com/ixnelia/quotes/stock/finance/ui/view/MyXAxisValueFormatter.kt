/*
 * Labels each x-axis position with the date of the bean whose xValue equals it exactly. If several
 * beans match, the last one wins; a position with no match gets an empty label.
 */
package com.ixnelia.quotes.stock.finance.ui.view

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.ixnelia.quotes.stock.finance.model.FinanceCommChartViewBean

class MyXAxisValueFormatter(private val mValues: List<FinanceCommChartViewBean>) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        var result = ""
        for (bean in mValues){
            if (value == bean.xValue){
                result = bean.date
            }
        }
        return result
    }
}
