package com.velverio.market.view.hscrollview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velverio.market.R
import com.velverio.market.view.tableview.view.BaseTableScrollView

/**
 * A list of rows whose cells scroll sideways (each row's mHsv) and stay at one offset: a row that
 * scrolls moves the others with it, a fling of one row flings them all, and rows that come into
 * view take the current offset.
 */
class MyHScrollRecycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var offsetX = 0

    init {
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                scrollViewOf(view)?.let { it.post { it.scrollTo(offsetX, 0) } }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    private fun scrollViewOf(row: View): BaseTableScrollView? = row.findViewById(R.id.mHsv)

    private fun rows(): List<BaseTableScrollView> = (0 until childCount).mapNotNull { scrollViewOf(getChildAt(it)) }

    /** A row scrolled to x: every row goes there. */
    fun onScrollX(x: Int, y: Int) {
        offsetX = x
        rows().forEach { if (it.scrollX != x) it.scrollTo(x, y) }
    }

    /** A row was flung: the first row flings, and its scrolling carries the others. */
    fun onFlingChild(velocityX: Int) {
        rows().firstOrNull()?.startFling(velocityX)
    }

    /** A touch went down: every row stops where it is. */
    fun abortScroll() {
        rows().forEach { it.abortFling() }
    }
}
