/*
 * Draws a window of dated items as bars and an optional line, with a grid, date labels and value
 * labels. The items are kept oldest first, and firstShown plus shownCount mark the shown window.
 * range() finds the value span of that window, onDraw maps values to heights with y() and hands
 * each bar to drawBar. Touches go first to a GestureDetector, which handles the long press that
 * sets selected and the drag that moves firstShown. onTouchEvent then moves the selection and
 * clears it on release. Grid and line colours are fixed by build(), so build() must follow colour
 * setters.
 */
package com.ixnelia.quotes.stock.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.StockUtil
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Bars (and a line) of dated items, such as the institutions' holdings of a stock per quarter on
 * the US company-follow page. It is set up by a chain of setters ended by build(); setData gives the
 * items, oldest first, and the newest of them (setVisibleCount) are shown; a drag scrolls to older ones and a
 * long press reports the item under the finger through the ChartListener.
 */
class StockLineBarView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    companion object {
        /** setLabelSide: the value labels at the left edge (any other value: the right edge). */
        const val LABELS_LEFT = 1

        /** setBarKind: one bar per shown value (setShownValues), coloured by its sign (setUpDownColors). */
        const val BARS_BY_SIGN = 1

        /** setBarKind: one stacked bar of the item's parts, each in its own colour, from zero up. */
        const val BARS_STACKED = 2

