/*
 * Pages through the daily short-selling rows of one symbol and shows them in a RecyclerView.
 * onCreate resolves the symbol and loads page 1. Later pages are asked for only when a
 * GetMoreShortSellingEvent arrives on the EventBus, so the register call in onCreate and the
 * unregister call in onDestroy must stay paired. load() fetches a page in the lifecycle scope,
 * turns each row into a DataBean with toBean() and appends it to rows. The adapter then gets the
 * whole list, with a flag that is true only for page 1.
 */
package com.ixnelia.quotes.quotes.activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.view.TopTitleView
import com.drake.net.Get
import com.evdevan.comm.event.GetMoreShortSellingEvent
import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.ixnelia.quotes.R
import com.ixnelia.quotes.quotes.adapter.StockBriefShortSellingUSAActivityListAdapter
import com.ixnelia.quotes.stock.mvvm.StockShortSellingViewModel
import com.velverio.market.module.base.ui.MarketBaseActivity
import com.velverio.market.service.market.response.GetBriefShortSellBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Router
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The short interest of a US stock (route /marketmodule/StockBriefShortSellingUSAActivity; extras
 * itemBaseInfo, symbol, stockName): the chart of short shares and days to cover, then one row per
 * reporting day, newest first. Pulling the chart past its edge loads the older page.
 */
class StockBriefShortSellingUSAActivity : MarketBaseActivity() {

    lateinit var adapter: StockBriefShortSellingUSAActivityListAdapter
    private var symbol = ""
    private var pageNo = 1
    /**
     * loading and hasMore gate onGetMore, so an event that arrives during a request, or after a
     * short page, starts nothing.
     */
    private var loading = false
    private var hasMore = true
    private val rows = ArrayList<GetBriefShortSellBean.DataBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val itemBaseInfo: ItemBaseInfo? = intent.getParcelableExtra("itemBaseInfo")
        // The symbol extra wins; without it, the code from the parcelled ItemBaseInfo is used.
        symbol = intent.getStringExtra("symbol") ?: itemBaseInfo?.m_itemcode ?: ""
        setContentView(R.layout.stock_brief_short_selling_usa_activity)
        // Without a stockName, trim() drops the leading space and leaves the bare title.
        title = ((intent.getStringExtra("stockName") ?: "") + " " + getString(R.string.short_position_title)).trim()
        findViewById<TopTitleView>(R.id.short_selling_usa_title).setTitle(title.toString())
        setTitleBackPress()
        val list = findViewById<RecyclerView>(R.id.short_selling_usa_list)
        list.layoutManager = LinearLayoutManager(this)
        adapter = StockBriefShortSellingUSAActivityListAdapter(this)
        list.adapter = adapter
        EventBus.getDefault().register(this)
        load()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMore(event: GetMoreShortSellingEvent) {
        if (event.isGetMore && hasMore && !loading) {
            // The page number is raised before the request. load() lowers it again if that request
            // fails, so the next event retries the same page.
            pageNo++
            load()
        }
    }

    /** One page of the short position days; a short page means there are no older days. */
    private fun load() {
        loading = true
        lifecycleScope.launch {
            val page = try {
                Get<StockShortSellingViewModel.ShortSellingResponse>(
                    BaseService.mServerM.couldApiUS13FServer + "/SellShort/getStockShortSellingDaily"
                ) {
                    param("symbol", symbol)
                    param("type", 1)
                    param("pageNo", pageNo)
                    param("pageSize", PAGE_SIZE)
                }.await().data ?: arrayListOf()
            } catch (e: Exception) {
                if (pageNo > 1) pageNo--
                null
            }
            // loading is cleared after both success and failure, before the result is checked.
            loading = false
            // A failure stops here and leaves rows, hasMore and the adapter untouched. An answer
            // without data counts as an empty page.
            page ?: return@launch
            // With PAGE_SIZE 30, a page of 30 rows keeps hasMore true, while 12 rows or none set
            // it false.
            hasMore = page.size >= PAGE_SIZE
            page.mapTo(rows) { toBean(symbol, it) }
            adapter.setData(rows, pageNo == 1)
        }
    }

    companion object {
        const val PATH = "/marketmodule/StockBriefShortSellingUSAActivity"
        const val PAGE_SIZE = 30

        @JvmStatic
        fun intentMe(context: Context, itemInfo: ItemBaseInfo?, symbol: String?, stockName: String?) {
            // Navigates by PATH through the router; the three extras are the ones onCreate reads.
            Router.getInstance().route(PATH).withParcelable("itemBaseInfo", itemInfo)
                .withString("symbol", symbol).withString("stockName", stockName).navigation(context)
        }

        /** Days to cover: the short shares over the average daily volume; "--" without a volume. */
        fun toBean(symbol: String, row: StockShortSellingViewModel.Row) = GetBriefShortSellBean.DataBean().apply {
            Symbol = symbol
            TradeDate = row.tradeDate
            Shares = row.shares.toString()
            AvgDailyShares = row.avgVolume.toString()
            // For example, 1 200 000 short shares over an average volume of 400 000 gives "3.00".
            // An average of zero or less gives "--". Locale.US keeps the decimal point a dot
            // whatever the device locale.
            CoverageDays = if (row.avgVolume > 0) String.format(Locale.US, "%.2f", row.shares / row.avgVolume) else "--"
        }
    }
}
