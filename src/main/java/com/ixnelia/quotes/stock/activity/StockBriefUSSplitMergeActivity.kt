/*
 * Shows a US stock's split and merge history in a full-page list under a title bar. onCreate
 * requires the ItemBaseInfo extra, builds a vlayout RecyclerView whose only delegate is the
 * split/merge adapter, then starts one load. loadSplitMerge fetches rows for the stock's code in
 * the activity's lifecycle scope, so the load is cancelled when the activity is destroyed. Each
 * response row is mapped to the adapter's three-value item.
 */
package com.ixnelia.quotes.stock.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.drake.net.Get
import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.view.TopTitleView
import com.ixnelia.quotes.R
import com.ixnelia.quotes.quotes.bean.response.StockBriefSplitMergeResponse
import com.ixnelia.quotes.stock.adapter.StockBriefStockUSSplitMergeAdapter
import com.ixnelia.quotes.stock.finance.model.StockFinanceCommThreeValueItemBean
import com.velverio.market.module.base.ui.MarketBaseActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The share splits and reverse splits (merges) of a US stock: ex-date, method and details, newest first,
 * from the cloud back end.
 */
class StockBriefUSSplitMergeActivity : MarketBaseActivity() {

    lateinit var itemBaseInfo: ItemBaseInfo
    lateinit var splitMergeAdapter: StockBriefStockUSSplitMergeAdapter
    lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present; the !! throws when it is missing.
        itemBaseInfo = intent.getParcelableExtra(EXTRA_ITEM)!!
        val titleView = TopTitleView(this, null).apply { setTitle(getString(R.string.split_merge_title)) }
        val layoutManager = VirtualLayoutManager(this)
        splitMergeAdapter = StockBriefStockUSSplitMergeAdapter(false, itemBaseInfo)
        recyclerView = RecyclerView(this).apply {
            this.layoutManager = layoutManager
            // DelegateAdapter must share the VirtualLayoutManager that the RecyclerView lays out
            // with.
            adapter = DelegateAdapter(layoutManager).apply { addAdapter(splitMergeAdapter) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            // Height 0 with weight 1 gives the list all the space left under the title bar.
            addView(recyclerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        setTitleBackPress()
        loadSplitMerge()
    }

    private fun loadSplitMerge() {
        lifecycleScope.launch {
            val rows = try {
                Get<StockBriefSplitMergeResponse>(BaseService.mServerM.couldApiServer + "/individualstocks/splitMerge") {
                    param("symbol", itemBaseInfo.m_itemcode)
                }.await().data
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(this@StockBriefUSSplitMergeActivity, R.string.getdata_fail_tips, Toast.LENGTH_SHORT).show()
                return@launch
            }
            // A null data list shows as empty. Each row's Ex_date, XR_Method and Details become
            // the item's three values, in that order.
            splitMergeAdapter.setData(ArrayList(rows.orEmpty().map { StockFinanceCommThreeValueItemBean(it.Ex_date, it.XR_Method, it.Details) }))
        }
    }

    companion object {
        const val EXTRA_ITEM = "itemBaseInfo"

        /**
         * Starts the screen from the given Context, with itemBaseInfo passed under EXTRA_ITEM.
         */
        fun intentMe(context: Context, itemBaseInfo: ItemBaseInfo?) {
            context.startActivity(Intent(context, StockBriefUSSplitMergeActivity::class.java).putExtra(EXTRA_ITEM, itemBaseInfo))
        }
    }
}
