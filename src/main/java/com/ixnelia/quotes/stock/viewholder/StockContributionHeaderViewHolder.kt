/*
 * Builds the header's titles into the given LinearLayout, replacing its children, and turns a tap
 * into a sort request. A tap only reports the new order and field through onSort; the arrows and
 * stored state change only when the caller answers with updateAsc.
 */
package com.ixnelia.quotes.stock.viewholder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixnelia.quotes.R

/**
 * Header of the index members' list: a tap on "change" or "points" sorts by that field, a second
 * tap on the same field flips the order (0 descending, 1 ascending).
 */
class StockContributionHeaderViewHolder(
    private val context: Context, itemView: View, private val isShowGx: Boolean, private var asc: Int, private var isZDF: Boolean,
    private val onSort: (type: Int, isZDF: Boolean) -> Unit
) {
    private val zdfTitle = TextView(context)
    private val gxTitle = TextView(context)

    init {
        val root = itemView as LinearLayout
        root.removeAllViews()
        root.orientation = LinearLayout.HORIZONTAL
        root.addView(zdfTitle, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        // Without isShowGx the points title is never added, so its listener can't fire.
        if (isShowGx) root.addView(gxTitle, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        zdfTitle.setOnClickListener { sort(true) }
        gxTitle.setOnClickListener { sort(false) }
        updateAsc(isZDF, asc)
    }

    private fun sort(byZdf: Boolean) {
        // The same field flips the order, and a new field starts descending. For example, sorted
        // by change with asc 0, a tap on change gives 1 and a tap on points gives 0.
        val newAsc = if (byZdf == isZDF) 1 - asc else 0
        onSort(newAsc, byZdf)
    }

    fun updateAsc(isZDF: Boolean, asc: Int) {
        this.isZDF = isZDF
        this.asc = asc
        // Only the active field's title carries the arrow; any asc other than 0 shows ascending.
        val arrow = if (asc == 0) " ↓" else " ↑"
        zdfTitle.text = context.getString(R.string.stock_contribution_zdf_p05main) + if (isZDF) arrow else ""
        gxTitle.text = context.getString(R.string.stock_contribution_gx_p05main) + if (!isZDF) arrow else ""
    }
}
