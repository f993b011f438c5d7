/*
 * Shows a paged list of results notices for one stock, using the ItemBaseInfo passed in the
 * launching Intent. onCreate binds the layout, registers the LiveData observer, sets up the title
 * bar and refresh layout, then builds the list and sends the first request. Pull-to-refresh resets
 * mPageNo to 1 and load-more advances it, and each then calls getData. Each result comes back
 * through applyNoticeList, which adds the rows to valueItemList and hands the whole list to the
 * adapter. mPageNo is shared by the listener and the result handler, so each change to it is
 * paired with one request.
 */
package com.ixnelia.quotes.stock.finance.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.utils.CommViewUtils
import com.evdevan.comm.view.refresh.SmartRefreshHeaderView
import com.velverio.market.module.base.ui.StockBaseTopPriceActivity
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockFinanceActivityYejiListBinding
import com.ixnelia.quotes.stock.finance.adapter.StockFinanceYeJiNoticeAdapter
import com.ixnelia.quotes.stock.finance.model.StockFinanceCommThreeValueItemBean
import com.ixnelia.quotes.stock.finance.viewmodel.StockFinanceViewModel
import java.util.LinkedList
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class StockFinanceYeJiNoticeActivity : StockBaseTopPriceActivity() {
    lateinit var mBinding: StockFinanceActivityYejiListBinding
    private lateinit var viewModel: StockFinanceViewModel
    private lateinit var stockFinanceYeJiNoticeAdapter: StockFinanceYeJiNoticeAdapter
    private var itemBaseInfo: ItemBaseInfo? = null
    private var mStockCode:String? = null

    private lateinit var delegateAdapter: DelegateAdapter
    /**
     * Used both as the number of rows asked for per request and as the last-page threshold: a
     * reply with fewer than 20 rows is treated as the end of the data.
     */
    private val mPageSize = 20
    /**
     * 1-based number of the latest page requested; refresh resets it, load-more raises it, and a
     * failed later page lowers it again.
     */
    private var mPageNo = 1
    /**
     * Holds the rows of every page loaded so far, in request order; the adapter is given this
     * whole list, not a single page.
     */
    private val valueItemList = arrayListOf<StockFinanceCommThreeValueItemBean>()

    private fun initObserver() {
        viewModel.yeJiNoticeLiveData.observe(this, Observer(::applyNoticeList))
    }

    /**
     * A null list counts as failure; a non-null list counts as success, even when it is empty.
     */
    private fun applyNoticeList(it :ArrayList<StockFinanceCommThreeValueItemBean>?) {
        // The refresh header is closed on every reply, whether the request came from a refresh or
        // from load-more.
        mBinding.refreshLayout.finishRefresh()
        it?.let {
            // Page 1 replaces what is shown, so a refresh drops the old rows before the new ones
            // are added.
            if (mPageNo == 1) {
                valueItemList.clear()
            }
            // Example: if page 2 returns 7 rows, the list grows to 27 and the footer is marked as
            // having no more data. A full page of 20 clears that mark, so load-more works again
            // after a refresh.
            if (it.size < mPageSize) {
                mBinding.refreshLayout.finishLoadMore(100,true,true)
            } else {
                mBinding.refreshLayout.setNoMoreData(false)
            }

            valueItemList.addAll(it)
            mBinding.loadingLayout.showSuccess()
            stockFinanceYeJiNoticeAdapter.setData(valueItemList)
        }?:let {
            if (mPageNo > 1) {
                // A failed later page keeps the rows already shown and lets the same page be asked for again.
                mPageNo--
                mBinding.refreshLayout.finishLoadMore(100,false,false)
            } else {
                // A failed first page shows the empty view instead of the list.
                mBinding.loadingLayout.showEmpty()
            }
        }

    }
    private fun initData() {
        // The price header is filled only when the Intent carried an ItemBaseInfo.
        itemBaseInfo?.let {
            initTopPriceView(mBinding.topPriceView, it)
        }
        val virtualLayoutManager = VirtualLayoutManager(context)
        mBinding.recyclerView.layoutManager = virtualLayoutManager

        val viewPool = RecyclerView.RecycledViewPool()
        mBinding.recyclerView.setRecycledViewPool(viewPool)

        delegateAdapter = DelegateAdapter(virtualLayoutManager)

        // The DelegateAdapter holds a single child adapter, so every row comes from
        // StockFinanceYeJiNoticeAdapter.
        val adapters: MutableList<DelegateAdapter.Adapter<*>> = LinkedList()
        stockFinanceYeJiNoticeAdapter = StockFinanceYeJiNoticeAdapter(true, itemBaseInfo)
        adapters.add(stockFinanceYeJiNoticeAdapter)
        delegateAdapter.setAdapters(adapters)

        mBinding.recyclerView.adapter = delegateAdapter

        // The loading view stays until applyNoticeList shows either the list or the empty view.
        mBinding.loadingLayout.showLoading()

        getData()
    }

    private fun getData() {
        // Sends the current mPageNo. The reply is not returned here; applyNoticeList reads it from
        // yeJiNoticeLiveData.
        viewModel.getFinanceBoardMeetingNotifications(mStockCode, mPageNo, mPageSize)
    }

    private fun changeSkin() {

    }

    private fun initListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNo = 1
                getData()
            }

            //加载更多
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances before the request; if this page fails, applyNoticeList steps it back.
                mPageNo++
                getData()
            }
        })
    }

    private fun initView() {
        setStatusBarTheme(mBinding.titleBar.tvStatusBar)
        setTitleBackPress()
        mBinding.titleBar.root.findViewById<TextView>(R.id.tv_title).setText(R.string.results_notices)

        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableRefresh(true)

        var  classicsHeader = SmartRefreshHeaderView(context)

        mBinding.refreshLayout.setRefreshHeader(classicsHeader)

        //设置footview
        mBinding.refreshLayout.setRefreshFooter(CommViewUtils.getInstance().getClassicsFooter(context))

        changeSkin()
        //绑定刷新事件
        initListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created first because every later step reads views from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.stock_finance_activity_yeji_list)
        mBinding.isNight = BaseConfig.IS_NIGHT_SKIN

        // The key must match the one intentMe writes. If the extra is absent, itemBaseInfo and
        // mStockCode stay null and the request is sent with a null code.
        itemBaseInfo = intent.getParcelableExtra("itemBaseInfo")
        mStockCode = itemBaseInfo?.m_itemcode

        viewModel = ViewModelProvider(this).get(StockFinanceViewModel::class.java)
        // The observer is registered before initData sends the first request.
        initObserver()
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()

    }
    companion object{
        /**
         * Starts this screen, passing the stock as a Parcelable extra under the key that onCreate
         * reads.
         */
        fun intentMe(context: Context, itemBaseInfo: ItemBaseInfo) {
            val intent = Intent(context, StockFinanceYeJiNoticeActivity::class.java)
            intent.putExtra("itemBaseInfo", itemBaseInfo)
            context.startActivity(intent)
        }
    }
}