        /** setNumberFormats: a number with its unit (K, M, B), as StockUtil.formatValueWithUnit. */
        const val FORMAT_WITH_UNIT = 1
    }

    /**
     * One item: up to four values a..d (setShownValues chooses which are drawn as bars), its date label, the
     * line's value, and for stacked bars (BARS_STACKED) the parts with their colours, bottom first.
     */
    class Item @JvmOverloads constructor(
        a: String?, b: String?, c: String?, d: String?,
        val date: String?,
        val line: String? = null,
        val parts: List<String>? = null,
        val partColors: List<Int>? = null
    ) {
        /**
         * Always four entries, nulls allowed; entry i is drawn as a bar when shownValues[i] is
         * true.
         */
        val values: List<String?> = listOf(a, b, c, d)
    }

    /** What the chart reports: the oldest item reached (setLoadMoreEnabled), and the long-pressed item. */
    interface ChartListener {
        /**
         * Called at most once per setData, when a drag reaches the oldest item and load-more is
         * enabled.
         */
        fun onItemLoadMore()

        /** isVisb false when the press ends; isLeft: the finger is on the right half, so a box beside it belongs on the left. */
        fun onLongItemRect(isVisb: Boolean, isLeft: Boolean, position: Int)
    }

    private var stockCode: String? = null
    /**
     * A copy taken in setData, so later changes to the caller's list do not reach the chart.
     */
    private var items: List<Item> = emptyList()
    private var listener: ChartListener? = null

    private var showBars = true
    private var showLine = false
    private var shownValues = booleanArrayOf(true, false, false, false)
    private var gridRows = 3
    private var showGrid = true
    private var showDates = true
    private var valueLabelCount = 3
    private var showValueLabels = true
    private var longPressEnabled = true
    private var dragEnabled = true
    /**
     * Also the divisor of slot widths, and how far setData starts from the end of the list.
     */
    private var visibleCount = 7
    private var dateBandDp = 15f
    private var showBarValues = false
    private var labelSide = LABELS_LEFT
    private var barKind = BARS_BY_SIGN
    private var axisFormat = FORMAT_WITH_UNIT
    private var valueFormat = FORMAT_WITH_UNIT
    /**
     * Each colour pair is indexed by skin: 0 for day, 1 for night.
     */
    private var gridColors = intArrayOf(0xFFEEEEEE.toInt(), 0xFF2A2E36.toInt())
    private var labelColors = intArrayOf(0xFF666666.toInt(), 0xFF858B96.toInt())
    private var dateColors = intArrayOf(0xFF666666.toInt(), 0xFF858B96.toInt())
    /**
     * Index order: up day, up night, down day, down night; drawBar uses skin for up and 2 + skin
     * for down.
     */
    private var upDownColors = intArrayOf(0xFFE8464B.toInt(), 0xFFE8464B.toInt(), 0xFF1AA86B.toInt(), 0xFF1AA86B.toInt())
    private var loadMoreEnabled = false

    /** Index of the first shown item; the newest items are shown after setData. */
    private var firstShown = 0
    /**
     * Drag distance not yet turned into whole slot steps; positive means toward older items. Reset
     * when the finger lifts.
     */
    private var dragRest = 0f
    /**
     * Absolute index in items of the long-pressed item, or -1. While it is set, drags do not
     * scroll.
     */
    private var selected = -1
    /**
     * Reset only by setData, so each data set asks for more once.
     */
    private var loadMoreAsked = false

    private val density = resources.displayMetrics.density
    private val gridPaint = Paint().apply { strokeWidth = 1f }
    /**
     * Its text size also serves as the top margin of the plot in onDraw.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 10 * resources.displayMetrics.scaledDensity }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Also draws the selection marker; its colour comes from labelColors in build().
     */
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 1.5f * resources.displayMetrics.density }

    fun setStockCode(code: String?): StockLineBarView2 {
        // Another stock's items are not shown under this code.
        if (stockCode != null && stockCode != code) {
            items = emptyList()
            selected = -1
            invalidate()
        }
        stockCode = code
        return this
    }

    fun setShowBarsAndLine(bars: Boolean, line: Boolean) = apply { showBars = bars; showLine = line }
    /**
     * Shorter arrays are padded with false and longer ones cut to four.
     */
    fun setShownValues(values: BooleanArray) = apply { shownValues = values.copyOf(4) }
    /**
     * At least 1, because onDraw divides the plot height by it.
     */
    fun setGridRows(rows: Int) = apply { gridRows = max(1, rows) }
    fun setShowGrid(show: Boolean) = apply { showGrid = show }
    fun setShowDates(show: Boolean) = apply { showDates = show }
    /**
     * At least 1, because onDraw divides the value span by it.
     */
    fun setValueLabelCount(count: Int) = apply { valueLabelCount = max(1, count) }
    fun setShowValueLabels(show: Boolean) = apply { showValueLabels = show }
    fun setLongPressEnabled(enabled: Boolean) = apply { longPressEnabled = enabled }
    fun setDragEnabled(enabled: Boolean) = apply { dragEnabled = enabled }
    fun setVisibleCount(count: Int) = apply { visibleCount = max(1, count) }
    fun setDateBandHeight(dateBandHeightDp: Float) = apply { dateBandDp = dateBandHeightDp }
    fun setShowBarValues(show: Boolean) = apply { showBarValues = show }
    fun setLabelSide(side: Int) = apply { labelSide = side }
    fun setBarKind(kind: Int) = apply { barKind = kind }
    fun setNumberFormats(axis: Int, value: Int) = apply { axisFormat = axis; valueFormat = value }
    fun setGridColors(day: Int, night: Int) = apply { gridColors = intArrayOf(day, night) }
    fun setLabelColors(day: Int, night: Int) = apply { labelColors = intArrayOf(day, night) }
    fun setDateColors(day: Int, night: Int) = apply { dateColors = intArrayOf(day, night) }
    fun setUpDownColors(upDay: Int, upNight: Int, downDay: Int, downNight: Int) = apply { upDownColors = intArrayOf(upDay, upNight, downDay, downNight) }
    fun setLoadMoreEnabled(enabled: Boolean) = apply { loadMoreEnabled = enabled }

    /** Ends the set-up: the colours of the current skin, drawn again. */
    fun build(): StockLineBarView2 {
        // Read once here. Text and bar colours are instead picked on every draw, so only the grid
        // and line follow a skin change after build() runs again.
        val skin = if (BaseConfig.IS_NIGHT_SKIN) 1 else 0
        gridPaint.color = gridColors[skin]
        linePaint.color = labelColors[skin]
        invalidate()
        return this
    }

    fun setChartListener(listener: ChartListener?) {
        this.listener = listener
    }

    fun setData(list: List<Item>) {
        items = ArrayList(list)
        // Shows the newest items: 20 items with 7 visible give firstShown 13 (items 13 to 19); 5
        // items give 0.
        firstShown = max(0, items.size - visibleCount)
        selected = -1
        loadMoreAsked = false
        invalidate()
    }

    private fun shownCount() = min(visibleCount, items.size - firstShown)

    /**
     * With fewer items than visibleCount, the items share the whole width: at width 700, 20 items
     * give 100 px slots and 4 items give 175.
     */
    private fun slotWidth() = width / max(1, min(visibleCount, items.size)).toFloat()

    /**
     * A null or unparsable value counts as 0.
     */
    private fun number(value: String?) = value?.toDoubleOrNull() ?: 0.0

    private fun format(value: Double, format: Int): String =
        if (format == FORMAT_WITH_UNIT) StockUtil.formatValueWithUnit(value) else value.toLong().toString()

    /** The values of an item drawn as bars: its stacked parts, or its chosen values. */
    private fun barValues(item: Item): List<Double> =
        if (barKind == BARS_STACKED) item.parts.orEmpty().map { number(it) }
        else item.values.filterIndexed { i, _ -> shownValues.getOrElse(i) { false } }.map { number(it) }

    /** The value range of the shown items, always with zero in it. */
    private fun range(): Pair<Double, Double> {
        // Starting both ends at 0 keeps zero inside the range, so bars always have a baseline on
        // the plot.
        var low = 0.0
        var high = 0.0
        for (i in firstShown until firstShown + shownCount()) {
            val item = items[i]
            val values = barValues(item)
            if (showBars) {
                // A stack spans its summed positive and negative parts: parts 3, -1, 2 give high
                // 5, low -1.
                if (barKind == BARS_STACKED) {
                    high = max(high, values.filter { it > 0 }.sum())
                    low = min(low, values.filter { it < 0 }.sum())
                } else values.forEach { high = max(high, it); low = min(low, it) }
            }
            // Line values count only when the line is shown, just as bar values count only when
            // bars are shown.
            if (showLine && item.line != null) number(item.line).let { high = max(high, it); low = min(low, it) }
        }
        // An all-zero window becomes 0..1, so y() never divides by zero.
        if (high == low) high = low + 1
        return low to high
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val skin = if (BaseConfig.IS_NIGHT_SKIN) 1 else 0
        // The date band is given in dp; it is 0 px when dates are hidden.
        val dateBand = if (showDates) dateBandDp * density else 0f
        val top = textPaint.textSize
        val bottom = height - dateBand
        // A view too short for the plot, or not yet measured, draws nothing.
        if (bottom <= top || width == 0) return
        val (low, high) = range()
        // Linear map with low at bottom and high at top. Example: low -1, high 5, top 30, bottom
        // 150 gives y(0) = 150 - 1/6 × 120 = 130.
        fun y(value: Double) = (bottom - (value - low) / (high - low) * (bottom - top)).toFloat()

        if (showGrid) {
            // Draws gridRows + 1 lines, top and bottom included; 3 rows give 4 lines. The grid
            // appears even when there are no items.
            for (row in 0..gridRows) {
                val gy = top + (bottom - top) * row / gridRows
                canvas.drawLine(0f, gy, width.toFloat(), gy, gridPaint)
            }
        }
        val count = shownCount()
        if (count <= 0) return
        val slot = slotWidth()
        for (k in 0 until count) {
            val item = items[firstShown + k]
            val left = slot * k
            if (showBars) drawBar(canvas, item, left, slot, skin, ::y)
            if (showDates && !item.date.isNullOrEmpty()) {
                textPaint.color = dateColors[skin]
                val w = textPaint.measureText(item.date)
                // Centres the date in its slot and sets the baseline so the text sits mid-band.
                canvas.drawText(item.date, left + (slot - w) / 2, height - (dateBand - textPaint.textSize) / 2, textPaint)
            }
        }
        if (showLine) {
            val path = Path()
            var started = false
            for (k in 0 until count) {
                // An item without a line value is skipped, and the path joins straight across the
                // gap to the next point.
                val line = items[firstShown + k].line ?: continue
                val x = slot * k + slot / 2
                if (started) path.lineTo(x, y(number(line))) else path.moveTo(x, y(number(line)))
                started = true
            }
            canvas.drawPath(path, linePaint)
        }
        if (showValueLabels) {
            textPaint.color = labelColors[skin]
            // valueLabelCount + 1 labels, evenly spaced from high down to low.
            for (i in 0..valueLabelCount) {
                val value = high - (high - low) * i / valueLabelCount
                val text = format(value, axisFormat)
                // Clamped so the top label's text sits in the top margin and the bottom one clears
                // the date band by its descent.
                val ly = y(value).coerceIn(top, bottom - textPaint.descent())
                // On the right, each label is right-aligned 2 dp from the edge.
                val x = if (labelSide == LABELS_LEFT) 2 * density else width - textPaint.measureText(text) - 2 * density
                canvas.drawText(text, x, ly, textPaint)
            }
        }
        // A selection outside the shown window draws no marker.
        if (selected in firstShown until firstShown + count) {
            val x = slot * (selected - firstShown) + slot / 2
            canvas.drawLine(x, top, x, bottom, linePaint)
        }
    }

    private fun drawBar(canvas: Canvas, item: Item, left: Float, slot: Float, skin: Int, y: (Double) -> Float) {
        val values = barValues(item)
        if (values.isEmpty()) return
        val zero = y(0.0)
        if (barKind == BARS_STACKED) {
            // A stack fills the middle 60% of its slot, from 0.2 to 0.8 of the width.
            val barLeft = left + slot * 0.2f
            var up = 0.0
            var down = 0.0
            values.forEachIndexed { i, v ->
                barPaint.color = item.partColors?.getOrNull(i) ?: upDownColors[skin]
                // Positive parts stack up from the running up total and negative parts down from
                // the running down total. Parts 3, -1, 2 draw 0→3, 0→-1 and 3→5.
                val from = if (v >= 0) up else down
                val to = from + v
                if (v >= 0) up = to else down = to
                canvas.drawRect(barLeft, min(y(from), y(to)), left + slot * 0.8f, max(y(from), y(to)), barPaint)
            }
            // The label is the net sum, placed above the positive stack: the parts above show "4"
            // over y(5).
            if (showBarValues) drawValueText(canvas, format(up + down, valueFormat), left, slot, y(up) - 2 * density, skin)
            return
        }
        // Grouped bars split the middle 60% of the slot: a slot of 100 with two values gives two
        // 30 px bars.
        val barWidth = slot * 0.6f / values.size
        values.forEachIndexed { i, v ->
            barPaint.color = if (v >= 0) upDownColors[skin] else upDownColors[2 + skin]
            val barLeft = left + slot * 0.2f + barWidth * i
            // A non-zero value whose bar would be under 1 px tall still gets a 1 px bar on its own
            // side of zero, so it stays visible.
            val valueY = if (v != 0.0 && abs(y(v) - zero) < 1f) zero - if (v > 0) 1f else -1f else y(v)
            canvas.drawRect(barLeft, min(zero, valueY), barLeft + barWidth, max(zero, valueY), barPaint)
            // The label sits above the bar's top, which for a negative bar is the zero line.
            if (showBarValues) drawValueText(canvas, format(v, valueFormat), barLeft, barWidth, min(zero, valueY) - 2 * density, skin)
        }
    }

    private fun drawValueText(canvas: Canvas, text: String, left: Float, width: Float, baseline: Float, skin: Int) {
        textPaint.color = labelColors[skin]
        canvas.drawText(text, left + (width - textPaint.measureText(text)) / 2, baseline, textPaint)
    }

    private fun itemAt(x: Float) =
        (firstShown + (x / slotWidth()).toInt()).coerceIn(firstShown, firstShown + max(0, shownCount() - 1))

    private fun report(visible: Boolean, x: Float) {
        // The second argument is true when the finger is right of the middle.
        listener?.onLongItemRect(visible, x > width / 2f, selected)
    }

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onLongPress(e: MotionEvent) {
            if (!longPressEnabled || items.isEmpty()) return
            // Stops the parent from taking over the gesture, so the finger can slide across items
            // while one is selected.
            parent?.requestDisallowInterceptTouchEvent(true)
            selected = itemAt(e.x)
            report(true, e.x)
            invalidate()
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // No drag while an item is selected, or when every item already fits.
            if (!dragEnabled || selected >= 0 || items.size <= visibleCount) return false
            // A drag to the right shows older items, one per slot width moved.
            dragRest -= distanceX
            // Whole slots moved so far, with the remainder kept: 250 px over 100 px slots gives 2
            // steps and leaves 50.
            val steps = (dragRest / slotWidth()).toInt()
            if (steps == 0) return true
            dragRest -= steps * slotWidth()
            // The upper bound is positive here, because the check above needs more items than
            // visibleCount.
            firstShown = (firstShown - steps).coerceIn(0, items.size - visibleCount)
            if (firstShown == 0 && loadMoreEnabled && !loadMoreAsked) {
                loadMoreAsked = true
                listener?.onItemLoadMore()
            }
            invalidate()
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector runs first, so a long press or drag it starts is already applied when the
        // cases below run.
        gestures.onTouchEvent(event)
        when (event.actionMasked) {
            // While selected, moving the finger changes the selection, and the listener hears only
            // when the item changes.
            MotionEvent.ACTION_MOVE -> if (selected >= 0) {
                val now = itemAt(event.x)
                if (now != selected) {
                    selected = now
                    report(true, event.x)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragRest = 0f
                if (selected >= 0) {
                    // The listener learns the press ended, with the last item it reported, before
                    // the selection clears.
                    report(false, event.x)
                    selected = -1
                    invalidate()
                }
            }
        }
        // Every event is claimed, so this view keeps receiving the moves and the release.
        return true
    }
}
