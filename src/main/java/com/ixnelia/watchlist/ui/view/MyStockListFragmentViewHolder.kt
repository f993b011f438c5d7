/*
 * Makes the watchlist fragment's list layout behave as one table, where a horizontally scrolling
 * header and the stock rows move together. Horizontal scrolls of the header go through the
 * ITableScrollView defaults, and each vertical scroll of the list applies the header's current
 * horizontal offset to the rows again. The list's scroll state is reported back to the fragment,
 * which asks for current data only once scrolling stops. The skin, chart-style and empty-state
 * methods only swap drawables, colours and visibility on views in the binding. The constructor
 * only sizes the name column and attaches listeners, so initRecycleView has to be called
 * separately.
 */
package com.ixnelia.watchlist.ui.view

import android.content.Context
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.base.BaseLoadingEmptyView
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.utils.ChangeSkinUtils
import com.evdevan.comm.view.refresh.SmartRefreshHeaderView
import com.velverio.market.applaction.MarketApplication
import com.velverio.market.module.portfolio.logic.MyStockUtils
import com.velverio.market.util.gone
import com.velverio.market.util.setVisible
import com.velverio.market.util.visible
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.listener.ITableScrollView
import com.velverio.market.view.tableview.listener.OnScrollChangedListener
import com.velverio.market.view.tableview.view.BaseTableScrollView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.ixnelia.module_watchlist.R
import com.ixnelia.module_watchlist.databinding.MystockNewFragmentListBinding
import com.ixnelia.watchlist.ui.adapter.MyStockListAdapter
import com.ixnelia.watchlist.ui.fragment.MyStockListFragment
import com.ixnelia.watchlist.ui.utils.WatchListViewUtils
import java.util.ArrayList
import unnamed.CommonUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout

