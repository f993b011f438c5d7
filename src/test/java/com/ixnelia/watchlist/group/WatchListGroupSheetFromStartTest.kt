package com.ixnelia.watchlist.group

import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixnelia.app.bridge.AppBridgeApplication
import com.ixnelia.module_watchlist.R
import com.ixnelia.watchlist.group.groupsettings.WatchlistGroupSettingsActivity
import com.ixnelia.watchlist.ui.fragment.MyStockListFragment
import com.ixnelia.watchlist.ui.fragment.MyStockListFragmentMenuOperateViewModelResolver
import com.ixnelia.watchlist.ui.viewmodel.MyStockListFragmentMenuOperateViewModel
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.velverio.market.AppLauncher
import com.velverio.market.eventbusevent.GROUP_DIALOG_FROM_WATCHLIST
import com.velverio.market.eventbusevent.OnShowWatchListGroupDialogIntentEvent
import com.velverio.market.eventbusevent.showWatchListGroupDialog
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
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi", application = AppBridgeApplication::class)
class WatchListGroupSheetFromStartTest {

    @get:Rule
    val standIns = AppLauncher.StandIns()

    /** Taps the Compose item that reads TEXT in any window (the group sheet); false if none shows it. */
    private fun tap(text: String): Boolean {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            val global = WindowManagerGlobal.getInstance()
            val nodes = global.viewRootNames.flatMap { AppLauncher.views(global.getRootView(it), RootForTest::class.java) }
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            val node = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            val click = node?.config?.getOrNull(SemanticsActions.OnClick)?.action
            if (click != null) return click()
            Thread.sleep(20)
        }
        return false
    }

    /** The page of one group of the watchlist tab, null before it shows. */
    private fun page(main: FragmentActivity, group: String): MyStockListFragment? =
        AppLauncher.find(main.supportFragmentManager.fragments, MyStockListFragment::class.java)
            ?.parentFragmentManager?.fragments?.filterIsInstance<MyStockListFragment>()?.firstOrNull { it.groupType == group }

    private fun list(main: FragmentActivity, group: String): RecyclerView? = page(main, group)?.view?.findViewById(R.id.recyclerViewItem)

    private fun names(list: RecyclerView?): List<String> =
        (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it).findViewById<TextView>(R.id.stockName).text.toString() }

    /** Picks the tab of GROUP (its name TITLE) and waits until its page shows EXPECTED. */
    private fun await(main: FragmentActivity, title: String, group: String, expected: List<String>): List<String> {
        var shown = emptyList<String>()
        for (i in 0 until 200) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            val tabs = main.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.o)
            val tab = (0 until tabs.tabCount).indexOfFirst { tabs.getTitleView(it).text == title }
            if (tab >= 0 && tabs.currentTab != tab) tabs.currentTab = tab
            shown = names(list(main, group))
            if (shown == expected) break
        }
        return shown
    }

    /**
     * J43: the watchlist's group sheet adds a stock to a group of the user's own: it stays in
     * the whole watchlist, shows under that group's tab, and the next sheet shows the group ticked; unticking it
     * takes the stock out of that group only.
     */
    @Test
    fun aStockAddedToAGroupStaysInTheWatchlist() {
        val main = AppLauncher.startLauncher() as FragmentActivity
        AppLauncher.signIn("demo", "demo123")
        main.findViewById<View>(com.velverio.market.R.id.main_tab_watchlist).performClick()
        // u1001's watchlist (stubs/cloud-server/mystock.tsv): Kweichow Moutai is in no group of the user's own
        val all = listOf("Tencent", "Apple", "Kweichow Moutai", "HSBC Holdings")
        assertEquals(all, await(main, "All", "GS0001", all))

        // the sheet for Kweichow Moutai, as the row's menu opens it through the watchlist router
        fun openSheet() {
            val page = page(main, "GS0001")!!
            showWatchListGroupDialog(main, page, page.childFragmentManager,
                OnShowWatchListGroupDialogIntentEvent(listOf(StockInList().apply { m_code = "B600519" })), GROUP_DIALOG_FROM_WATCHLIST)
        }
        openSheet()
        assertTrue("no Tech group in the sheet", tap("Tech(2)"))
        assertTrue(tap("Confirm"))
        assertEquals(all, await(main, "All", "GS0001", all))
        val tech = listOf("Kweichow Moutai", "Tencent", "Apple")
        assertEquals(tech, await(main, "Tech", "U1", tech))

        // the next sheet shows Tech ticked (its count now 3): unticked, the stock leaves Tech and stays in the watchlist
        assertEquals(all, await(main, "All", "GS0001", all))
        openSheet()
        assertTrue(tap("Tech(3)"))
        assertTrue(tap("Confirm"))
        assertEquals(listOf("Tencent", "Apple"), await(main, "Tech", "U1", listOf("Tencent", "Apple")))
        assertEquals(all, await(main, "All", "GS0001", all))
    }

    /**
     * J42: a signed-in user's HK, US and A-shares tabs each list only that market's stocks of the watchlist;
     * a stock deleted through its row's menu in the HK tab leaves the whole watchlist.
     */
    @Test
    fun eachMarketTabListsItsOwnStocks() {
        val main = AppLauncher.startLauncher() as FragmentActivity
        AppLauncher.signIn("demo", "demo123")
        main.findViewById<View>(com.velverio.market.R.id.main_tab_watchlist).performClick()
        val hk = listOf("Tencent", "HSBC Holdings")
        assertEquals(hk, await(main, "HK", "GS0002", hk))
        assertEquals(listOf("Apple"), await(main, "US", "GS0003", listOf("Apple")))
        assertEquals(listOf("Kweichow Moutai"), await(main, "A-shares", "GS0004", listOf("Kweichow Moutai")))

        assertEquals(hk, await(main, "HK", "GS0002", hk))
        // the Delete of the row's long-press menu, in the HK tab's page
        val page = page(main, "GS0002")!!
        val menu = MyStockListFragmentMenuOperateViewModelResolver(page, null, { page }, null, null)() as MyStockListFragmentMenuOperateViewModel
        menu.delete(StockInList().apply { m_code = "E00005" }, page.groupType)
        assertEquals(listOf("Tencent"), await(main, "HK", "GS0002", listOf("Tencent")))
        val rest = listOf("Tencent", "Apple", "Kweichow Moutai")
        assertEquals(rest, await(main, "All", "GS0001", rest))
    }

    /**
     * J43: on the group settings page that the watchlist tab's settings button opens (on a short screen, scrolled
     * down to the user's own group), that group's to-top button brings it to the first row, and the list shows it
     * there at once.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h280dp-xhdpi")
    fun aGroupMovedToTheTopShowsFirstInTheSettings() {
        val main = AppLauncher.startLauncher() as FragmentActivity
        AppLauncher.signIn("demo", "demo123")
        main.findViewById<View>(com.velverio.market.R.id.main_tab_watchlist).performClick()
        await(main, "Tech", "U1", listOf("Tencent", "Apple"))
        main.findViewById<View>(R.id.rl_setmarket_list).performClick()
        val settings = Robolectric.buildActivity(WatchlistGroupSettingsActivity::class.java,
            shadowOf(main).nextStartedActivityForResult.intent).setup().get()

        // the rows' texts from the top, and the clickable nodes of the settings window
        fun nodes() = AppLauncher.views(settings.window.decorView, RootForTest::class.java)
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        fun rows() = nodes().mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.let { it.first().text to n.boundsInRoot } }
            .filter { it.first.matches(Regex(".+\\(\\d+\\)")) }.sortedBy { it.second.top }.map { it.first }
        // the host draws nothing by itself, and Compose lays out (a lazy list places its rows) as it draws
        val canvas = android.graphics.Canvas(settings.window.decorView.let { android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888) })
        fun settle(done: () -> Boolean) {
            for (i in 0 until 300) {
                settings.window.decorView.draw(canvas)
                if (done()) break
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
        }
        settle { rows().contains("Tech(2)") }
        assertEquals("All(4)", rows().first())
        // the user scrolls the list down: the All row goes out of sight
        nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!(0f, 1000f)
        settle { rows().firstOrNull() != "All(4)" }
        assertTrue(rows().toString(), rows().first() != "All(4)" && rows().contains("Tech(2)"))
        // the Tech row's to-top button: its first clickable node right of the name
        val name = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Tech(2)" } == true }.boundsInRoot
        val up = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.center.y in name.top..name.bottom
            && it.boundsInRoot.left >= name.right }.minBy { it.boundsInRoot.left }
        up.config[SemanticsActions.OnClick].action!!()
        settle { rows().firstOrNull() == "Tech(2)" }
        assertEquals("Tech(2)", rows().first())
    }
}
