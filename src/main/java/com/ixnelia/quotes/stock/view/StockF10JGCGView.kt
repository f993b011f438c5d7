package com.ixnelia.quotes.stock.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The institutional holdings of a stock per quarter as bars: each quarter's percent of the issued
 * shares held by institutions, oldest on the left.
 */
class StockF10JGCGView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** One quarter: percent held (-1 unknown), number of institutions, price, shares held, date. */
    data class HoldingPosition(val percent: Float, val orgNum: Float, val price: Float, val totalShares: Float, val date: String)

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF308FFF") }
    var positions: List<HoldingPosition> = emptyList()
        private set

    fun setData(positions: List<HoldingPosition>) {
        this.positions = positions
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (positions.isEmpty()) return
        val max = positions.maxOf { it.percent }.coerceAtLeast(1f)
        val slot = width.toFloat() / positions.size
        positions.forEachIndexed { i, p ->
            if (p.percent <= 0f) return@forEachIndexed
            val top = height * (1 - p.percent / max)
            canvas.drawRect(slot * i + slot / 4, top, slot * (i + 1) - slot / 4, height.toFloat(), barPaint)
        }
    }
}
