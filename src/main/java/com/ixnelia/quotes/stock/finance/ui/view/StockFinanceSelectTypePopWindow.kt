/*
 * Builds and shows the picker for an earnings forecast's bound. Each of the two entries carries
 * its report type as its value, the window opens at the anchor's start, and the chosen entry's
 * type and name go back through SelectChartItemClickListener.
 */
package com.ixnelia.quotes.stock.finance.ui.view

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.fennoto.module.tradecomm.bean.local.PopWindowsBean
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.finance.model.FinanceTypeMapper
import unnamed.FilterPopupWindow

/**
 * The report-type pickers under a finance chart's select text.
 */
object StockFinanceSelectTypePopWindow {

    interface SelectChartItemClickListener {
        fun onClick(reportType: Int, selectName: String?)
    }

    /** Upper or lower bound of an earnings forecast; the selected one is highlighted. */
    @JvmStatic
    fun showYeJiYuGaoPop(context: Context, anchor: TextView, reportType: Int, listener: SelectChartItemClickListener): FilterPopupWindow {
        // The entry whose type equals reportType gets the jyb_base_color_308 colour and the other
        // gets 0. With reportType set to ReportType_YeJiYuGao_XiaXian, for example, only the
        // lower-bound entry is coloured.
        val items = listOf(
            FinanceTypeMapper.ReportType_YeJiYuGao_ShangXian to R.string.anzhaoshangxian,
            FinanceTypeMapper.ReportType_YeJiYuGao_XiaXian to R.string.anzhaoxiaxian,
        ).map { (type, name) ->
            PopWindowsBean(null, context.getString(name), type, if (type == reportType) R.color.jyb_base_color_308 else 0)
        }
        val popup = FilterPopupWindow(context, 120, items) { _, data ->
            listener.onClick(data.value as Int, data.name)
            true
        }
        popup.show(anchor, 0, 0, Gravity.START)
        return popup
    }
}
