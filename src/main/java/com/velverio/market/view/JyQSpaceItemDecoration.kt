/*
 * Gives RecyclerView items horizontal gaps only: position 0 gets firstSpace on its left, every
 * other position gets space, and only the last position gets space on its right, so a row of three
 * reads firstSpace, A, space, B, space, C, space.
 */
package com.velverio.market.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class JyQSpaceItemDecoration(private val space: Int, private val firstSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter!!.itemCount
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        outRect.bottom = 0
        outRect.top = 0
       if (childAdapterPosition == 0) {
            outRect.left = firstSpace  //第一项使用单独的左边距
        } else {
            outRect.left = space
        }
        if (childAdapterPosition != itemCount-1) {
           outRect.right = 0  //非最后一项不设置右边
        } else {
            outRect.right = space
        }
    }
}
