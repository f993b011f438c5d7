package com.velverio.market.view.tableview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velverio.market.util.getDp
import com.velverio.market.view.tableview.view.BaseTableScrollView

/**
 * A table header: the fixed first column's title, then the column titles in a sideways scroll view.
 */
class BaseHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val firstTitle = TextView(context).apply {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        setPadding(12.getDp(), 0, 0, 0)
    }
    val scrollView = BaseTableScrollView(context)
    /**
     * The titles' list. The scroll view measures it with an unbounded width that still carries the
     * screen's width, and the list would lay out only the titles that fit in it; measured with a width
     * of 0 it lays out every title, and its width becomes theirs.
     */
    val recyclerView = object : RecyclerView(context) {
        override fun onMeasure(widthSpec: Int, heightSpec: Int) {
            val unbounded = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
            super.onMeasure(if (unbounded) MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) else widthSpec, heightSpec)
        }
    }

    init {
        orientation = HORIZONTAL
        addView(firstTitle, LayoutParams(FIRST_COLUMN_DP.getDp(), 36.getDp()))
        scrollView.addView(recyclerView, LayoutParams(LayoutParams.WRAP_CONTENT, 36.getDp()))
        addView(scrollView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setFirstColumn(title: String?, widthPx: Int) {
        firstTitle.text = title
        firstTitle.layoutParams.width = widthPx
        firstTitle.requestLayout()
    }

    companion object {
        const val FIRST_COLUMN_DP = 80
    }
}
