package com.ixnelia.quotes.quotes.activity

import android.view.View
import com.evdevan.comm.moduleconfig.BaseRouteConfig
import com.velverio.market.module.base.ui.base.BaseVMActivity
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.QuotesActivityEtfconnectList2Binding
import com.ixnelia.quotes.quotes.mvvm.ETFConnectListViewModel

/**
 * The ETF Connect list (routes /marketmodule/etfConnect and /marketmodule/chinaETFConnect): the ETFs that
 * ETFConnectListViewModel ranks over RDS for the "security" extra, by the tapped column (a second tap turns
 * the order); pulled down, it asks again. The tip under the list opens the "url" extra.
 */
class ETFConnectListActivity :
    BaseVMActivity<ETFConnectListViewModel, QuotesActivityEtfconnectList2Binding>(R.layout.quotes_activity_etfconnect_list2) {

    var security: String = ""

    override fun initView() {
        security = intent.getStringExtra("security").orEmpty()
        val url = intent.getStringExtra("url").orEmpty()
        setTopTitle(getString(R.string.etf_connect_title))
        setTitleBackPress()
        mBinding.bottomTipsView.visibility = if (url.isEmpty()) View.GONE else View.VISIBLE
        mBinding.bottomTipsView.setOnClickListener {
            BaseRouteConfig.startWebViewActivity(url, getString(R.string.etf_connect_about))
        }
        mBinding.recycleView.initRefreshLayout(true, false)
        mBinding.recycleView.onRefreshLoadMoreListener({ request(); it.finishRefresh() }) {}
        mBinding.recycleView.setHeaderTitles<IBaseTableViewHeaderItemEntity>(mViewModel.topTitListData) { sortBy(it) }
    }

    override fun initData() {
        mViewModel.getRdsResultData_2().observe(this) { rank ->
            mViewModel.ChangeToSotckListNeedData(rank.stext?.list ?: arrayListOf(), 0, "")
        }
        mViewModel.getEtfConnectListData_2().observe(this) { mBinding.recycleView.setItemListData(it) }
        request()
    }

    private fun sortBy(column: IBaseTableViewHeaderItemEntity) {
        if (!column.isCanSort) return
        column.sortDir = if (column.isCurrentSortSelected) 1 - column.sortDir else 0
        mViewModel.topTitListData.forEach { it.isCurrentSortSelected = it === column }
        mBinding.recycleView.getRecyclerViewHeader().adapter?.notifyDataSetChanged()
        request()
    }

    /** The first page of the list in the sorted column's order (sortDir 0 falling, 1 rising). */
    private fun request() {
        val sorted = mViewModel.topTitListData.first { it.isCurrentSortSelected }
        mViewModel.requstRDSData(security, sorted.sortType, sorted.sortDir, 0)
    }
}
