package com.velverio.market.view.tableview.listener

/** What a [com.velverio.market.view.tableview.view.BaseTableScrollView] reports to the table. */
interface OnScrollChangedListener {
    fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)

    /** A fling that the scroll view leaves to the table, which flings the header for all rows. */
    fun onFling(velocityX: Int)

    /** A touch went down: a running fling stops. */
    fun abort()
}
