/*
 * Builds a table from a BaseHeaderView over a BaseRefreshRecycleView whose rows come from a
 * TableRowAdapter, and hands out their parts through the ITableScrollView getters. Scrolling in
 * the header's sideways scroll view goes to the interface's onScrollX, onFlingChild and
 * abortScroll. Each row's scroll view reports to this same object, so the header and the rows
 * share one route for horizontal movement. Header titles go to the interface's own setup and also
 * to the row adapter.
 */
package com.velverio.market.view.tableview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.base.BaseLoadingEmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.velverio.market.view.tableview.listener.ITableScrollView
import com.velverio.market.view.tableview.view.BaseTableScrollView

/**
 * A table with its header over a refreshable list: each row shows its first column fixed and its
 * other cells in a sideways scroll view that moves with the header.
 */
open class BaseWithHeaderRefreshRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITableScrollView {

    val baseHeaderView = BaseHeaderView(context)
    val recycleView = BaseRefreshRecycleView(context)
    /**
     * Passing this lets each row report its scrolling to the table and read the header's scroll
     * position when it is bound.
     */
    val rowAdapter = TableRowAdapter(this)

    init {
        orientation = VERTICAL
        addView(baseHeaderView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1, so the list takes whatever height the header leaves.
        addView(recycleView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        recycleView.recyclerView.adapter = rowAdapter
        baseHeaderView.scrollView.addOnScrollChange(object :
            com.velverio.market.view.tableview.listener.OnScrollChangedListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) = onScrollX(l, t)

            override fun onFling(velocityX: Int) = onFlingChild(velocityX)

            override fun abort() = abortScroll()
        })
    }

    override fun getBaseLoadingEmptyView(): BaseLoadingEmptyView = recycleView.emptyView

    override fun getRefreshLayout(): SmartRefreshLayout = recycleView.refreshLayout

    override fun getRecyclerViewItem(): RecyclerView = recycleView.recyclerView

    override fun getScrollviewHeader(): BaseTableScrollView = baseHeaderView.scrollView

    override fun getRecyclerViewHeader(): RecyclerView = baseHeaderView.recyclerView

    override fun <T : IBaseTableViewHeaderItemEntity> setHeaderTitles(
        scrollHeaderList: ArrayList<IBaseTableViewHeaderItemEntity>,
        onItemContainerClick: (T) -> Unit,
    ) {
        super.setHeaderTitles(scrollHeaderList, onItemContainerClick)
        // The rows read these titles for the width of any cell that has no width of its own.
        rowAdapter.headers = scrollHeaderList
    }

    fun setHeaderTitles(scrollHeaderList: ArrayList<IBaseTableViewHeaderItemEntity>) =
        setHeaderTitles<IBaseTableViewHeaderItemEntity>(scrollHeaderList) {}

    /** Shows these rows; an empty list shows the empty view. */
    fun setItemListData(list: List<IBaseTableViewItemEntity>) {
        rowAdapter.setItems(list)
        // The items reach the adapter before the view state changes, even when the list is empty,
        // so old rows are cleared behind the empty view.
        if (list.isEmpty()) setEmptyView() else setSuccess()
    }

    fun setOnItemClickListener(listener: (position: Int, item: IBaseTableViewItemEntity) -> Unit) {
        rowAdapter.onItemClick = listener
    }
}

/** The same table under the name that the quote lists' layouts use. */
class BaseTableRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWithHeaderRefreshRecycleView(context, attrs, defStyleAttr)
