package com.velverio.market.view.tableview.listener

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.base.BaseLoadingEmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.setupScrollHeaderAdapter
import com.velverio.market.view.tableview.view.BaseTableScrollView

/**
 * A table: a header whose columns scroll sideways, rows that each hold a [BaseTableScrollView]
 * kept at the header's offset, a refresh layout and a loading / empty view.
 */
interface ITableScrollView {
    fun getBaseLoadingEmptyView(): BaseLoadingEmptyView?

    fun getRefreshLayout(): SmartRefreshLayout

    fun getRecyclerViewItem(): RecyclerView

    fun getScrollviewHeader(): BaseTableScrollView

    /** The list of header titles: the first RecyclerView inside the header's scroll view. */
    fun getRecyclerViewHeader(): RecyclerView = findFirst(getScrollviewHeader(), RecyclerView::class.java)
        ?: throw IllegalStateException("no header list in the table header")

    /** Puts every row on screen at the sideways offset [x]. */
    fun recycleViewScrollTo(isSmooth: Boolean, x: Int) {
        val list = getRecyclerViewItem()
        for (i in 0 until list.childCount) {
            val row = findFirst(list.getChildAt(i), BaseTableScrollView::class.java) ?: continue
            if (row.scrollX == x) continue
            if (isSmooth) row.smoothScrollTo(x, 0) else row.scrollTo(x, 0)
        }
    }

    fun abortScroll() {
        getScrollviewHeader().abortFling()
    }

    /** The header or a row moved to [x]: the header and all rows follow. */
    fun onScrollX(x: Int, y: Int) {
        val header = getScrollviewHeader()
        if (header.scrollX != x) header.scrollTo(x, 0)
        recycleViewScrollTo(false, x)
    }

    fun onFlingChild(view: BaseTableScrollView, velocityX: Int) {
        view.startFling(velocityX)
    }

    /** A row was flung: the header flings and the rows follow its offset. */
    fun onFlingChild(velocityX: Int) {
        onFlingChild(getScrollviewHeader(), velocityX)
    }

    fun <T : IBaseTableViewHeaderItemEntity> setHeaderTitles(
        scrollHeaderList: ArrayList<IBaseTableViewHeaderItemEntity>,
        onItemContainerClick: (T) -> Unit = {},
    ) {
        getRecyclerViewHeader().setupScrollHeaderAdapter(scrollHeaderList, onItemContainerClick)
            .setModels(scrollHeaderList)
    }

    /** Titles that fold to the first column when [showLess] is set. */
    fun <T : IBaseTableViewHeaderItemEntity> setHeaderCanLickHideTitles(
        scrollHeaderList: ArrayList<IBaseTableViewHeaderItemEntity>,
        showLess: Boolean,
        onItemContainerClick: (T) -> Unit = {},
    ) {
        val shown = if (showLess) ArrayList(scrollHeaderList.take(1)) else scrollHeaderList
        getRecyclerViewHeader().setupScrollHeaderAdapter(shown, onItemContainerClick).setModels(shown)
    }

    /** Titles with an info icon; a tap on the icon gives its column's position. */
    fun <T : IBaseTableViewHeaderItemEntity> setHeaderIconTitles(
        scrollHeaderList: ArrayList<IBaseTableViewHeaderItemEntity>,
        onItemContainerClick: (T) -> Unit = {},
        onIconClicked: (position: Int) -> Unit = {},
    ) {
        getRecyclerViewHeader().setupScrollHeaderAdapter(scrollHeaderList, onItemContainerClick, onIconClicked)
            .setModels(scrollHeaderList)
    }

    fun initRefreshLayout(enableRefresh: Boolean, enableLoadMore: Boolean) {
        getRefreshLayout().setEnableRefresh(enableRefresh)
        getRefreshLayout().setEnableLoadMore(enableLoadMore)
    }

    fun setEnableLoadMore(enable: Boolean) {
        getRefreshLayout().setEnableLoadMore(enable)
    }

    fun setEnableFooterFollowWhenLoadFinished(enable: Boolean) {
        getRefreshLayout().setEnableFooterFollowWhenLoadFinished(enable)
    }

    fun setEnableRefresh(enable: Boolean) {
        getRefreshLayout().setEnableRefresh(enable)
    }

    fun onRefreshLoadMoreListener(onRefresh: (refreshLayout: RefreshLayout) -> Unit, onLoadMore: () -> Unit) {
        getRefreshLayout().setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = onRefresh(refreshLayout)

            override fun onLoadMore(refreshLayout: RefreshLayout) = onLoadMore()
        })
    }

    fun setNoMoreData(noMore: Boolean) {
        getRefreshLayout().setNoMoreData(noMore)
    }

    fun finishLoadMore() {
        getRefreshLayout().finishLoadMore()
    }

    fun finishLoadMore(delayed: Int, success: Boolean, noMoreData: Boolean) {
        getRefreshLayout().finishLoadMore(delayed, success, noMoreData)
    }

    fun finishRefresh() {
        getRefreshLayout().finishRefresh()
    }

    fun showLoading() {
        getBaseLoadingEmptyView()?.showLoading()
    }

    fun setSuccess() {
        getBaseLoadingEmptyView()?.showSuccess()
    }

    fun setEmptyView() {
        getBaseLoadingEmptyView()?.showEmpty()
    }
}

internal fun <V : View> findFirst(view: View, type: Class<V>): V? {
    if (type.isInstance(view)) return type.cast(view)
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) findFirst(view.getChildAt(i), type)?.let { return it }
    }
    return null
}
