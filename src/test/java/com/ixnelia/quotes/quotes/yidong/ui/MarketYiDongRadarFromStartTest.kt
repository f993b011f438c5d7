package com.ixnelia.quotes.quotes.yidong.ui

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnelia.app.bridge.AppBridgeApplication
import com.ixnelia.quotes.R
import com.velverio.market.AppLauncher
import com.velverio.market.ScreenCheck
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * From the app's start: the YiDong radar's "all" page lists the moves that the RDS stand-in
 * pushes once the page subscribes, one per stock of its data set; after a sign-in its watchlist
 * page lists those of the user's own stocks only. The page's title bar names it and its right
 * button says that it is the settings.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication::class)
class MarketYiDongRadarFromStartTest {
    @get:Rule
    val standIns = AppLauncher.StandIns()

    private fun radarList(main: android.app.Activity, type: Int): () -> MarketYiDongRadarListFragment? {
        MarketYiDongRadarActivity.intentMe(main)
        val page = Robolectric.buildActivity(MarketYiDongRadarActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val pager = page.supportFragmentManager.findFragmentById(R.id.fragment) as MarketYiDongRadarViewPagerFragment
        shadowOf(Looper.getMainLooper()).idle()
        return {
            pager.childFragmentManager.fragments.filterIsInstance<MarketYiDongRadarListFragment>()
                .firstOrNull { it.arguments?.getInt("type") == type }
        }
    }

    @Test
    fun theWatchlistPageListsTheSignedInUsersStocksOnly() {
        val main = AppLauncher.startLauncher()
        AppLauncher.signIn("demo", "demo123")
        // the sign-in's load of u1001's whole list (stubs/cloud-server/mystock.tsv), the watchlist tab never opened
        AppLauncher.waitFor { com.evdevan.comm.service.watchlist.WatchListBaseUtils.isInMyStockList("E00005") }
        val watchlist = radarList(main, MarketYiDongRadarListFragment.TYPE_WATCHLIST)
        AppLauncher.waitFor { (watchlist()?.moves?.size ?: 0) >= 4 }
        assertEquals(setOf("E00700", "NAAPL", "B600519", "E00005"), watchlist()!!.moves.map { it.code }.toSet())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pushedMovesAreListed() {
        val main = AppLauncher.startLauncher()
        MarketYiDongRadarActivity.intentMe(main)
        val page = Robolectric.buildActivity(MarketYiDongRadarActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        val pager = page.supportFragmentManager.findFragmentById(R.id.fragment) as MarketYiDongRadarViewPagerFragment
        shadowOf(Looper.getMainLooper()).idle()
        fun all() = pager.childFragmentManager.fragments.filterIsInstance<MarketYiDongRadarListFragment>()
            .firstOrNull { it.arguments?.getInt("type") == MarketYiDongRadarListFragment.TYPE_ALL }
        for (i in 0 until 300) {
            if ((all()?.moves?.size ?: 0) >= 3) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val list = all()!!
        val codes = list.moves.map { it.code }.toSet()
        assertTrue(codes.containsAll(listOf("E00700", "NAAPL", "B600519")))
        val rows = list.view as RecyclerView
        assertEquals(list.moves.size, rows.adapter!!.itemCount)
        val tencent = list.moves.first { it.code == "E00700" }
        assertTrue(list.moveText(tencent).matches(Regex("(Rapid rise|Rapid fall) [+-]\\d+\\.\\d{2}%")))

        // The title bar names the page, its right button says that it is the settings
        AppLauncher.screenshot(page, "radar.png")
        val title = page.findViewById<TextView>(R.id.tv_title)
        assertEquals(page.getString(R.string.radar_title), title.text.toString())
        val bar = page.mBinding!!.topTitle
        assertEquals("Settings", bar.ib_title_right.contentDescription)
        ScreenCheck.assertApart(page.window.decorView, bar.ib_title_left, title, bar.ib_title_right)
    }
}
