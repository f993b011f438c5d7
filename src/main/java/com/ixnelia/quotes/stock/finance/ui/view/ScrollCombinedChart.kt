package com.ixnelia.quotes.stock.finance.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.charts.CombinedChart

/**
 * The bar-and-line chart of the finance pages, inside scrolling lists: while a finger is on the
 * chart its parents do not take the gesture, so dragging moves the chart's selection.
 */
class ScrollCombinedChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CombinedChart(context, attrs) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }
}
