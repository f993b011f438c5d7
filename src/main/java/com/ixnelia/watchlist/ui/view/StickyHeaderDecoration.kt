/*
 * Draws a copy of the section header that owns the first visible row on top of the list, so that
 * header stays pinned at the top. The owning header is found by walking back to the nearest
 * TYPE_HEADER item. The pinned copy is pushed upward as the next header scrolls into its place. If
 * the owning header is off screen, a fresh holder is created and bound from the adapter for that
 * draw.
 */
package com.ixnelia.watchlist.ui.view

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnelia.watchlist.ui.adapter.MyStockListAdapter

class StickyHeaderDecoration(private val adapter: MyStockListAdapter) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        
        // NO_POSITION occurs when the list has no laid-out items, and nothing is drawn then.
        if (firstVisiblePosition == RecyclerView.NO_POSITION) return
        
        val headerPosition = findHeaderPosition(firstVisiblePosition)
        if (headerPosition == RecyclerView.NO_POSITION) return
        
        var headerView = layoutManager.findViewByPosition(headerPosition)
        // An off-screen header has no view, so a detached one is built, bound and measured on
        // every draw where that is the case.
        headerView = headerView ?: createHeaderView(parent, headerPosition)
        
        val nextHeaderPosition = findNextHeaderPosition(headerPosition)
        val nextHeaderView = nextHeaderPosition.takeIf { it != RecyclerView.NO_POSITION }
            ?.let { layoutManager.findViewByPosition(nextHeaderPosition) }
        
        // push the sticky header up while the next header scrolls into its place
        val translateY =
            nextHeaderView?.top?.takeIf { it < headerView.measuredHeight }?.minus(headerView.measuredHeight) ?: 0
        
        c.save()
        c.translate(0f, translateY.toFloat())
        // draw paints at the canvas origin, so the header appears at the list's top plus the
        // shift, wherever its own view sits.
        headerView.draw(c)
        c.restore()
    }
    
    private fun createHeaderView(parent: RecyclerView, position: Int): View {
        // Asks the adapter directly for view type TYPE_HEADER, the section header type.
        return adapter.onCreateViewHolder(parent, MyStockListAdapter.TYPE_HEADER).apply {
            adapter.onBindViewHolder(this, position)
        }.itemView.apply {
            measureAndLayoutHeader(this, parent)
        }
    }
    
    // TYPE_HEADER is the view type of a section header
    private fun findHeaderPosition(position: Int): Int {
        // Scans back from the first visible row, calling getItemViewType once per step until a
        // header is found.
        for (i in position downTo 0) {
            if (adapter.getItemViewType(i) == MyStockListAdapter.TYPE_HEADER) {
                return i
            }
        }
        return RecyclerView.NO_POSITION
    }
    
    private fun findNextHeaderPosition(position: Int): Int {
        val itemCount = adapter.itemCount
        for (i in position + 1 until itemCount) {
            if (adapter.getItemViewType(i) == MyStockListAdapter.TYPE_HEADER) {
                return i
            }
        }
        return RecyclerView.NO_POSITION
    }
    
    private fun measureAndLayoutHeader(headerView: View, parent: RecyclerView) {
        // Width matches the list exactly, while height is left free so the header takes its
        // natural height.
        headerView.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Laid out at (0, 0) so that drawing it lands at the top of the canvas.
        headerView.layout(0, 0, headerView.measuredWidth, headerView.measuredHeight)
    }
}
