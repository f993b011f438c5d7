/*
 * Drives the app from its launcher under Robolectric and checks how the stock detail page is
 * reached and what it shows. A watchlist row and a ranking row each start StockDetailActivity on
 * the tapped stock. The lower pager's three tabs load their content. A code with no data still
 * gets a report and leaves the page open. The seat subscription page draws readable buttons and
 * lists five brokers. Every test starts with AppLauncher.startLauncher(), takes the next started
 * Intent from Robolectric's shadows, builds the target activity from it, and polls with
 * AppLauncher.waitFor until asynchronous loads have filled the views before asserting.
 */
package com.ixnelia.quotes.stock

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.moduleconfig.BaseRouteConfig
import com.evdevan.comm.service.reportService.stockdata.CommonRankRowUnit
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.service.watchlist.WatchListBaseUtils
import com.evdevan.comm.utils.shareprefe.JYB_User
import com.ixnelia.app.bridge.AppBridgeApplication
import com.ixnelia.quotes.R
import com.ixnelia.quotes.quotes.activity.MarketOtherRankActivity
import com.ixnelia.quotes.quotes.fragment.MarketListOtherFragment
import com.ixnelia.quotes.stock.brokerseat.data.BrokerSeatRepository
import com.ixnelia.quotes.stock.brokerseat.data.brokerSeatSubscribeCacheMap
import com.ixnelia.quotes.stock.brokerseat.data.model.BrokerSeatModel
import com.ixnelia.quotes.stock.brokerseat.subscribe.BrokerSeatSubscribeSettingActivity
import com.ixnelia.quotes.stock.brokerseat.subscribe.BrokerSeatSubscribeViewModel
import com.ixnelia.quotes.stock.brokerseat.viewmodel.BrokerSeatSubscribeResultUiState
import com.ixnelia.quotes.stock.finance.ui.StockFinanceHKUSFragment
import com.ixnelia.quotes.stock.finance.ui.view.FinanceDataChartView
import com.ixnelia.quotes.stock.fragment.StockAnalysisFragment
import com.ixnelia.quotes.stock.fragment.StockBriefFragment
import com.ixnelia.quotes.stock.fragment.StockViewPagerFragment
import com.ixnelia.watchlist.data.WatchListKVConfig
import com.velverio.market.AppLauncher
import com.velverio.market.ScreenCheck
import com.velverio.market.module.base.MarketActivityStartUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * From the app's start: the rows that open the stock page, its lower tabs, a code that the
 * RDS server does not know, and the seat subscription page's buttons, most active brokers and back.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xhdpi", application = AppBridgeApplication::class)
class StockPageFromStartTest {
    @get:Rule
    val standIns = AppLauncher.StandIns()

