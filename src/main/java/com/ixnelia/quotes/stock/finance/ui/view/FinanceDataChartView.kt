package com.ixnelia.quotes.stock.finance.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.evdevan.comm.utils.JNumber
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.ixnelia.quotes.stock.finance.model.FinanceCommChartViewBean
import com.ixnelia.quotes.stock.finance.model.FinanceTypeChartConfigBean
import com.ixnelia.quotes.stock.finance.utils.getBarData
import com.ixnelia.quotes.stock.finance.utils.getLineData
import com.ixnelia.quotes.stock.finance.utils.initAxis
import com.ixnelia.quotes.stock.finance.utils.initLeftRightYAxis
import com.ixnelia.quotes.stock.finance.utils.setMaxAndMinLeftRightAxis

/**
 * A finance figure over report periods: its name (the bars' legend), the report-type picker and a
 * tip button above a chart of the values as bars and their growth (percent) as a line.
 */
class FinanceDataChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val nameText = TextView(context)
    val selectText = TextView(context)
    val tipText = TextView(context)
    val chart = ScrollCombinedChart(context)
    var config: FinanceTypeChartConfigBean? = null
        private set
    var reportType = 0
        private set
    private var listener: FinanceChartListener? = null

    init {
        orientation = VERTICAL
        tipText.text = "?"
        selectText.visibility = GONE
        val titleRow = LinearLayout(context).apply {
            addView(nameText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(selectText)
            addView(tipText)
        }
        addView(titleRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(chart, LayoutParams(LayoutParams.MATCH_PARENT, (200 * resources.displayMetrics.density).toInt()))
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        initAxis(chart.xAxis)
        initLeftRightYAxis(chart.axisRight, chart.axisLeft)
        selectText.setOnClickListener { listener?.onSelectType(selectText, reportType, config?.financeType ?: 0) }
        tipText.setOnClickListener { listener?.onTipClick() }
    }

    /** The figure shown: its name and its finance type. */
    fun initFinanceViewConfigByType(config: FinanceTypeChartConfigBean) {
        this.config = config
        nameText.text = config.greenName
    }

    fun setReportTypeAndSelectText(reportType: Int, selectName: String?) {
        this.reportType = reportType
        selectText.text = selectName ?: ""
        selectText.visibility = if (selectName.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setOnChartListener(listener: FinanceChartListener) {
        this.listener = listener
    }

    /**
     * Draws the periods of data: a bar per value (x the bean's xValue) and the line of their
     * growth; the bars' labels show percentages when isShowPercent. No data clears the chart.
     */
    fun setAllFinanceData(data: ArrayList<FinanceCommChartViewBean>, isShowPercent: Boolean) {
        if (data.isEmpty()) {
            chart.clear()
            return
        }
        val bars = ArrayList<BarEntry>()
        val line = ArrayList<Entry>()
        data.forEach {
            bars.add(BarEntry(it.xValue, it.yValue))
            line.add(Entry(it.xValue, JNumber.getFloatRemoveThousand(it.percent)))
        }
        setMaxAndMinLeftRightAxis(chart, line, bars, data)
        // each bar's period under it
        chart.xAxis.valueFormatter = IAxisValueFormatter { value, _ -> data.lastOrNull { it.xValue == value }?.date ?: "" }
        chart.xAxis.axisMinimum = -0.5f
        chart.xAxis.axisMaximum = data.size - 0.5f
        chart.data = CombinedData().apply {
            setData(getBarData(isShowPercent, bars, data))
            setData(getLineData(line))
        }
        chart.invalidate()
    }
}
