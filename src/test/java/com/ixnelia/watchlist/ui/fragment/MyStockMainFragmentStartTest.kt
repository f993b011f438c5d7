package com.ixnelia.watchlist.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnelia.watchlist.data.WatchListKVConfig
import com.ixnelia.watchlist.ui.view.MyStockSimpleOLChart
import com.ixnelia.watchlist.ui.viewmodel.MyStockListFragmentMenuOperateViewModel
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.service.watchlist.WatchListBaseUtils
import com.ixnelia.app.bridge.AppBridgeApplication
import com.ixnelia.module_watchlist.R
import com.velverio.market.AppLauncher
import com.velverio.market.module.base.ui.MainTabActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = AppBridgeApplication::class)
class MyStockMainFragmentStartTest {

    private var servers: Array<AutoCloseable> = emptyArray()

    @After
    fun tearDown() {
        stopKoin()
        servers.forEach { it.close() }
    }

    private fun rowTexts(list: RecyclerView): List<String> = (0 until list.childCount).map { i ->
        val row = list.getChildAt(i)
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        "${text(R.id.stockName)}\n${text(R.id.stockCode)} | ${text(R.id.stockPrice)} | ${text(R.id.stockChangePercent)}"
    }

    /** The points of each row's intraday sparkline. */
    private fun sparklinePoints(list: RecyclerView): List<Int> = (0 until list.childCount).map { i ->
        list.getChildAt(i).findViewById<MyStockSimpleOLChart>(R.id.simpleOlChart).dataList.size
    }

    /**
     * The watchlist tab of the main screen lists the signed-out user's stocks, newest first, with the
     * names and prices that the RDS stand-in quotes; the groups service refuses a signed-out user, so the
     * tab has the one default group. Each row draws the stock's intraday sparkline of the RDS brief line
     * (today so far, or the last trading day's before the open). The rows' menu deletes a stock.
     */
    @Test
    fun watchlistTabShowsTheStocksWithRdsPricesAndSparklines() {
        servers = AppLauncher.startServers()
        WatchListBaseUtils.addStock(StockInList().apply { m_code = "NAAPL" }, false)
        WatchListBaseUtils.addStock(StockInList().apply { m_code = "E00700" }, false)

        val main = AppLauncher.startLauncher() as MainTabActivity
        main.findViewById<View>(com.velverio.market.R.id.main_tab_watchlist).performClick()
        var rows = emptyList<String>()
        for (i in 0 until 200) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            val list = main.findViewById<RecyclerView>(R.id.recyclerViewItem) ?: continue
            rows = rowTexts(list)
            if (rows.size == 2 && rows.all { !it.contains("--") } && sparklinePoints(list).all { it > 0 }) break
        }
        assertEquals(2, rows.size)
        assertTrue(rows[0], rows[0].startsWith("Tencent\n00700 | "))
        assertTrue(rows[1], rows[1].startsWith("Apple\nAAPL | "))
        assertNotEquals("--", rows[0].split(" | ")[1])
        assertTrue(sparklinePoints(main.findViewById(R.id.recyclerViewItem)).toString(),
            sparklinePoints(main.findViewById(R.id.recyclerViewItem)).all { it > 0 })
        val tabs = main.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.o)
        assertEquals(listOf("All"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })

        // the delete of the rows' long-press menu takes the stock off the signed-out watchlist
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewItem)
        val page = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MyStockListFragment>().single()
        val menu = MyStockListFragmentMenuOperateViewModelResolver(page, null, { page }, null, null)() as MyStockListFragmentMenuOperateViewModel
        menu.delete(WatchListBaseUtils.getUnLoginStockList().first { it.m_code == "E00700" }, page.groupType)
        for (i in 0 until 100) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            rows = rowTexts(list)
            if (rows.size == 1) break
        }
        assertEquals(listOf("Apple\nAAPL"), rows.map { it.substringBefore(" | ") })
        assertEquals(listOf("NAAPL"), WatchListKVConfig.watchlistCacheUnLoginUser!!.map { it.m_code })
    }
}
