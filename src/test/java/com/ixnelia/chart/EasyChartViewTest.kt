package com.ixnelia.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ixnelia.base.BaseChartEntity
import com.ixnelia.base.BaseChartType
import com.ixnelia.base.BaseChartViewCallBack
import com.ixnelia.options.BaseDrawOptions
import com.ixnelia.options.ChartDrawOptions
import com.ixnelia.options.ConfigChartOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ChartMainDraw

@RunWith(RobolectricTestRunner::class)
class EasyChartViewTest {

    private class Day(private val close: String, private val day: String, private val mark: String? = null) : BaseChartEntity {
        override var code = "00700"
        override var name = "T"
        override fun getAa() = close
        override fun getAaTop() = mark
        override fun getDate() = day
    }

    /** Keeps the lines drawn in the series colour, and the x of each ring. */
    private class LineCanvas(private val color: Int) : Canvas() {
        val lines = mutableListOf<List<Float>>()
        val rings = mutableListOf<Float>()
        override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
            if (paint.color == color) lines += listOf(startX, startY, stopX, stopY)
        }
        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
            rings += cx
        }
    }

    /** A chart without its bottom part, four days on screen, whose top draws one left series. */
    private fun chartWithLeft(context: Context, adapter: ChartViewAdapter, left: BaseDrawOptions): EasyChartView {
        val chart = EasyChartView(context)
        chart.setAdapter(adapter)
        val config = ConfigChartOptions().apply { needShowBottomChart = false; showSize = 4 }
        val top = ChartDrawOptions().apply { this.left = left }
        chart.setConfigOptions(config, ChartMainDraw(context), top, null)
        return chart
    }

    /** The chart kit scales a day line to its visible range and draws it newest-right, joining each point to the one before. */
    @Test
    fun lineIsScaledToTheVisibleDaysAndDrawnNewestRight() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val adapter = ChartViewAdapter()
        val chart = chartWithLeft(context, adapter, BaseDrawOptions(BaseChartType.line, R.color.jyb_base_color_308, R.color.jyb_base_color_308, true, false))
        var drawn: Pair<Int, Int>? = null
        chart.setOnClickListener(object : BaseChartViewCallBack {
            override fun onLongTouchShowInfo(item: Any?, mSelectedIndex: Int, isLeft: Boolean, isShow: Boolean) {}
            override fun onDrawingDataCount(currentStartPosition: Int, currentEndPosition: Int) {
                drawn = currentStartPosition to currentEndPosition
            }
            override fun onClickLandscapeScreen() {}
        })
        // Six days, four on screen: the two oldest (5 and 40) lie off to the left and do not count in the range.
        adapter.setItemData(listOf(Day("5", "d0"), Day("40", "d1"), Day("10", "d2"), Day("20", "d3"), Day("15", "d4"), Day("30", "d5")))
        val spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        chart.measure(spec, View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 400, 300)
        val view = chart.mBinding.baseChartView
        val canvas = LineCanvas(context.getColor(R.color.jyb_base_color_308))
        view.draw(canvas)

        assertEquals(30.0, view.mMainLeftMaxValue, 0.0)
        assertEquals(10.0, view.mMainLeftMinValue, 0.0)
        assertEquals(view.mMainRect.top, view.getMainLeftY(30f), 0.01f)
        assertEquals(view.mMainRect.bottom, view.getMainLeftY(10f), 0.01f)
        // Each visible day is joined to the day before it: d2..d5 at 50, 150, 250 and 350 (100 px each).
        val xs = canvas.lines.map { it[2] }
        assertEquals(listOf(50f, 150f, 250f, 350f), xs.takeLast(4))
        val last = canvas.lines.last()
        assertEquals(250f, last[0], 0.01f)
        assertEquals(view.getMainLeftY(15f), last[1], 0.01f)
        assertEquals(view.mMainRect.top, last[3], 0.01f)
        assertEquals(2 to 5, drawn)
    }

    /** A line-and-buy-sell series rings only the days that carry a buy or sell mark. */
    @Test
    fun buySellLineRingsOnlyTheMarkedDays() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val adapter = ChartViewAdapter()
        val chart = chartWithLeft(context, adapter, BaseDrawOptions(BaseChartType.lineAndBuySell, R.color.jyb_base_color_308, R.color.jyb_base_color_308, true, false, radius = 5f))
        adapter.setItemData(listOf(Day("10", "d0"), Day("20", "d1", "B"), Day("15", "d2"), Day("30", "d3", "S")))
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 400, 300)
        val canvas = LineCanvas(context.getColor(R.color.jyb_base_color_308))
        chart.mBinding.baseChartView.draw(canvas)

        assertEquals(listOf(150f, 350f), canvas.rings)
    }
}
