/*
 * Configures MPAndroidChart axes and builds the bar and line data for a combined finance chart.
 * The bars are bound to the left y axis and the line to the right one. The axis setup functions
 * only set styling, and their colors follow the night-skin flag. setMaxAndMinLeftRightAxis reads
 * the extremes from getBarMaxMinValues and getLineMaxMinValues and pads them into axis ranges. It
 * may also rewrite the y of the bar nearest zero, and the matching label's yFakeValue, so that bar
 * stays visible. getBarData and getLineData bind their data sets to the same left and right axes
 * that the range function sizes.
 */
package com.ixnelia.quotes.stock.finance.utils

import android.graphics.Color
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.evdevan.comm.moduleconfig.BaseConfig
import com.ixnelia.quotes.stock.finance.model.FinanceCommChartViewBean
import com.ixnelia.quotes.stock.finance.ui.view.MyBarValueFormatter
import com.ixnelia.quotes.stock.finance.ui.view.ScrollCombinedChart
import java.util.Collections

/**
 * 初始化x轴
 */
fun initAxis(xAxis: XAxis) {
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
    xAxis.setDrawLabels(true)
    xAxis.granularity = 1f // 设置x轴的最小单位
    xAxis.setCenterAxisLabels(false)
    // 设置标签
    xAxis.textSize = 11f
    xAxis.setDrawGridLines(false)
    xAxis.textColor =
        Color.parseColor(if (BaseConfig.IS_NIGHT_SKIN) "#FF666B74" else "#FFA6A9B6")
    xAxis.gridColor =
        (if (BaseConfig.IS_NIGHT_SKIN) Color.parseColor("#FF040910") else Color.parseColor("#FFE8E8E8"))!!
    xAxis.axisLineColor =
        if (BaseConfig.IS_NIGHT_SKIN) Color.parseColor("#FF040910") else Color.parseColor("#FFE8E8E8")
    // The axis line starts hidden; setMaxAndMinLeftRightAxis turns it back on only for bar sets
    // that hold negative values, unless every bar is equal.
    xAxis.setDrawAxisLine(false)
    //设置X轴标签数量
    xAxis.setLabelCount(5, false)
}

/**
 * 初始化左右轴的坐标尺
 */
fun initLeftRightYAxis(axisRight: YAxis, axisLeft: YAxis) {
    // The right axis stays enabled but draws nothing, so it still scales the line series through
    // the minimum and maximum set in setMaxAndMinLeftRightAxis.
    axisRight.setDrawLabels(false)
    axisRight.setDrawGridLines(false)
    axisRight.setDrawAxisLine(false)
    axisRight.setDrawZeroLine(false)
    axisRight.setEnabled(true)

    axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
    axisLeft.setDrawLabels(false)
    axisLeft.setDrawGridLines(false)
    axisLeft.setDrawAxisLine(false)
    axisLeft.setEnabled(true)
    // The zero line is the only visible reference on the left axis, and it separates positive from
    // negative bars.
    axisLeft.setDrawZeroLine(true)
    axisLeft.zeroLineColor =
        if (BaseConfig.IS_NIGHT_SKIN) Color.parseColor("#FF040910") else Color.parseColor("#FFE8E8E8")
}


/**
 * 设置底部x轴刻度值
 */
fun setBottomAxisLabelValue(
    barChart: BarChart,
    financeBarChartData: ArrayList<FinanceCommChartViewBean>,
) {
    // The formatter keeps a reference to the list, so changes made to that list later still show
    // up in the labels.
    barChart.xAxis.valueFormatter = object : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {//对X轴的值进行显示   这里的value是设置的xAxis的值。
            // X positions are matched by exact float equality and the last bean wins on
            // duplicates; a position with no matching bean gets an empty label.
            return financeBarChartData.findLast { value == it.xValue }?.date ?: ""
        }
    }

}

/**
 *根据数据设置左右y轴的最大最小值
 */
