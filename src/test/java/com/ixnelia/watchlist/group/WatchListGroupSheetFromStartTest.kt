package com.ixnelia.watchlist.group

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.ixnelia.app.bridge.AppBridgeApplication
import com.ixnelia.module_watchlist.R
import com.ixnelia.watchlist.group.groupsettings.WatchlistGroupSettingsActivity
import com.ixnelia.watchlist.ui.fragment.MyStockListFragment
import com.ixnelia.watchlist.ui.fragment.MyStockListFragmentMenuOperateViewModelResolver
import com.ixnelia.watchlist.ui.viewmodel.MyStockListFragmentMenuOperateViewModel
import com.velverio.market.AppLauncher
import com.velverio.market.eventbusevent.GROUP_DIALOG_FROM_WATCHLIST
import com.velverio.market.eventbusevent.OnShowWatchListGroupDialogIntentEvent
import com.velverio.market.eventbusevent.showWatchListGroupDialog
import java.io.File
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
     * The watchlist's group sheet adds a stock to a group of the user's own: it stays in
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
     * A signed-in user's HK, US and A-shares tabs each list only that market's stocks of the watchlist;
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
     * On the group settings page that the watchlist tab's settings button opens, a group's
     * to-top button brings it above the user's other groups, under All, HK, US and A-shares as the watchlist
     * service keeps them; the settings reopened and the watchlist's tabs show the same order.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGroupMovedToTheTopShowsFirstInTheSettings() {
        val main = AppLauncher.startLauncher() as FragmentActivity
        AppLauncher.signIn("demo", "demo123")
        kotlinx.coroutines.runBlocking {
            com.ixnelia.core.data.watchlist.api.WatchListGroupApi.addGroup(
                com.ixnelia.core.data.watchlist.request.WatchListGroupAddAndUpdateRequest("Energy")).collect {}
        }
        main.findViewById<View>(com.velverio.market.R.id.main_tab_watchlist).performClick()
        await(main, "Tech", "U1", listOf("Tencent", "Apple"))
        fun openSettings(): WatchlistGroupSettingsActivity {
            main.findViewById<View>(R.id.rl_setmarket_list).performClick()
            return Robolectric.buildActivity(WatchlistGroupSettingsActivity::class.java,
                shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        }
        var settings = openSettings()

        // the rows' texts from the top, and the clickable nodes of the settings window
        fun nodes() = AppLauncher.views(settings.window.decorView, RootForTest::class.java)
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        fun rows() = nodes().mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.let { it.first().text to n.boundsInRoot } }
            .filter { it.first.matches(Regex(".+\\(\\d+\\)")) }.sortedBy { it.second.top }.map { it.first }
        // the host draws nothing by itself, and Compose lays out (a lazy list places its rows) as it draws
        fun settle(done: () -> Boolean) {
            val canvas = android.graphics.Canvas(settings.window.decorView.let { android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888) })
            for (i in 0 until 300) {
                settings.window.decorView.draw(canvas)
                if (done()) break
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
        }
        settle { rows().contains("Energy(0)") }
        assertEquals(listOf("All(4)", "HK(2)", "US(1)", "A-shares(1)", "Tech(2)", "Energy(0)"), rows())
        // the Energy row's to-top button: its first clickable node right of the name
        val name = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Energy(0)" } == true }.boundsInRoot
        val up = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.center.y in name.top..name.bottom
            && it.boundsInRoot.left >= name.right }.minBy { it.boundsInRoot.left }
        up.config[SemanticsActions.OnClick].action!!()
        val order = listOf("All(4)", "HK(2)", "US(1)", "A-shares(1)", "Energy(0)", "Tech(2)")
        settle { rows() == order }
        AppLauncher.screenshot(settings, "group-settings-moved.png")
        assertEquals(order, rows())

        settings.finish()
        settings = openSettings()
        settle { rows().size == order.size }
        assertEquals(order, rows())
        // the watchlist tab as the app starts again
        val again = AppLauncher.startLauncher()
        again.findViewById<View>(com.velverio.market.R.id.main_tab_watchlist).performClick()
        val tabs = again.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.o)
        AppLauncher.waitFor { tabs.tabCount == order.size && tabs.getTitleView(4).text == "Energy" }
        assertEquals(order.map { it.substringBefore("(") }, (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
    }

    /** The window of the app that shows TEXT, drawn (Compose lays out as it draws) to target/screenshots/NAME. */
    private fun window(text: String, name: String): Pair<View, Bitmap> {
        val global = WindowManagerGlobal.getInstance()
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            for (root in global.viewRootNames.map { global.getRootView(it) }.filter { it.width > 0 }) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                if (nodes(root).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.config.getOrNull(SemanticsProperties.EditableText)?.text == text }) {
                    File("target/screenshots").mkdirs()
                    File("target/screenshots", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    return root to bitmap
                }
            }
            Thread.sleep(20)
        }
        throw AssertionError("no window shows $text")
    }

    /** The launcher's watchlist tab, USER signed in, once the whole watchlist's page is there. */
    private fun watchlistOf(user: String, password: String): FragmentActivity {
        val main = AppLauncher.startLauncher() as FragmentActivity
        AppLauncher.signIn(user, password)
        main.findViewById<View>(com.velverio.market.R.id.main_tab_watchlist).performClick()
        AppLauncher.waitFor { page(main, "GS0001")?.view != null }
        return main
    }

    private fun nodes(root: View) = AppLauncher.views(root, RootForTest::class.java).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** The pixels of BITMAP in the middle band (half its height) of AREA. */
    private fun pixels(bitmap: Bitmap, area: androidx.compose.ui.geometry.Rect): List<Int> {
        val band = (area.top + area.height / 4).toInt() until (area.bottom - area.height / 4).toInt()
        return band.flatMap { y -> (area.left.toInt() until area.right.toInt()).map { x -> bitmap.getPixel(x, y) } }
    }

    /**
     * In the group sheet a ticked group's box shows its tick (blue) on the white sheet, and the new
     * group dialog shows the typed name dark on its light field.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tickedBoxesAndTypedGroupNamesShow() {
        val main = watchlistOf("demo", "demo123")
        val page = page(main, "GS0001")!!
        // Tencent is in Tech: its sheet shows Tech ticked
        showWatchListGroupDialog(main, page, page.childFragmentManager,
            OnShowWatchListGroupDialogIntentEvent(listOf(StockInList().apply { m_code = "E00700" })), GROUP_DIALOG_FROM_WATCHLIST)
        val (sheet, drawn) = window("Tech(2)", "group-sheet.png")
        val box = nodes(sheet).first { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }.boundsInWindow
        assertTrue("the ticked box can't be seen", pixels(drawn, box).any { Color.blue(it) > 0xC0 && Color.red(it) < 0x80 })

        assertTrue(tap(main.getString(R.string.watchlist_group_add_new)))
        val hint = main.getString(R.string.watchlist_group_name_hint)
        val (dialog, _) = window(hint, "group-new-empty.png")
        val field = nodes(dialog).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("Crypto"))
        val (_, typed) = window("Crypto", "group-new-typed.png")
        assertTrue("the typed name can't be read", pixels(typed, field.boundsInWindow).count { Color.red(it) + Color.green(it) + Color.blue(it) < 3 * 0x80 } > 20)
    }

    /**
     * A new user's empty watchlist group says so at the top, with the add icon, and the tab's
     * group settings, chart style, column settings and add icons are told apart.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anEmptyGroupSaysSoAndItsIconsDiffer() {
        val main = watchlistOf("newbie", "newbie123")
        fun view(id: Int) = page(main, "GS0001")?.view?.findViewById<View>(id)
        AppLauncher.waitFor { view(R.id.emptyContainer)?.isShown == true }
        // the pager's move to the group runs as an animation on the looper's clock
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        AppLauncher.screenshot(main, "watchlist-empty.png")
        val word = view(R.id.emptyText) as TextView
        val add = view(R.id.addIcon) as ImageView
        assertTrue("no word", word.isShown && word.text.toString() == main.getString(R.string.watchlist_empty))
        val screen = main.window.decorView.height
        assertTrue("the add icon sits at the bottom", add.isShown && IntArray(2).also { add.getLocationInWindow(it) }[1] + add.height < screen / 2)
        val icons = listOf(main.findViewById<ImageView>(R.id.rl_setmarket_list), view(R.id.simpleOlIcon) as ImageView, view(R.id.settingIcon) as ImageView, add)
        fun look(icon: ImageView) = icon.drawable.let { d -> d.javaClass.simpleName + ((d as? GradientDrawable)?.color?.defaultColor ?: 0) }
        assertEquals(icons.map { look(it) }.toString(), 4, icons.map { look(it) }.toSet().size)
    }

    /** A Shenzhen A-share of the watchlist shows the A-share tag, as a Shanghai one does. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aShenzhenStockHasItsMarketTag() {
        val main = AppLauncher.startLauncher() as FragmentActivity
        AppLauncher.signIn("tesla", "tesla123")
        // the CSI 300 ETF of Shenzhen (stubs/rds-server/etfs.tsv) and Kweichow Moutai of Shanghai join u1002's Tesla
        kotlinx.coroutines.runBlocking {
            com.ixnelia.core.data.watchlist.api.WatchListStockListApi.addStockApi(
                listOf(StockInList().apply { m_code = "A159919" }, StockInList().apply { m_code = "B600519" })).collect {}
        }
        main.findViewById<View>(com.velverio.market.R.id.main_tab_watchlist).performClick()
        fun tags() = list(main, "GS0001")?.let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.marketLabel).text.toString() } }.orEmpty()
        AppLauncher.waitFor { tags().size == 3 }
        AppLauncher.screenshot(main, "watchlist-market-tags.png")
        assertEquals(listOf("A", "A", "US"), tags())
    }
}