class MyStockListFragmentViewHolder(
    val fragment: MyStockListFragment,
    val groupType: String,
    mBinding: MystockNewFragmentListBinding,
) : ITableScrollView {
    
    /**
     * 自选股列表的整体布局
     */
    internal val mBinding: MystockNewFragmentListBinding = mBinding
    /**
     * requireContext throws if the fragment is not attached, so this holder must be built while
     * the fragment has a context.
     */
    private val context = fragment.requireContext()
    /**
     * A vertical, non-reversed manager that is only attached to the list in initRecycleView.
     */
    private val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    
    /**
     * 下拉刷新的header View
     */
    private val smartRefreshHeaderView = SmartRefreshHeaderView(context)
    
    init {
        // The name column width is the screen width times the weight, passed as a Float. For
        // example, 360 × 0.3 gives 108.
        CommonUtils.setViewWidth(
            context,
            mBinding.stockNameView,
            (MarketApplication.screenWidthDp * MyStockUtils.stockNameParentWeight).toFloat()
        )
        initListeners()
    }
    
    private fun initListeners() {
        // Header scroll events drive both the right-edge indicator and the horizontal position of
        // the rows.
        mBinding.scrollViewHeader.addOnScrollChange(object : OnScrollChangedListener {
            override fun abort() {
                abortScroll()
            }
            
            override fun onFling(velocityX: Int) {
                onFlingChild(velocityX)
            }
            
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                val maxScrollX = mBinding.scrollViewHeader.maxScrollX
                // The indicator hides once the header reaches its right end. With maxScrollX 300,
                // l = 300 hides it, while l = 120 shows it again.
                if (l >= maxScrollX) {
                    gone(mBinding.rightTitleBg)
                } else {
                    visible(mBinding.rightTitleBg)
                }
                // Forwarded only after the indicator is updated, with the header's new left and
                // top offsets.
                onScrollX(l, t)
            }
        })
        
        mBinding.recyclerViewItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                fragment.apply {
                    // The flag is cleared before getCurrentDataByRDS runs, so the fetch sees the
                    // list as still. Any other state, such as dragging or settling, sets the flag
                    // to true and fetches nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        setRecyclerViewIsScrolling(false)
                        getCurrentDataByRDS()
                    } else {
                        setRecyclerViewIsScrolling(true)
                    }
                }
            }
            
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Rows bound during a vertical scroll would otherwise keep their own horizontal
                // offset, so each scroll step realigns them to the header's scrollX without
                // animation.
                recycleViewScrollTo(false, mBinding.scrollViewHeader.scrollX)
            }
        })
    }
    
    /**
     * Chooses one of four icons by crossing the night-skin flag with the simple-chart flag.
     */
    fun changeSimpleOLStyleState(isShowSimpleOl: Boolean) {
        val isNight = BaseConfig.IS_NIGHT_SKIN
        if (isNight) {
            mBinding.simpleOlIcon.setImageResource(
                if (isShowSimpleOl) R.drawable.mystock_style_fenshi_night else R.drawable.mystock_style_setting_night
            )
        } else {
            mBinding.simpleOlIcon.setImageResource(
                if (isShowSimpleOl) R.drawable.mystock_style_fenshi_day else R.drawable.mystock_style_setting_day
            )
        }
    }
    
    /**
     * Reads BaseConfig.IS_NIGHT_SKIN at call time, so it must run after that flag has changed for
     * the new skin to show.
     */
    fun changeSkin() {
        ChangeSkinUtils.getInstance().setBaseDividerColor(mBinding.dividerTop, BaseConfig.IS_NIGHT_SKIN)
        ChangeSkinUtils.getInstance().setBaseDividerColor(mBinding.dividerBottom, BaseConfig.IS_NIGHT_SKIN)
        ChangeSkinUtils.getInstance().setBase666Color(mBinding.title666, BaseConfig.IS_NIGHT_SKIN)
        mBinding.settingIcon.setImageResource(
            if (BaseConfig.IS_NIGHT_SKIN) R.drawable.mystock_set_icon_night else R.drawable.mystock_set_icon_day
        )
        mBinding.rightTitleBg.setImageResource(
            if (BaseConfig.IS_NIGHT_SKIN) R.drawable.mystock_righttitle_bg_night_selector else R.drawable.mystock_righttitle_bg_day_selector
        )
        mBinding.addIcon.setImageResource(
            if (BaseConfig.IS_NIGHT_SKIN) R.drawable.mystock_list_add_icon_night else R.drawable.mystock_list_add_icon_day
        )
        mBinding.emptyNewsImage.setImageResource(
            if (BaseConfig.IS_NIGHT_SKIN) R.drawable.base_empty_news_dark else R.drawable.base_empty_news_light
        )
        smartRefreshHeaderView.changeSkin()
    }
    
    /**
     * No loading or empty view comes from this holder; the empty state is handled by
     * setAddStockOrEmptyState switching views in the binding.
     */
    override fun getBaseLoadingEmptyView(): BaseLoadingEmptyView? {
        return null
    }
    
    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }
    
    /**
     * Unlike the other getters, this one returns the interface default rather than a view from the
     * binding.
     */
    override fun getRecyclerViewHeader(): RecyclerView {
        return super.getRecyclerViewHeader()
    }
    
    override fun getRecyclerViewItem(): RecyclerView {
        return mBinding.recyclerViewItem
    }
    
    override fun getScrollviewHeader(): BaseTableScrollView {
        return mBinding.scrollViewHeader
    }
    
    /**
     * Must be called once before the list is used. It installs the same header instance that
     * changeSkin re-skins.
     */
    internal fun initRecycleView() {
        mBinding.refreshLayout.apply {
            this.setRefreshHeader(smartRefreshHeaderView)
            this.setRefreshFooter(ClassicsFooter(this.context))
            // Pull-to-refresh is off. Load-more is on but not automatic, so the footer has to be
            // pulled to ask for more.
            this.setEnableRefresh(false)
            this.setEnableLoadMore(true)
            this.setEnableAutoLoadMore(false)
            //是否在加载完成之后滚动列表显示新数据
            this.setEnableFooterFollowWhenLoadFinished(false)
        }
        
        mBinding.recyclerViewItem.apply {
            // With no animator, data changes are applied to rows without change animations.
            itemAnimator = null
            layoutManager = linearLayoutManager
            // Up to RecyclerViewCacheSize (40) off-screen rows are kept bound, and the list's size
            // does not depend on adapter contents.
            setItemViewCacheSize(RecyclerViewCacheSize)
            setHasFixedSize(true)
            // Uses a pool private to this list. View type TYPE_STOCK may keep up to 40 recycled views
            // instead of RecyclerView's default of 5.
            val pool = RecyclerView.RecycledViewPool()
            pool.setMaxRecycledViews(MyStockListAdapter.TYPE_STOCK, 40)
            setRecycledViewPool(pool)
        }
    }
    
    /**
     * Runs the callback once, at the list's next global layout. Each call registers a new one-shot
     * listener.
     */
    fun onGlobalLayoutListener(onScrollChanged: () -> Unit) {
        mBinding.recyclerViewItem.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                onScrollChanged()
                // Removal happens after the callback, so the callback runs exactly once per
                // registration even if layouts repeat.
                mBinding.recyclerViewItem.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
    
    /**
     * This override and those below it up to initRefreshLayout add nothing; each calls the
     * ITableScrollView default with the same arguments.
     */
    override fun recycleViewScrollTo(isSmooth: Boolean, x: Int) {
        super.recycleViewScrollTo(isSmooth, x)
    }
    
    override fun abortScroll() {
        super.abortScroll()
    }
    
    override fun onScrollX(x: Int, y: Int) {
        super.onScrollX(x, y)
    }
    
    override fun onFlingChild(view: BaseTableScrollView, velocityX: Int) {
        super.onFlingChild(view, velocityX)
    }
    
    override fun onFlingChild(velocityX: Int) {
        super.onFlingChild(velocityX)
    }
    
    override fun <T : IBaseTableViewHeaderItemEntity> setHeaderTitles(
        scrollHeaderList: ArrayList<IBaseTableViewHeaderItemEntity>,
        onItemContainerClick: (T) -> Unit,
    ) {
        super.setHeaderTitles(scrollHeaderList, onItemContainerClick)
    }
    
    override fun <T : IBaseTableViewHeaderItemEntity> setHeaderCanLickHideTitles(
        scrollHeaderList: ArrayList<IBaseTableViewHeaderItemEntity>,
        showLess: Boolean,
        onItemContainerClick: (T) -> Unit,
    ) {
        super.setHeaderCanLickHideTitles(scrollHeaderList, showLess, onItemContainerClick)
    }
    
    override fun <T : IBaseTableViewHeaderItemEntity> setHeaderIconTitles(
        scrollHeaderList: ArrayList<IBaseTableViewHeaderItemEntity>,
        onItemContainerClick: (T) -> Unit,
        onIconClicked: (position: Int) -> Unit,
    ) {
        super.setHeaderIconTitles(scrollHeaderList, onItemContainerClick, onIconClicked)
    }
    
    override fun finishLoadMore(delayed: Int, success: Boolean, noMoreData: Boolean) {
        super.finishLoadMore(delayed, success, noMoreData)
    }
    
    /**
     * Same realignment as onScrolled, for callers that change rows without a scroll, such as after
     * new data.
     */
    fun putItemScrollToAlign() {
        recycleViewScrollTo(false, mBinding.scrollViewHeader.scrollX)
    }
    
    fun setAddStockOrEmptyState(stockList: ArrayList<StockInList>) {
        // The empty container shows only for an empty list, whichever branch follows.
        setVisible(mBinding.emptyContainer, stockList.isEmpty())
        // The image-only empty state applies only when the list is empty and the group type has
        // its own no-data text. Here the add icon and the list are hidden.
        if (stockList.isEmpty() && CommonUtils.hasNoDataText(groupType)) {
            val emptyStr = WatchListViewUtils.getNoDataText(groupType)
            mBinding.emptyText.text = emptyStr
            ChangeSkinUtils.getInstance().set999ToNightColor(mBinding.emptyText, BaseConfig.IS_NIGHT_SKIN)
            visible(mBinding.emptyText)
            gone(mBinding.listContainer)
            visible(mBinding.emptyNewsImage)
            gone(mBinding.addIcon)
        } else {
            // Reached for any non-empty list, and for an empty list whose group has no dedicated
            // text. For example, a list of three stocks hides emptyText and shows the list and add
            // icon. An empty list here shows emptyText alongside the add icon.
            mBinding.emptyText.text = WatchListViewUtils.getNoDataText(groupType)
            setVisible(mBinding.emptyText, stockList.isEmpty())
            visible(mBinding.listContainer)
            gone(mBinding.emptyNewsImage)
            visible(mBinding.addIcon)
        }
    }
    
    override fun setEnableLoadMore(enable: Boolean) {
        super.setEnableLoadMore(enable)
    }
    
    override fun setEnableFooterFollowWhenLoadFinished(enable: Boolean) {
        super.setEnableFooterFollowWhenLoadFinished(enable)
    }
    
    override fun setEnableRefresh(enable: Boolean) {
        super.setEnableRefresh(enable)
    }
    
    override fun onRefreshLoadMoreListener(onRefresh: (refreshLayout: RefreshLayout) -> Unit, onLoadMore: () -> Unit) {
        super.onRefreshLoadMoreListener(onRefresh, onLoadMore)
    }
    
    override fun setNoMoreData(noMore: Boolean) {
        super.setNoMoreData(noMore)
    }
    
    override fun finishLoadMore() {
        super.finishLoadMore()
    }
    
    override fun showLoading() {
        super.showLoading()
    }
    
    override fun setSuccess() {
        super.setSuccess()
    }
    
    override fun setEmptyView() {
        super.setEmptyView()
    }
    
    override fun finishRefresh() {
        super.finishRefresh()
    }
    
    override fun initRefreshLayout(enableRefresh: Boolean, enableLoadMore: Boolean) {
        super.initRefreshLayout(enableRefresh, enableLoadMore)
    }
    
    companion object {
        /**
         * Both the item view cache and the private pool's limit for stock rows are set to 40.
         */
        private const val RecyclerViewCacheSize = 40
    }
    
}