fun setMaxAndMinLeftRightAxis(
    mCombinedChart: ScrollCombinedChart,
    lineValues: ArrayList<Entry>,
    barValues: ArrayList<BarEntry>,
    financeCommLabelData: ArrayList<FinanceCommChartViewBean>,
) {
    //取出最小值，最大值
    val lineMax: Entry
    val lineMin: Entry
    // The line helper returns (min, max) while the bar helper returns (max, min), so the two
    // destructurings read in opposite order; both throw NoSuchElementException on an empty list.
    getLineMaxMinValues(lineValues).apply {
        lineMin = first
        lineMax = second
    }
    val barMax: BarEntry
    val barMin: BarEntry
    getBarMaxMinValues(barValues).apply {
        barMax = first
        barMin = second
    }
    //柱状图的最大最小值
    val barMinY: Float = barMin.y
    val barMaxY: Float = barMax.y
    // Bars that are all negative get wider padding (60% of the span) than other bar sets (25%).
    var barRatio = 0.25F
    if (barMaxY < 0) {
        barRatio = 0.6F
    }
    // Example: bars from 20 to 100 give a diff of 20, so barCeilValue is 120 and barLowValue is 0.
    var barDiff = (barMaxY - barMinY) * barRatio //设置空白区域的比例
    // When every bar is equal the span is zero, so padding falls back to 25% of the value (5 gives
    // 1.25); if the value is 0 the padding stays 0.
    if (barDiff == 0f) barDiff = Math.abs(barMaxY) * barRatio

    //柱状图最大值（最小值）距离坐标轴最大值（空白处上）或最小值（空白下）的距离
    val barCeilValue = barMaxY + barDiff
    val barLowValue = barMinY - barDiff

    val lineMinY: Float = lineMin.y
    val lineMaxY: Float = lineMax.y
    // Example: a line from 2 to 10 gives a diff of 1.6, so lineCeilValue is 11.6 and lineLowValue
    // is 0.4.
    var diff = (lineMaxY - lineMinY) * 0.2f //设置空白区域的比例
    if (diff == 0f) diff = Math.abs(lineMaxY) * 0.2f
    //折线图最大值距离坐标轴最大值的距离
    val lineCeilValue = lineMaxY + diff
    //折线图最小值距离坐标轴最小值的距离
    val lineLowValue = lineMinY - diff

    //设置右侧y轴最大最小值
    val rightAxis = mCombinedChart.axisRight
    //设置左侧y轴最大最小值
    val leftAxis = mCombinedChart.axisLeft
    val xAxis = mCombinedChart.xAxis
    //设置右侧y轴最大最小值
    when {
        lineMaxY < 0 -> {
            rightAxis.axisMaximum = lineCeilValue
            rightAxis.axisMinimum = lineLowValue
        }
        // A line with no negative point is pinned at zero: for 2..10 the right axis spans 0..11.6
        // and the 0.4 lower pad is dropped.
        lineMinY >= 0 -> {
            rightAxis.axisMinimum = 0f
            rightAxis.axisMaximum = lineCeilValue
        }
        else -> {
            //这里设置为这样更适合当折线图右侧的y轴刻度值是将顶部和底部空出来的，看起来更协调
            rightAxis.axisMinimum = lineLowValue
            rightAxis.axisMaximum = lineCeilValue
        }
    }

    //设置左侧y轴最大最小值
    when {
        // With all bars negative, zero becomes the top of the axis; for example, bars from -50 to
        // -1 give a diff of 29.4 and an axis of -79.4..0.
        barMaxY < 0 -> {
            //表示bar全为负数
            leftAxis.spaceTop = 0f
            leftAxis.axisMaximum = 0f
            //设置坐标尺Y轴最小值
            leftAxis.axisMinimum = barLowValue
            // min is 2% of the axis bottom (here -1.588). A bar closer to zero, such as -1, is
            // lengthened to min. barMax is the list element itself, so this write changes the
            // entry the chart draws. Only the first label bean whose yValue equals the original
            // value gets min in yFakeValue.
            val min = barLowValue * 0.02f //作为0轴高出的偏移量
            //设置真实值，使bar高出0位置
            if (barMaxY > min) {
                barMax.y = min
                financeCommLabelData.firstOrNull { it.yValue == barMaxY }?.yFakeValue = min
            }
            // The axis line is drawn unless every bar has the same value.
            if (barMaxY == barMinY) xAxis.setDrawAxisLine(false) else xAxis.setDrawAxisLine(true)
            leftAxis.spaceBottom = 10f
        }
        barMinY >= 0 -> {
            //表示bar全为正数
            xAxis.setDrawAxisLine(false)
            leftAxis.spaceTop = 10f
            leftAxis.spaceBottom = 10f
            leftAxis.axisMinimum = 0f
            leftAxis.axisMaximum = barCeilValue
            // Example: bars from 1 to 100 give barCeilValue 124.75 and min 2.495, so the bar at 1
            // is raised to 2.495 and can still be seen above zero.
            val min = barCeilValue * 0.02f //作为0轴低出的偏移量
            //设置真实值，使bar低出0位置
            if (barMinY < min) {
                barMin.y = min
                financeCommLabelData.firstOrNull { it.yValue == barMinY }?.yFakeValue = min
            }

        }
        else -> {
            //表示bar既有正数也有负数
            xAxis.setDrawAxisLine(true)
            leftAxis.spaceTop = 10f
            leftAxis.spaceBottom = 10f
            //这里设置为这样更适合当折线图左侧的y轴刻度值是将顶部和底部空出来的，看起来更协调
            leftAxis.axisMinimum = barLowValue
            leftAxis.axisMaximum = barCeilValue // 设置最大值
        }
    }

}

