/*
 * Shows one watchlist group as a list with sticky headers. A tap on a row opens the stock page,
 * and a long press opens a stock menu. The data view model feeds stockList into the adapter. The
 * menu view model reports move, stick and delete results, and a success reloads the whole list.
 * onResume loads the list and starts a 5-second loop on the main-thread handler that refreshes
 * quotes; onPause removes the loop. The sort header calls back through onSortClick, which stores
 * the sort for the header and passes it to the data view model.
 */
package com.ixnelia.watchlist.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.ixnelia.module_watchlist.databinding.MystockNewFragmentListBinding
import com.ixnelia.module_watchlist.databinding.MystockNewMoveHeaderTitleBinding
import com.ixnelia.watchlist.comm.MyStockOperateResultState
import com.ixnelia.watchlist.comm.listener.OnMyStockItemLongPressPopListener
import com.ixnelia.watchlist.group.utils.WatchListGroupViewHelper
import com.ixnelia.watchlist.ui.adapter.MyStockListAdapter
import com.ixnelia.watchlist.ui.view.MyStockListFragmentViewHolder
import com.ixnelia.watchlist.ui.view.MyStockMoveHeaderViewHolder
import com.ixnelia.watchlist.ui.view.StickyHeaderDecoration
import com.ixnelia.watchlist.ui.view.WatchListItemLongPressComposeViewHolder
import com.ixnelia.watchlist.ui.viewmodel.MyStockListFragmentDataViewModel
import com.ixnelia.watchlist.ui.viewmodel.MyStockListFragmentMenuOperateViewModel
import com.velverio.market.eventbusevent.GROUP_DIALOG_FROM_WATCHLIST
import com.velverio.market.module.base.MarketActivityStartUtils
import com.velverio.market.eventbusevent.getMyStockBundle
import unnamed.OnMyStockItemClickListener

/**
 * 一个分组的自选股列表: 名称与代码、现价、涨跌幅与今日简版分时(MyStockListAdapter 的行), 表头可点选排序;
 * 显示时请求列表, 之后定时以 RDS 报价刷新(列表滚动时暂停)
 */
class MyStockListFragment : Fragment(), MyStockMoveHeaderViewHolder.MoveViewListener {

    /** 下拉刷新时通知自选主页(重新读取分组) */
    interface OnRefreshMainListener {
        /**
         * Called on pull-to-refresh, before this list reloads itself.
         */
        fun onRefreshMain()
    }

    private lateinit var mBinding: MystockNewFragmentListBinding
    private var onRefreshMainListener: OnRefreshMainListener? = null
    private lateinit var adapter: MyStockListAdapter
    private var headerViewHolder: MyStockMoveHeaderViewHolder? = null

    /** 列表布局的 holder(表头与各行的横向滚动同步) */
    var myStockListFragmentViewHolder: MyStockListFragmentViewHolder? = null
        /**
         * Created in onViewCreated and cleared in onDestroyView, so it is null outside the view's
         * lifetime.
         */
        private set

    /** 表头当前的排序: 排序号与方向(-1 降序, 1 升序, 0 按自选顺序) */
    var mSortID: Int = -1
        private set
    var mSortDir: Int = 0
        private set

    /**
     * Set from outside through setRecyclerViewIsScrolling. While it is true, quote refreshes are
     * skipped but the loop keeps running.
     */
    private var isRecyclerViewScrolling = false
    /**
     * Only one long-press menu is kept; a new press closes the old one first.
     */
    private var longPressMenu: WatchListItemLongPressComposeViewHolder? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Empty when the fragment was created without newInstance arguments.
     */
    val groupType: String get() = arguments?.getString(KEY_GROUP_TYPE).orEmpty()

    private val viewModel: MyStockListFragmentDataViewModel by lazy {
        MyStockListFragmentDataViewModelResolver(this, null, MyStockListFragmentDataFragmentProvider(this), null, null)
            .invoke() as MyStockListFragmentDataViewModel
    }

