package com.ixnelia.quotes.quotes.view.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.ixnelia.option.core.response.OptionMovementResponse
import com.ixnelia.quotes.databinding.UsOptionMovementViewholderBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * The US option movement block: the large option trades list of us_option_movement_viewholder, its
 * filters, pull to refresh and load more. Written here in its plainest form for the option movement
 * page.
 */
class USOptionMovementViewHolder(
    val mContext: Context,
    val mBinding: UsOptionMovementViewholderBinding,
    needTopDivider: Boolean = false,
    needBottomDivider: Boolean = false
) {
    private val listView = mBinding.optionMovementView

    init {
        listView.setPadding(0, if (needTopDivider) 1 else 0, 0, if (needBottomDivider) 1 else 0)
        listView.baseLoadingEmptyView?.showLoading()
    }

    fun setOnRefreshLoadMoreListener(onRefreshListener: (RefreshLayout) -> Unit, onLoadMoreListener: () -> Unit) {
        listView.refreshLayout.setOnRefreshListener { onRefreshListener(it) }
        listView.refreshLayout.setOnLoadMoreListener { onLoadMoreListener() }
    }

    /** newState is the list's scroll state; the flag says whether the block is on screen. */
    fun setOnScrollStateChangeListener(listener: (newState: Int, isUserVisibleHint: Boolean) -> Unit) {
        listView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listener(newState, mBinding.root.isShown)
            }
        })
    }

    fun setOnFilterCheckChangeListener(listener: (transtype: Int, shareid: Int, turnoverid: Int, day: Int) -> Unit) {
        listView.setOnFilterChangeListener(listener)
    }

    /** A null page (failed request) keeps the rows and only ends the refresh or load-more. */
    fun notifyDataSetChanged(data: OptionMovementResponse.Data?, isRefresh: Boolean) {
        if (data == null) {
            listView.refreshLayout.finishRefresh()
            listView.refreshLayout.finishLoadMore()
            if (listView.adapter.itemCount == 0) listView.baseLoadingEmptyView?.showEmpty()
            return
        }
        listView.setData(data.list, isRefresh)
    }
}
