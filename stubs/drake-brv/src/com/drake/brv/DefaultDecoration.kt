// Stand-in for drake BRV (com.github.liangjingkanji:BRV): list and grid dividers.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private var orientation = DividerOrientation.HORIZONTAL
    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private var includeEdge = false
    private val paint = Paint().apply { color = 0xFFE5E5E5.toInt() }

    fun setOrientation(orientation: DividerOrientation) {
        this.orientation = orientation
    }

    /** The divider's width, in dp when [dp] is true, else in pixels. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = px(width, dp)
    }

    /** Insets of each line at its start and end; [includeEdge]: grids also get the lines at their outer edges. */
    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false, includeEdge: Boolean = false) {
        marginStart = px(start, dp)
        marginEnd = px(end, dp)
        this.includeEdge = includeEdge
    }

    private fun px(value: Int, dp: Boolean) =
        if (dp) (value * context.resources.displayMetrics.density + 0.5f).toInt() else value

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (orientation) {
            DividerOrientation.HORIZONTAL -> outRect.set(0, 0, 0, size)
            DividerOrientation.VERTICAL -> outRect.set(0, 0, size, 0)
            DividerOrientation.GRID -> {
                val lm = parent.layoutManager as? GridLayoutManager
                val spanCount = lm?.spanCount ?: 1
                val lp = view.layoutParams as? GridLayoutManager.LayoutParams
                val column = lp?.spanIndex ?: 0
                if (includeEdge) {
                    outRect.left = size - column * size / spanCount
                    outRect.right = (column + 1) * size / spanCount
                    if (position < spanCount) outRect.top = size
                    outRect.bottom = size
                } else {
                    outRect.left = column * size / spanCount
                    outRect.right = size - (column + 1) * size / spanCount
                    outRect.bottom = size
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (size <= 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val l = child.left.toFloat()
            val t = child.top.toFloat()
            val r = child.right.toFloat()
            val b = child.bottom.toFloat()
            when (orientation) {
                DividerOrientation.HORIZONTAL -> canvas.drawRect(l + marginStart, b, r - marginEnd, b + size, paint)
                DividerOrientation.VERTICAL -> canvas.drawRect(r, t + marginStart, r + size, b - marginEnd, paint)
                DividerOrientation.GRID -> {
                    canvas.drawRect(l, b, r + size, b + size, paint)
                    canvas.drawRect(r, t, r + size, b, paint)
                }
            }
        }
    }
}