    private val menuViewModel: MyStockListFragmentMenuOperateViewModel by lazy {
        MyStockListFragmentMenuOperateViewModelResolver(this, null, MyStockListFragmentMenuFragmentProvider(this), null, null)
            .invoke() as MyStockListFragmentMenuOperateViewModel
    }

    private val refreshPrices = object : Runnable {
        override fun run() {
            // 自选页切到加密货币时股票页隐藏, 不再刷新
            if (parentFragment?.isHidden != true) getCurrentDataByRDS()
            // Reposts itself even when the refresh was skipped, so the loop runs every 5 seconds
            // until onPause removes it.
            handler.postDelayed(this, PRICE_REFRESH_MILLIS)
        }
    }

    fun setOnRefreshMainListener(listener: OnRefreshMainListener) {
        onRefreshMainListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = MystockNewFragmentListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val holder = MyStockListFragmentViewHolder(this, groupType, mBinding)
        myStockListFragmentViewHolder = holder
        holder.initRecycleView()
        holder.changeSkin()
        holder.changeSimpleOLStyleState(true)
        // Pull-to-refresh asks the main page to reload the groups, reloads this list and ends the
        // refresh at once, without waiting for data. Load-more has nothing to load and only
        // finishes.
        holder.onRefreshLoadMoreListener({ onRefreshMainListener?.onRefreshMain(); startGetAllData(); holder.finishRefresh() }) {
            holder.finishLoadMore()
        }
        // The header is inflated into scrollViewHeader and reports sort taps back to this fragment
        // as its MoveViewListener.
        headerViewHolder = MyStockMoveHeaderViewHolder(
            requireContext(), MystockNewMoveHeaderTitleBinding.inflate(layoutInflater, mBinding.scrollViewHeader, true), this
        ).also { it.setChartViewBlankState(true) }
        adapter = MyStockListAdapter(this, object : OnMyStockItemClickListener {
            override fun onItemClick(position: Int) {
                // 打开该股的个股页, 可左右滑到本列表的其他股票
                val stocks = (0 until adapter.itemCount).mapNotNull { adapter.getItem(it) }.filter { !it.isHeader }
                // The index is counted among non-header rows only. For example, rows [header, A,
                // B] with B tapped at position 2 give index 1 in [A, B].
                MarketActivityStartUtils.startStockDetailActivityNotKillStockPage(requireContext(), stocks.indexOf(adapter.getItem(position)),
                    ArrayList(stocks.map { ItemBaseInfo(it.m_code, it.m_name, it.m_type) }))
            }

            override fun onItemLongClick(position: Int, view: View) {
                val stock = adapter.getItem(position) ?: return
                // Only non-header rows whose view is a RelativeLayout get the menu, and that row
                // view anchors it.
                if (!stock.isHeader && view is RelativeLayout) showItemMenu(stock, view)
            }
        })
        mBinding.recyclerViewItem.adapter = adapter
        mBinding.recyclerViewItem.addItemDecoration(StickyHeaderDecoration(adapter))
        // Each emitted list replaces the adapter contents and updates the empty or add-stock
        // state.
        viewModel.stockList.observe(viewLifecycleOwner, MyStockListFragmentObserver { value ->
            @Suppress("UNCHECKED_CAST")
            val list = value as List<StockInList>
            adapter.submit(list)
            myStockListFragmentViewHolder?.setAddStockOrEmptyState(ArrayList(list))
        })
        // Only a successful move-to-top, stick-top or delete reloads the list; any other result is
        // ignored.
        menuViewModel.operateResult.observe(viewLifecycleOwner, MyStockListFragmentObserver { result ->
            val ok = when (result) {
                is MyStockOperateResultState.MoveToTop -> result.isSuccess
                is MyStockOperateResultState.StickTop -> result.isSuccess
                is MyStockOperateResultState.Delete -> result.isSuccess
                else -> false
            }
            if (ok) startGetAllData()
        })
    }

