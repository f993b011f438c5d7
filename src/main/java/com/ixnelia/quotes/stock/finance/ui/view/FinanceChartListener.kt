/*
 * Callbacks for choosing a report type and, optionally, for tapping a tip.
 */
package com.ixnelia.quotes.stock.finance.ui.view

import android.widget.TextView

interface FinanceChartListener {
    fun onSelectType(selectTV: TextView, reportType: Int, mCurrentFinanceType: Int)

    fun onTipClick() {}
}