    /** The stock page that the last tap started. */
    private fun openedStockPage(): StockDetailActivity {
        // nextStartedActivity removes and returns the oldest recorded start, so each call reads
        // one tap's result and a second call sees the next start, not the same one.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(StockDetailActivity::class.java.name, intent.component!!.className)
        // setup() runs create, start, postCreate, resume and visible, so the returned page has its
        // fragments attached and its views laid out.
        return Robolectric.buildActivity(StockDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Lets tests write page.find(X::class.java) by handing the activity's supportFragmentManager
     * list and the wanted class to AppLauncher.find.
     */
    private fun <T : androidx.fragment.app.Fragment> StockDetailActivity.find(type: Class<T>): T =
        AppLauncher.find(supportFragmentManager.fragments, type)

    /** The signed-out watchlist is kept for the JVM: the test starts and leaves it empty. */
    private fun clearSignedOutWatchlist() {
        // Both the list set through WatchListBaseUtils and the signed-out cache in
        // WatchListKVConfig are emptied, so neither can carry stocks into the count checks below.
        WatchListBaseUtils.setMyStock(emptyList())
        WatchListKVConfig.watchlistCacheUnLoginUser = emptyList()
    }

    @Test
    fun watchlistAndRankingRowsOpenTheirStocksPage() {
        // Starting from an empty list makes the two codes added next the whole watchlist, which is
        // why the wait below looks for exactly two rows.
        clearSignedOutWatchlist()
        // NAAPL is added before E00700, yet the assertion below expects the page's list as E00700
        // then NAAPL, the reverse of the order added.
        WatchListBaseUtils.addStock(StockInList().apply { m_code = "NAAPL" }, false)
        WatchListBaseUtils.addStock(StockInList().apply { m_code = "E00700" }, false)
        val main = AppLauncher.startLauncher()
        main.findViewById<View>(com.velverio.market.R.id.main_tab_watchlist).performClick()
        // The ?: 0 keeps the condition false while the RecyclerView is not yet inflated, so
        // waitFor keeps polling instead of throwing.
        AppLauncher.waitFor { (main.findViewById<RecyclerView>(com.ixnelia.module_watchlist.R.id.recyclerViewItem)?.childCount ?: 0) == 2 }
        // Taps the second row, index 1; the assertions below expect the page to open on index 1 of
        // its list.
        main.findViewById<RecyclerView>(com.ixnelia.module_watchlist.R.id.recyclerViewItem).getChildAt(1).performClick()
        // The watchlist is emptied before the page is built, so the two codes asserted next must
        // reach the page through the started intent or through state taken at the tap, not by
        // reading the watchlist during setup.
        clearSignedOutWatchlist()
        val fromWatchlist = openedStockPage()
        assertEquals(listOf("E00700", "NAAPL"), fromWatchlist.stockInfos.map { it.m_itemcode })
        // Index 1 of [E00700, NAAPL] is NAAPL, so the pager opens on that stock.
        assertEquals(1, fromWatchlist.viewPager.currentItem)

        main.findViewById<View>(com.velverio.market.R.id.main_tab_market).performClick()
        // Runs the tasks queued on the main looper so the market tab's fragment is attached before
        // the fragment list is searched.
        ShadowLooper.idleMainLooper()
        // startLauncher's result is cast to FragmentActivity to reach its supportFragmentManager.
        val market = AppLauncher.find((main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments, MarketListOtherFragment::class.java)
        AppLauncher.waitFor { market.adapter.itemCount >= 3 }
        // Calls the fragment's item handler directly, with a null view, for position 1; the wait
        // for at least three items keeps position 1 within range.
        market.onItemClick(null, 1)
        val rank = Robolectric.buildActivity(MarketOtherRankActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rows = rank.refreshableListView
        // The adapter is set after loading and item 2 can still be null while rows arrive, so the
        // adapter, its count and the item are all checked before the tap.
        AppLauncher.waitFor { rows.adapter != null && rows.adapter.count > 2 && rows.adapter.getItem(2) != null }
        // getView builds a fresh row view for position 2 outside the list, so the click below must
        // be handled by a listener on that row view itself; the ListView's item-click callback
        // takes no part.
        rows.adapter.getView(2, null, rows).performClick()
        val fromRanking = openedStockPage()
        // The page must open on the stock in the tapped row, matched by code.
        assertEquals((rows.adapter.getItem(2) as CommonRankRowUnit).m_code, fromRanking.stockInfos[fromRanking.viewPager.currentItem].m_itemcode)
        // The page holds one entry fewer than the adapter's count; for example, 11 adapter items
        // must give 10 stocks.
        assertEquals(rows.adapter.count - 1, fromRanking.stockInfos.size)
    }

    @Test
    fun lowerTabsShowTheStocksBriefFinanceAndAnalysis() {
        val main = AppLauncher.startLauncher()
        // Starts the page straight from code with an empty third field; openedStockPage then reads
        // the intent this call started.
        MarketActivityStartUtils.startStockDetailActivity(main, ItemBaseInfo("E00700", "Tencent", ""))
        val page = openedStockPage()
        val tabs = page.find(StockViewPagerFragment::class.java)
        // getPageTitle is read for positions 0 to 2, so the pager needs at least three pages,
        // titled in this order.
        assertEquals(listOf("Brief", "Finance", "Analysis"), (0 until 3).map { tabs.viewPager.adapter!!.getPageTitle(it).toString() })
        assertEquals(0, tabs.viewPager.currentItem)
        val brief = page.find(StockBriefFragment::class.java)
        // gsjjContainer is read through ?. because the brief fragment's views may not exist yet
        // when polling begins.
        AppLauncher.waitFor { (brief.gsjjContainer?.childCount ?: 0) > 0 }
        // The value text of the first row in gsjjContainer must be the full name returned for
        // E00700.
        assertEquals("Tencent Holdings Ltd", brief.gsjjContainer.getChildAt(0).findViewById<TextView>(R.id.tv_value).text.toString())

        // Index 1 is the Finance tab, by the titles checked above.
        tabs.viewPager.currentItem = 1
        val finance = page.find(StockFinanceHKUSFragment::class.java)
        // The chart view is looked up inside the finance RecyclerView on each poll, since it only
        // exists once its row is bound and its bar data is set.
        AppLauncher.waitFor { finance.recyclerView.findViewById<FinanceDataChartView>(R.id.finance_chart_view)?.chart?.barData != null }
        // The first bar data set must hold exactly two entries.
        assertEquals(2, finance.recyclerView.findViewById<FinanceDataChartView>(R.id.finance_chart_view).chart.barData.getDataSetByIndex(0).entryCount)

        // a 13F ranking row's call opens Apple's page on its analysis tab: its short-selling days
        MarketActivityStartUtils.startStockDetailActivity(main, main.getString(R.string.fen_xi), ItemBaseInfo().apply { m_itemcode = "NAAPL"; m_name = "Apple" }, 0)
        val apple = openedStockPage()
        assertEquals(2, apple.find(StockViewPagerFragment::class.java).viewPager.currentItem)
        val analysis = apple.find(StockAnalysisFragment::class.java)
        // Child 3 of gksjLayout holds the day rows; the safe cast keeps the condition false,
        // rather than throwing, while that child is missing or of another type.
        AppLauncher.waitFor { (analysis.recyclerView.findViewById<LinearLayout>(R.id.gksjLayout)?.getChildAt(3) as? LinearLayout)?.childCount == 5 }
        val rows = analysis.recyclerView.findViewById<LinearLayout>(R.id.gksjLayout).getChildAt(3) as LinearLayout
        assertEquals(5, rows.childCount)
        val day = (rows.getChildAt(0) as LinearLayout).getChildAt(0) as TextView
        // Each row's first text must start with "20", as a date such as 2024-05-13 does; the text
        // itself is the failure message.
        assertTrue(day.text.toString(), day.text.startsWith("20"))
    }

    @Test
    fun aCodeTheServerDoesNotKnowLeavesThePageOpen() {
        val main = AppLauncher.startLauncher()
        // An empty name is passed, so any text the page shows for this code comes from the reply,
        // not from the launch.
        MarketActivityStartUtils.startStockDetailActivity(main, ItemBaseInfo("E99999", "", ""))
        val page = openedStockPage()
        val stock = page.find(StockMainFragment::class.java)
        // currentReport is expected to be set once any reply for the code arrives, even one that
        // holds no data.
        AppLauncher.waitFor { stock.currentReport != null }
        // The wait's condition is asserted again so that a failure carries a message.
        assertTrue("no answer from the RDS stand-in", stock.currentReport != null)
        assertFalse(page.isFinishing)
        // With no data for the code, the top price shows "--".
        assertEquals("--", page.findViewById<TextView>(R.id.tv_top_price).text.toString())
    }

    /** The colour of the first text TEXT under NODE. */
    private fun textColor(node: SemanticsNode, text: String): Int? {
        // A depth-first search: a node matches when one of its Text entries equals TEXT exactly;
        // otherwise the children are searched in order, the first hit wins, and null means nothing
        // under NODE matched.
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
            val layouts = ArrayList<TextLayoutResult>()
            // The GetTextLayoutResult action fills the list with the node's text layout; the !!
            // fails when a text node has no such action.
            node.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            // toArgb turns the Compose Color from the laid-out style into a packed ARGB int, the
            // form ColorUtils takes.
            return layouts[0].layoutInput.style.color.toArgb()
        }
        return node.children.firstNotNullOfOrNull { textColor(it, text) }
    }

    /**
     * Searches the view tree depth-first for the first view that is a ViewRootForTest, the host of
     * Compose content; null when there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * NATIVE graphics mode makes Robolectric use the real Android drawing code, which text layout
     * and the screenshot below rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun seatSubscriptionButtonsReadOnThePage() {
        val main = AppLauncher.startLauncher()
        // A uid is stored in the user preferences before the seat data is saved and the page is
        // opened.
        JYB_User.getInstance(main).setString(JYB_User.FLAG_UID, "seat-user")
        // Seeds the shared cache with one seat, code 1234, for E00700; the repository then saves
        // it.
        brokerSeatSubscribeCacheMap = mutableMapOf("E00700" to mutableListOf(BrokerSeatModel("1234", "", false, false)))
        BrokerSeatRepository().saveBrokerSeatTrackingData()
        // The test treats the cache going back to null as the end of the save, and waits for it so
        // the page opens after the seat is stored.
        AppLauncher.waitFor { brokerSeatSubscribeCacheMap == null }
        BaseRouteConfig.startBrokerSeatSubscribeSettingActivity(main, ItemBaseInfo("E00700", "Tencent", ""))
        // visible() attaches the window, which Compose content needs before it composes and lays
        // out.
        val page = Robolectric.buildActivity(BrokerSeatSubscribeSettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        val root = composeRoot(page.window.decorView)!!
        // The Remove button appears once the saved seat is listed, so all three buttons can be
        // read after this wait.
        AppLauncher.waitFor { textColor(root.semanticsOwner.unmergedRootSemanticsNode, "Remove") != null }
        for (button in listOf("Pick broker", "Save", "Remove")) {
            val color = textColor(root.semanticsOwner.unmergedRootSemanticsNode, button)!!
            // calculateContrast gives a ratio from 1 to 21 against white; 3.0 is the usual floor
            // for large text. For example, #999999 gives about 2.85 and fails. The hex colour goes
            // in the message.
            assertTrue("$button: ${Integer.toHexString(color)}", ColorUtils.calculateContrast(color, Color.WHITE) >= 3.0)
        }

        // The stock's most active brokers, from the RDS stand-in's ten-level answer, each to follow; back closes the page
        AppLauncher.waitFor { textColor(root.semanticsOwner.unmergedRootSemanticsNode, "Follow") != null }
        AppLauncher.screenshot(page, "seat-subscription.png")
        // ViewModelProvider(page) returns the instance kept in the activity's ViewModelStore when
        // the page has already made one there; the cast throws unless loading has reached Success.
        val state = ViewModelProvider(page)[BrokerSeatSubscribeViewModel::class.java].uiState.value as BrokerSeatSubscribeResultUiState.Success
        assertEquals(5, state.hotRankSeatModelList.size)
        // Each code is parsed as an Int and must lie within 1000..6999, so "1234" passes and
        // "0999" or "7001" fail; a code that is not a number throws NumberFormatException.
        assertTrue(state.hotRankSeatModelList.toString(), state.hotRankSeatModelList.all { it.code.toInt() in 1000..6999 })
        val title = page.findViewById<TextView>(R.id.tv_title)
        assertEquals("Tencent", title.text.toString())
        val back = page.findViewById<View>(R.id.ib_title_left)
        // ScreenCheck.assertApart gets the decor view along with the back button and the title.
        ScreenCheck.assertApart(page.window.decorView, back, title)
        back.performClick()
        // A click on the back button must finish the page.
        assertTrue(page.isFinishing)
    }
}
