/*
 * Stacks a vertical RecyclerView inside a SmartRefreshLayout, with a loading and empty view of the
 * same size over it; callers reach all three through the public fields. Pull-to-refresh and
 * load-more both start switched off.
 */
package com.velverio.market.view.tableview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.base.BaseLoadingEmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * A vertical list in a pull-to-refresh layout, with a loading / empty view over it.
 */
class BaseRefreshRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val refreshLayout = SmartRefreshLayout(context)
    val recyclerView = RecyclerView(context)
    val emptyView = BaseLoadingEmptyView(context)

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // With no item animator, row changes show at once, without fade or move animations.
        recyclerView.itemAnimator = null
        refreshLayout.addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the refresh layout, so it sits on top of the list in the frame.
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        emptyView.showSuccess()
    }
}
