/*
 * Pages through a stock's short-selling or short-position figures. onCreate reads the extras, sets
 * the title and the table header, and wires refresh and load-more to getData, which asks the view
 * model for page pageNo. Results come back through shortSellingLiveData to applyRows, which merges
 * them into rows and updates the adapter and refresh layout. pageNo is changed before each request
 * and read again in applyRows, so each result is taken to belong to the current pageNo.
 */
package com.ixnelia.quotes.stock.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.view.TopTitleView
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.adapter.StockShortSellingAdapter
import com.ixnelia.quotes.stock.bean.StockShortSellingEntity
import com.ixnelia.quotes.stock.mvvm.StockShortSellingViewModel
import com.velverio.market.module.base.ui.MarketBaseActivity
import com.velverio.market.util.getDp
import com.velverio.market.view.tableview.BaseWithHeaderRefreshRecycleView
import com.velverio.market.view.tableview.defaultIBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Daily short selling, or the short position (extra isShortPosition), of one stock (extra
 * itemBaseInfo; route /marketmodule/StockShortSellingDailyActivity) under a title bar with the stock's
 * name and back: a table whose columns after the date scroll sideways together, 20 days a page,
 * newest first.
 */
class StockShortSellingActivity : MarketBaseActivity() {

    lateinit var table: BaseWithHeaderRefreshRecycleView
    lateinit var adapter: StockShortSellingAdapter
    private val viewModel: StockShortSellingViewModel by viewModels()
    private var stockCode = ""
    private var isShortPosition = false
    /**
     * This is the page being requested, counting from 1. onLoadMore raises it before asking, and
     * applyRows lowers it again if that page fails.
     */
    private var pageNo = 1
    private val pageSize = 20
    /**
     * Holds every row loaded so far; the adapter receives this whole list on each update.
     */
    private val rows = ArrayList<StockShortSellingEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val itemBaseInfo: ItemBaseInfo? = intent.getParcelableExtra("itemBaseInfo")
        stockCode = itemBaseInfo?.m_itemcode ?: ""
        isShortPosition = intent.getBooleanExtra("isShortPosition", false)
        setContentView(R.layout.stock_short_selling_activity)
        // Joins the stock name and the table's kind, trimmed so that a missing name leaves no
        // leading space.
        title = ((itemBaseInfo?.m_name ?: "") + " " +
            getString(if (isShortPosition) R.string.short_position_title else R.string.short_selling_title)).trim()
        findViewById<TopTitleView>(R.id.short_selling_title).setTitle(title.toString())
        setTitleBackPress()
        table = findViewById(R.id.short_selling_table)
        // The date column is fixed at 80dp. The eight titles below become scrolling columns, each
        // 90dp wide.
        table.baseHeaderView.setFirstColumn(getString(R.string.short_selling_date), 80.getDp())
        val titles = listOf(R.string.short_selling_shares, R.string.short_selling_ratio, R.string.short_selling_amount,
            R.string.short_selling_volume, R.string.short_selling_close, R.string.short_selling_zdf,
            R.string.short_selling_days, R.string.short_selling_avg_volume)
        table.setHeaderTitles(titles.mapTo(ArrayList<IBaseTableViewHeaderItemEntity>()) {
            defaultIBaseTableViewHeaderItemEntity(getString(it), 90.getDp())
        })
        // Whether the stock is a US stock is decided from its code alone.
        adapter = StockShortSellingAdapter(this, null, isShortPosition, ReportBase.isUS(stockCode))
        table.getRecyclerViewItem().layoutManager = LinearLayoutManager(this)
        table.getRecyclerViewItem().adapter = adapter
        table.getRefreshLayout().setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1, which makes applyRows replace the rows rather than
                // append.
                pageNo = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                getData()
            }
        })
        // Every emission goes to applyRows, which relies on pageNo to know which page arrived.
        viewModel.shortSellingLiveData.observe(this) { list -> applyRows(list) }
        getData()
    }

    private fun getData() {
        viewModel.getShortSellingData(stockCode, isShortPosition, pageNo, pageSize)
    }

    /** Page 1 replaces the rows, later pages add to them; a short page means there is no more. */
    private fun applyRows(list: ArrayList<StockShortSellingEntity>?) {
        // The refresh animation ends on every result, whether it succeeded or not.
        table.getRefreshLayout().finishRefresh()
        if (list == null) {
            // A failed load-more steps pageNo back, so the next pull asks for the same page again;
            // a failed page 1 keeps the rows already shown.
            if (pageNo > 1) {
                pageNo--
                table.getRefreshLayout().finishLoadMore(100, false, false)
            }
            if (rows.isEmpty()) table.getBaseLoadingEmptyView()?.showEmpty()
            return
        }
        if (pageNo == 1) rows.clear()
        rows.addAll(list)
        // With pageSize 20, a page of 7 rows ends loading with no more data, while a full 20-row
        // page re-enables load-more.
        if (list.size < pageSize) table.getRefreshLayout().finishLoadMore(100, true, true) else table.getRefreshLayout().setNoMoreData(false)
        adapter.updateData(rows)
        // The empty view appears only when no rows are loaded at all.
        if (rows.isEmpty()) table.getBaseLoadingEmptyView()?.showEmpty() else table.getBaseLoadingEmptyView()?.showSuccess()
    }

    /**
     * These three pass scroll and fling calls from outside straight to the table.
     */
    fun abortScroll() = table.abortScroll()

    fun onFlingChild(velocityX: Int) = table.onFlingChild(velocityX)

    fun onScrollX(x: Int, y: Int) = table.onScrollX(x, y)
}
