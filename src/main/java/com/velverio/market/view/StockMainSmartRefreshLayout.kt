/*
 * Decides at intercept time whether a drag belongs to the refresh layout. On down it records the
 * raw position and whether that point lies inside clickView's visible area. While right scrolling
 * is enabled, a move from such a start that is past the touch slop and more sideways than vertical
 * is not intercepted, so the child keeps it. Every other event goes to SmartRefreshLayout's own
 * logic.
 */
package com.velverio.market.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.math.abs

/**
 * The stock page's pull-to-refresh layout. While right scrolling is on, a sideways drag that starts
 * on the click view (the chart) stays with the chart and does not start a refresh.
 */
class StockMainSmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    private var rightScrollEnabled = false
    private var clickView: View? = null
    /**
     * Distance in px a finger must move before it counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var downOnClickView = false

    fun setRightScrollEnabled(enabled: Boolean) {
        rightScrollEnabled = enabled
    }

    fun setClickView(view: View?) {
        clickView = view
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                downOnClickView = isOnClickView(ev)
            }
            MotionEvent.ACTION_MOVE -> if (rightScrollEnabled && downOnClickView) {
                val dx = abs(ev.rawX - downX)
                // With a slop of 16px: dx 30 and dy 10 is not intercepted, while dx 30 and dy 40
                // is left to the parent's decision.
                if (dx > touchSlop && dx > abs(ev.rawY - downY)) return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun isOnClickView(ev: MotionEvent): Boolean {
        val view = clickView ?: return false
        val rect = Rect()
        return view.isShown && view.getGlobalVisibleRect(rect) && rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }
}
