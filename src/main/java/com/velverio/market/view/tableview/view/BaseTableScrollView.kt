package com.velverio.market.view.tableview.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import com.velverio.market.view.tableview.listener.OnScrollChangedListener

/**
 * The sideways-scrolling part of a table header or row. It reports its scrolling to the table,
 * which keeps the header and every row at one offset; a fling is left to the table when a
 * listener is set, so that all of them move together.
 */
class BaseTableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val listeners = ArrayList<OnScrollChangedListener>()

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    val maxScrollX: Int
        get() {
            val child = if (childCount > 0) getChildAt(0) else return 0
            return maxOf(0, child.width - (width - paddingLeft - paddingRight))
        }

    fun addOnScrollChange(listener: OnScrollChangedListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeOnScrollChange(listener: OnScrollChangedListener) {
        listeners.remove(listener)
    }

    /** Flings this view itself (the table calls it on the header). */
    fun startFling(velocityX: Int) {
        super.fling(velocityX)
    }

    /** Stops a running fling where it is. */
    fun abortFling() {
        smoothScrollBy(0, 0)
    }

    override fun fling(velocityX: Int) {
        if (listeners.isEmpty()) {
            super.fling(velocityX)
        } else {
            listeners.toList().forEach { it.onFling(velocityX) }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) listeners.toList().forEach { it.abort() }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listeners.toList().forEach { it.onScrollChanged(l, t, oldl, oldt) }
    }
}