    /** 长按一行: 加入分组、移到首位、置顶或取消置顶、删除 */
    private fun showItemMenu(stock: StockInList, row: RelativeLayout) {
        // Closing the old menu first keeps at most one popup on screen.
        longPressMenu?.showLongItemPop(false)
        // The stick-top entry carries the opposite of the current state, so a pinned stock is
        // offered unpinning.
        val titles = arrayListOf(
            MyStockOperateResultState.Group, MyStockOperateResultState.MoveToTop(),
            MyStockOperateResultState.StickTop(!stock.isStickTop), MyStockOperateResultState.Delete()
        )
        // Each handler acts on the stock captured for this press and on this fragment's groupType.
        longPressMenu = WatchListItemLongPressComposeViewHolder(row, titles, stock.isStickTop, object : OnMyStockItemLongPressPopListener {
            override fun onEdit() {}
            override fun onRemark() {}
            override fun onGroup() = WatchListGroupViewHelper.showGroupBottomDialog(
                requireContext(), viewLifecycleOwner, childFragmentManager,
                getMyStockBundle(listOf(stock), GROUP_DIALOG_FROM_WATCHLIST), TAG_GROUP_DIALOG
            )
            override fun onUp() = menuViewModel.moveToTop(stock, groupType)
            override fun onStickTop(isStickTop: Boolean) = menuViewModel.stickTop(stock, groupType, isStickTop)
            override fun onDelete() = menuViewModel.delete(stock, groupType)
        }) { }.also { it.showLongItemPop(true) }
    }

    /**
     * Reloads the list on every resume and starts the quote loop; the first quote refresh comes 5
     * seconds later.
     */
    override fun onResume() {
        super.onResume()
        startGetAllData()
        handler.postDelayed(refreshPrices, PRICE_REFRESH_MILLIS)
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback here pairs with the post in onResume, so repeated resumes do not
        // stack loops.
        handler.removeCallbacks(refreshPrices)
    }

    fun startGetAllData() {
        viewModel.startGetAllData(groupType)
    }

    /** 以 RDS 报价刷新列表; 列表滚动时不请求. 简版分时未取到的行(列表载入时行情连接未通)随之再取 */
    fun getCurrentDataByRDS() {
        if (isRecyclerViewScrolling) return
        viewModel.getCurrentDataByRDS()
        // If any non-header row still lacks its brief line, the view model is asked for it again
        // on each refresh, until every row has one.
        if (viewModel.stockList.value?.any { !it.isHeader && !it.isHasLoadSimpleOL } == true) viewModel.requestSimpleOl()
    }

    fun setRecyclerViewIsScrolling(isScrolling: Boolean) {
        isRecyclerViewScrolling = isScrolling
    }

    override fun onSortClick(sortID: Int, sortDir: Int) {
        // Direction 0 clears the column. onSortClick(16, 0) stores -1 and 0, while onSortClick(16,
        // -1) stores 16 and -1.
        mSortID = if (sortDir == 0) -1 else sortID
        mSortDir = sortDir
        // The header is redrawn from the stored values, so they are assigned before this call.
        headerViewHolder?.setHeaderTitleBySortType()
        viewModel.sort(mSortID, mSortDir)
    }

    override fun onDestroyView() {
        // Dropping the view holders here avoids keeping references to the destroyed view.
        myStockListFragmentViewHolder = null
        headerViewHolder = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_GROUP_TYPE = "groupType"
        private const val KEY_GROUP_NAME = "groupName"
        /**
         * Period of the quote refresh loop, in milliseconds.
         */
        private const val PRICE_REFRESH_MILLIS = 5000L
        private const val TAG_GROUP_DIALOG = "WatchListGroupBottomDialog"

        @JvmStatic
        fun newInstance(groupType: String, groupName: String) = MyStockListFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_GROUP_TYPE, groupType)
                putString(KEY_GROUP_NAME, groupName)
            }
        }
    }
}
