/*
 * Sets up SmartRefreshLayout instances with the shared header, a styled ClassicsFooter, and
 * refresh and load-more callbacks written as lambdas.
 */
package com.velverio.market.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.view.refresh.SmartRefresh2HeaderView
import com.velverio.market.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

fun getClassicsFooter(context: Context?): ClassicsFooter {
    val footer = ClassicsFooter(context)
    footer.setTextSizeTitle(16f)
    if (BaseConfig.IS_NIGHT_SKIN) {
        // context is force-unwrapped only on the night-skin path, so a null context throws only
        // there.
        footer.setAccentColor(ContextCompat.getColor(context!!, R.color.night_base_text_color_666))
    }
    footer.setFinishDuration(400)
    footer.setDrawableSize(14f)
    return footer
}

/**
 * By default refresh is enabled and load more is disabled. Nested scrolling is always turned on.
 */
fun SmartRefreshLayout.initSmartRefreshLayout(
    enableLoadMore: Boolean = false,
    enableRefresh: Boolean = true
) {
    setEnableRefresh(enableRefresh)
    setEnableLoadMore(enableLoadMore)
    this.setRefreshHeader(SmartRefresh2HeaderView(this.context))
    this.setRefreshFooter(getClassicsFooter(this.context))
    setEnableNestedScroll(true)
}

fun SmartRefreshLayout.setOnRefreshLoadMoreListener(
    refresh: (refreshLayout: RefreshLayout) -> Unit,
    loadMore: () -> Unit = {}
): SmartRefreshLayout {
    // This resolves to the library's member that takes an OnRefreshLoadMoreListener, not to this
    // extension. Returning this allows chaining.
    this.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            refresh(refreshLayout)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Unlike refresh, loadMore is not given the layout.
            loadMore()
        }
    })
    return this
}
