package com.ixnelia.quotes.stock.viewholder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.bean.StockShortSellingEntity
import com.ixnelia.quotes.stock.mvvm.StockShortSellingViewModel

/**
 * The short-selling section of a US stock's analysis: the days of short selling (or short
 * position) the page loaded through its view model, newest first: day, shares and ratio. A
 * first page replaces the rows, a later page adds to them.
 */
class StockAnalysisFragmentGKSJViewHolder(
    val activity: Activity,
    val root: View,
    val stockCode: String,
    val itemBaseInfo: ItemBaseInfo?,
    val shortSellingViewModel: StockShortSellingViewModel,
) {
    val loadingText = TextView(activity).apply { setText(R.string.gksj_loading) }
    val titleText = TextView(activity)
    val rows = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }

    init {
        (root as ViewGroup).apply {
            removeAllViews()
            addView(titleText)
            addView(loadingText)
            addView(row(activity.getString(R.string.short_selling_date), activity.getString(R.string.short_selling_shares),
                activity.getString(R.string.short_selling_ratio)))
            addView(rows)
        }
    }

    /** One line of the table: day, shares and ratio side by side. */
    private fun row(vararg cells: String) = LinearLayout(activity).apply {
        cells.forEach { addView(TextView(activity).apply { text = it }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
    }

    fun showLoading(show: Boolean) {
        loadingText.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** tradeDate: the latest day of the data, shown in the title. */
    fun setData(data: ArrayList<StockShortSellingEntity?>, shortPosition: Boolean, pageIndex: Int, pageSize: Int, tradeDate: String) {
        showLoading(false)
        titleText.text = activity.getString(R.string.short_selling_title) + "  " + tradeDate
        if (pageIndex <= 1) rows.removeAllViews()
        data.filterNotNull().forEach { day ->
            rows.addView(row(day.tradeDate, day.sharesValueShow, day.ratioShow))
        }
    }
}
