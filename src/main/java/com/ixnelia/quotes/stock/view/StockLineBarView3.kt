package com.ixnelia.quotes.stock.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixnelia.quotes.stock.bean.StockLineChartBean

/**
 * A line over bars for a list of StockLineChartBean points, one slot per point: the line (column
 * bb by default) in the upper part, a text band under it, the bars (column cc) at the bottom, each
 * part scaled to its own range. Subclasses choose other columns by overriding the range and line
 * steps.
 */
open class StockLineBarView3 : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    protected val DIP3 = 3 * resources.displayMetrics.density

    var entities: MutableList<StockLineChartBean> = mutableListOf()
    var currentStartPosition = 0
    var currentEndPosition = 0
    var leftLineMax = 0f
    var leftLineMin = 0f
    var leftRectMax = 0f
    var leftRectMin = 0f
    /** Height of the line part; the text band and the bars follow below it. */
    var lineChartHeight = 0f
    /** Width of one point's slot. */
    var everyX = 0f
    /** A positive value is drawn at least this high above the bottom of the line part. */
    var minYHeight = DIP3
    var moveWidth = 0f
    /** Height of the text band between the line and the bars. */
    var centerRect = 0f
    var isNeedCenterRectTextView = true
    var isSwitchLine = false
    val currentPositionList = ArrayList<Float>()
    val currentPositionMap = HashMap<Float, Int>()

    val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val barRightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val barCenterPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val barCenterBGPaint = Paint()
    private var built = false

    open fun build(): StockLineBarView3 {
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 2f
        linePaint.color = Color.rgb(0x2f, 0x6f, 0xd8)
        barRightPaint.color = Color.rgb(0xe8, 0x46, 0x4b)
        barCenterPaint.textSize = 10 * resources.displayMetrics.scaledDensity
        barCenterPaint.color = Color.GRAY
        barCenterBGPaint.color = Color.rgb(0xf5, 0xf5, 0xf5)
        built = true
        return this
    }

    /** New points, all shown; the ranges start again. */
    fun setData(list: List<StockLineChartBean>, isRefresh: Boolean) {
        entities = list.toMutableList()
        currentStartPosition = 0
        currentEndPosition = entities.size
        leftLineMax = 0f
        leftLineMin = 0f
        leftRectMax = 0f
        leftRectMin = 0f
        if (isRefresh) invalidate()
    }

    fun getValueNotNull(value: String?): Float = value?.toFloatOrNull() ?: 0f

    /** The line range from column bb and the bar range from column cc over the shown points. */
    open fun compareLeftMaxMinValue(entities: MutableList<StockLineChartBean>) {
        val shown = entities.subList(currentStartPosition, currentEndPosition)
        if (shown.isEmpty()) return
        leftLineMax = shown.maxOf { getValueNotNull(it.bb) }
        leftLineMin = shown.minOf { getValueNotNull(it.bb) }
        leftRectMax = shown.maxOf { getValueNotNull(it.cc) }
        leftRectMin = minOf(0f, shown.minOf { getValueNotNull(it.cc) })
    }

    /** The line of column bb, a point in the middle of each slot. */
    open fun drawLeftLine(canvas: Canvas?, max: Float, min: Float) {
        val shown = entities.subList(currentStartPosition, currentEndPosition)
        var scale = lineChartHeight / Math.abs(max - min)
        if (scale.isInfinite() || scale.isNaN()) scale = 0f
        currentPositionList.clear()
        val path = Path()
        for (i in shown.indices) {
            val x = everyX * i + everyX / 2f
            val y = lineChartHeight - (getValueNotNull(shown[i].bb) - min) * scale
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            currentPositionMap[x] = i
            currentPositionList.add(x)
        }
        canvas?.drawPath(path, linePaint)
    }

    /** The text band; empty unless a subclass labels it. */
    open fun drawCenterRectTextView(canvas: Canvas, rectBarGrid: RectF, mWidth: Float) {
    }

    private fun drawBars(canvas: Canvas, rectBarGrid: RectF) {
        val shown = entities.subList(currentStartPosition, currentEndPosition)
        val top = rectBarGrid.top + centerRect
        val range = maxOf(0f, leftRectMax) - minOf(0f, leftRectMin)
        if (range <= 0f) return
        val zeroY = rectBarGrid.bottom - (0f - minOf(0f, leftRectMin)) / range * (rectBarGrid.bottom - top)
        for (i in shown.indices) {
            val value = getValueNotNull(shown[i].cc)
            val barTop = rectBarGrid.bottom - (value - minOf(0f, leftRectMin)) / range * (rectBarGrid.bottom - top)
            canvas.drawRect(everyX * i + everyX * 0.2f, minOf(barTop, zeroY), everyX * i + everyX * 0.8f, maxOf(barTop, zeroY), barRightPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!built) build()
        currentEndPosition = currentEndPosition.coerceAtMost(entities.size)
        currentStartPosition = currentStartPosition.coerceIn(0, currentEndPosition)
        val count = currentEndPosition - currentStartPosition
        if (count == 0 || width == 0) return
        everyX = width / count.toFloat()
        lineChartHeight = height * 0.55f
        centerRect = if (isNeedCenterRectTextView) barCenterPaint.textSize * 2.5f else 0f
        compareLeftMaxMinValue(entities)
        drawLeftLine(canvas, leftLineMax, leftLineMin)
        val rectBarGrid = RectF(0f, lineChartHeight, width.toFloat(), height.toFloat())
        drawCenterRectTextView(canvas, rectBarGrid, width.toFloat())
        drawBars(canvas, rectBarGrid)
    }
}
