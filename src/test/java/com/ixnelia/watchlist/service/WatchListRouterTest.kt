package com.ixnelia.watchlist.service

import com.evdevan.comm.service.account.RequestMyStocks
import com.evdevan.comm.service.account.impl.PortfolioLogic
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.service.watchlist.WatchListBaseUtils
import com.evdevan.comm.service.watchlist.WatchListRouterUtils
import com.ixnelia.watchlist.data.WatchListKVConfig
import com.ixnelia.app.bridge.AppBridgeApplication
import android.os.Looper
import com.evdevan.comm.service.response.Response
import org.junit.After
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubs.cloudserver.MyStockServer
import java.nio.file.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AppBridgeApplication::class)
class WatchListRouterTest {

    @After
    fun tearDown() = stopKoin()

    private fun stock(code: String, expiration: String = "") = StockInList().apply {
        m_code = code
        option_expiration = expiration
    }

    /**
     * The signed-out watchlist goes through the /WatchListmodule/service router, is kept across a restart
     * (expired options dropped at start-up) and is cleared on sign-out.
     */
    @Test
    fun signedOutListIsKeptAcrossRestartAndClearedOnSignOut() {
        WatchListBaseUtils.addStock(stock("00700"), false)
        WatchListBaseUtils.addStock(stock("AAPL_2024-01-19", "2024-01-19"), false)
        WatchListBaseUtils.addStock(stock("AAPL"), false)
        WatchListRouterUtils.deleteUnLoginStockList(arrayListOf(stock("AAPL")))

        // A new start: memory is empty and the list comes back from the store.
        WatchListBaseUtils.myStockUnLogin.clear()
        PortfolioLogic.getInstance().myStock.clear()
        WatchListRouterUtils.initWatchList()
        WatchListRouterUtils.getUnLoginStockList()
        assertEquals(listOf("00700"), WatchListBaseUtils.getUnLoginStockList().map { it.m_code })
        assertTrue(WatchListBaseUtils.isInMyStockList("00700"))

        WatchListRouterUtils.watchListCacheClean()
        assertFalse(WatchListBaseUtils.isInMyStockList("00700"))
        WatchListRouterUtils.getUnLoginStockList()
        assertEquals(emptyList<String>(), WatchListBaseUtils.getUnLoginStockList().map { it.m_code })
    }

    /**
     * An add through the Koin operate service goes to the watchlist service, which refuses a user who
     * is not signed in; the failure reaches the caller and nothing is added.
     */
    @Test
    fun serverAddIsRefusedWhenSignedOut() {
        val server = MyStockServer(18080, Path.of("stubs/cloud-server/mystock.tsv"), Path.of("stubs/rds-server/stocks.tsv"))
        try {
            val failed = mutableListOf<Response>()
            WatchListRouterUtils.addToMyStock(stock("E00700"), { fail("added while signed out") }, { failed += it })
            for (i in 0 until 100) {
                if (failed.isNotEmpty()) break
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(listOf("-1 not signed in"), failed.map { "${it.m_result} ${it.m_msg}" })
            assertFalse(PortfolioLogic.getInstance().myStock.contains("E00700"))
        } finally {
            server.close()
        }
    }

    /** A watchlist fetch that fails leaves the list held in memory as it was. */
    @Test
    fun failedListFetchKeepsTheHeldList() {
        val server = MyStockServer(18080, Path.of("stubs/cloud-server/mystock.tsv"), Path.of("stubs/rds-server/stocks.tsv"))
        try {
            PortfolioLogic.getInstance().myStock.apply { clear(); add("E00700") }
            val failed = mutableListOf<Response>()
            WatchListRouterUtils.queryMyStocksGet(RequestMyStocks(), { fail("listed while signed out") }, { failed += it })
            for (i in 0 until 100) {
                if (failed.isNotEmpty()) break
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(1, failed.size)
            assertEquals(listOf("E00700"), PortfolioLogic.getInstance().myStock.toList())
        } finally {
            server.close()
        }
    }
}