/**
 *获取柱状图y值最大和最小的点
 */
fun getBarMaxMinValues(
    barValues: ArrayList<BarEntry>,
): Pair<BarEntry, BarEntry> {
    // Collections.max and min return elements of the list, not copies, which lets
    // setMaxAndMinLeftRightAxis change the drawn bars in place.
    val barMax: BarEntry = Collections.max(barValues) { o1, o2 ->
        o1.y.compareTo(o2.y)

    }
    val barMin: BarEntry = Collections.min(barValues) { o1, o2 ->
        o1.y.compareTo(o2.y)

    }

    return barMax to barMin

}

/**
 *获取折线图y值最小和最大的点
 */
fun getLineMaxMinValues(
    lineValues: ArrayList<Entry>,
): Pair<Entry, Entry> {
    val lineMin: Entry = Collections.min(lineValues) { o1, o2 ->
        o1.y.compareTo(o2.y)
    }

    val lineMax: Entry = Collections.max(lineValues) { o1, o2 ->
        o1.y.compareTo(o2.y)
    }
    return lineMin to lineMax
}


/**
 * @param mIsShowPercent ：是否设置成百分比形式
 */
fun getBarData(
    mIsShowPercent: Boolean,
    barEntries: ArrayList<BarEntry>,
    financeCommLabelData: ArrayList<FinanceCommChartViewBean>,
): BarData {

    // The data set is bound to the left axis whose range setMaxAndMinLeftRightAxis sets.
    val barDataSet = BarDataSet(barEntries, "").apply {
        axisDependency = YAxis.AxisDependency.LEFT
        setColors(*intArrayOf(Color.parseColor("#FF308FFF")))
    }
    val dataSets = ArrayList<IBarDataSet>().apply {
        add(barDataSet) // 添加第一部分数据
    }
    val data = BarData(dataSets).apply {
        setValueTextSize(12f)
        setDrawValues(true)
        // The value labels are produced by MyBarValueFormatter, which gets the percent flag and
        // the label bean list.
        setValueFormatter(
            MyBarValueFormatter(mIsShowPercent, financeCommLabelData)
        )
        setValueTextColor(Color.parseColor("#FF308FFF"))
    }
    // Width grows by 0.04 per bar up to four bars and then stays at 0.18; an empty list also falls
    // through to 0.18.
    when (barEntries.size) {
        1 -> {
            data.barWidth = 0.04f
        }

        2 -> {
            data.barWidth = 0.08f
        }

        3 -> {
            data.barWidth = 0.12f
        }

        4 -> {
            data.barWidth = 0.16f
        }

        else -> {
            data.barWidth = 0.18f
        }
    }


    return data

}

/**
 * 设置折线图的数据
 */
fun getLineData(entries: ArrayList<Entry>): LineData {
    val lineData = LineDataSet(entries, null).apply {
        setColors(*intArrayOf(Color.parseColor("#FFFEA430")))
        setCircleColor(Color.parseColor("#FFFEA430"))
        setDrawCircleHole(false)
        lineWidth = 1.2F
        // The line is bound to the right axis, matching the range set for it in
        // setMaxAndMinLeftRightAxis.
        axisDependency = YAxis.AxisDependency.RIGHT
        mode = LineDataSet.Mode.LINEAR
    }
    return LineData(lineData).apply {
        setDrawValues(false) //设置是否绘制出每一个值
        // Highlighting is turned off for the line data, so touches do not highlight line points.
        isHighlightEnabled = false
    }

}
