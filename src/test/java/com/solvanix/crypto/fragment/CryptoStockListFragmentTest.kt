/*
 * Drives the app from its launcher to the Market tab's crypto page and then to a coin's detail
 * activity, and checks what that page shows and how its title answers taps. openEther is the
 * shared path for both tests. It sets the CDS server type, points the cds_server list at the
 * default server and closes the shared socket so the next connection uses them. Then it switches
 * the market pager to the CRYPTO tab, waits for two rows, checks them, taps the second and builds
 * the detail activity from the recorded intent. closeCds closes the socket after each test.
 */
package com.solvanix.crypto.fragment

import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixnelia.quotes.quotes.fragment.MarketTabFragment
import com.evdevan.comm.service.configService.ResponseServersDomain
import com.evdevan.comm.utils.shareprefe.ServerManager
import com.google.gson.Gson
import com.ixnelia.app.bridge.AppBridgeApplication
import com.solvanix.crypto.R
import com.solvanix.crypto.activity.CryptoMarketDetailActivity
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.model.CryptoItemReport
import com.solvanix.crypto.core.route.Intent_StockInfo
import com.solvanix.crypto.core.socket.CDSSocketClientManager
import com.velverio.market.AppLauncher
import com.velverio.market.view.tableview.BaseWithHeaderRefreshRecycleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.solvanix.crypto.view.CryptoChangeExchangeDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi", application = AppBridgeApplication::class)
class CryptoStockListFragmentTest {

    @get:Rule
    val standIns = AppLauncher.StandIns()

    @After
    fun closeCds() = CDSSocketClientManager.closeSocket()

    /**
     * Collects the text of every TextView under a view, depth-first in child order, so a row's
     * texts come in layout order; other leaf views give nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens the fragment tree: each fragment is followed by all its descendants, reached
     * through childFragmentManager; an empty list gives an empty list.
     */
    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /**
     * Opens the Market tab's Crypto page (/crypto/cryptoStockListFragment) and taps its Ether row: the coin's page.
     * The page loads the OSL symbols from CDS, lists each coin with its CDS price and change, and a row opens
     * the coin's page on OSL.
     */
    private fun openEther(): CryptoMarketDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        // The server type is set and the socket closed before the launcher starts, so the page's
        // first connection uses this type and the list set just below.
        CDSConstant.CDS_Current_Server_Type = CDSConstant.CDS_Server_OSL
        CDSSocketClientManager.closeSocket()
        // The ip comes from the default_cds_server string resource, so this list holds only that
        // one server.
        val entry = Gson().fromJson("{\"ip\":\"${app.getString(R.string.default_cds_server)}\"}", ResponseServersDomain.RdstcpServerBean::class.java)
        ServerManager.getInstance(app).setDataList("cds_server", listOf(entry))
        val main = AppLauncher.startLauncher() as FragmentActivity
        main.findViewById<View>(com.velverio.market.R.id.main_tab_market).performClick()
        // Idling lets the tab switch finish its fragment transactions before the tree is searched.
        ShadowLooper.idleMainLooper()
        val tab = all(main.supportFragmentManager.fragments).filterIsInstance<MarketTabFragment>().first()
        // false switches the pager at once, without a smooth scroll, so one idle below is enough
        // to create the crypto page.
        tab.binding.mainMarketVp.setCurrentItem(tab.tabs.indexOfFirst { it.marketCode == "CRYPTO" }, false)
        ShadowLooper.idleMainLooper()
        // first() throws if no CryptoStockListFragment exists yet; requireView throws if it has no
        // view.
        val page = all(main.supportFragmentManager.fragments).filterIsInstance<CryptoStockListFragment>().first().requireView()

        var rows = emptyList<List<String>>()
        // Up to 200 waits of 50 ms, about 10 s; the list can be null before the page lays out,
        // which counts as no rows.
        for (i in 0 until 200) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            val list = page.findViewById<BaseWithHeaderRefreshRecycleView>(R.id.tableView)?.getRecyclerViewItem()
            rows = list?.let { l -> (0 until l.childCount).map { texts(l.getChildAt(it)) } } ?: emptyList()
            if (rows.size == 2) break
        }
        // name, code, price, change: 43180.00 and 2276.40 are OSL's prices of 24 hours ago, which move by at most 5%
        assertEquals(rows.toString(), listOf("Bitcoin BTCUSD", "Ether ETHUSD"), rows.map { "${it[0]} ${it[1]}" })
        // Commas are stripped before parsing, so "43,512.30" gives 43512.30; the regex then
        // requires digits or commas followed by exactly two decimals.
        val btc = rows[0][2].replace(",", "").toDouble()
        assertTrue(rows.toString(), Math.abs(btc - 43180) <= 43180 * 0.05 && rows[0][2].matches(Regex("[\\d,]+\\.\\d{2}")))
        assertTrue(rows.toString(), rows.all { it[3].endsWith("%") })

        val shadowApp = shadowOf(app)
        // Drains the starts recorded earlier, so the next one read is the one the row tap causes.
        while (shadowApp.nextStartedActivity != null) continue
        val list = page.findViewById<BaseWithHeaderRefreshRecycleView>(R.id.tableView).getRecyclerViewItem()
        AppLauncher.tap(AppLauncher.views(list.getChildAt(1), TextView::class.java)[2]) // A finger on the row's price
        val started = shadowApp.nextStartedActivity
        assertEquals(CryptoMarketDetailActivity::class.java.name, started.component!!.className)
        // The row shows ETHUSD, but the code in the intent's CryptoItemReport is TETHUSD.
        assertEquals("TETHUSD", started.getParcelableExtra<CryptoItemReport>(Intent_StockInfo)!!.stockCode)

        return Robolectric.buildActivity(CryptoMarketDetailActivity::class.java, started).setup().get()
    }

    @Test
    fun marketCryptoListShowsTheExchangesCoinsAndOpensOne() {
        val detail = openEther()
        // The coin's page: below its one-row title, the quote block and the latest trades show on the screen
        val price = detail.findViewById<TextView>(R.id.o)
        var trades: RecyclerView? = null
        // Waits up to 10 s for a price with a decimal point, at least one trade row and text in
        // R.id.m, since each arrives separately.
        for (i in 0 until 200) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            trades = detail.findViewById(R.id.recyclerView)
            if (price.text.contains('.') && (trades?.childCount ?: 0) > 0 && detail.findViewById<TextView>(R.id.m).text.isNotEmpty()) break
        }
        val screen = detail.window.decorView.height
        // A view counts as on the screen only if it is non-null, shown, has a height, and its
        // bottom (window y plus height) is within the decor view.
        fun onScreen(v: View?) = v != null && v.isShown && v.height > 0 &&
            IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height <= screen
        assertTrue(price.text.toString(), onScreen(price) && price.text.contains('.'))
        assertTrue("no trade on the screen", onScreen(trades?.getChildAt(0)))

        // Below the price and change, each figure stands on the right of its own label, on its row
        val figures = mapOf(R.id.c to "Volume(ETH)", R.id.g to "Float(ETH)", R.id.a to "Turnover(USD)",
            R.id.m to "Market cap(USD)", R.id.e to "High", R.id.k to "Low")
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        for ((id, label) in figures) {
            val value = detail.findViewById<TextView>(id)
            val row = value.parent as ViewGroup
            // The label is the sibling right before the figure in the same parent; if the figure
            // were the first child, getChildAt(-1) would return null and the cast would throw.
            val left = row.getChildAt(row.indexOfChild(value) - 1) as TextView
            assertEquals(label, left.text.toString())
            fun at(v: View) = IntArray(2).also { v.getLocationInWindow(it) }
            assertTrue("$label ${value.text}", onScreen(value) && value.text.isNotEmpty() && at(value)[0] > at(left)[0] && at(value)[1] > at(price)[1])
        }
        assertTrue(text(R.id.q) + " " + text(R.id.r), text(R.id.q).contains('.') && text(R.id.r).endsWith("%"))
        // High must be at least Low once commas are removed, e.g. "2,301.10" against "2,250.00".
        assertTrue(text(R.id.e) + " " + text(R.id.k), text(R.id.e).replace(",", "").toDouble() >= text(R.id.k).replace(",", "").toDouble())
        // the cloud stand-in's circulating supply of ETH (120,180,000) and its value at the coin's price
        assertEquals("120.18M", text(R.id.g))
        // With a price of 2276.40, 120,180,000 × 2276.40 = 273,577,752,000; "273.58B" gives
        // 273.58e9, 2,248,000 off, within the 0.1% allowance of about 273,577,752.
        val value = text(R.id.m).removeSuffix("B").toDouble() * 1e9
        val expected = 120_180_000 * price.text.toString().replace(",", "").toDouble()
        assertTrue("${text(R.id.m)} at ${price.text}", Math.abs(value - expected) <= expected * 0.001)
    }

    /**
     * The coin page's title shows its compare and currency icons apart; a tap on the coin's name
     * and on the currency icon opens the coin picker, on the exchange the exchange picker, and back closes the page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun coinTitleIconsShowAndAnswerTaps() {
        val detail = openEther()
        AppLauncher.screenshot(detail, "crypto-title.png")
        val title = detail.findViewById<View>(R.id.titleBar)
        val compare = title.findViewById<ImageView>(R.id.ivCurrencyCompare)
        val currency = title.findViewById<ImageView>(R.id.ib_change_currency)
        assertTrue(compare.isShown && compare.width > 0 && currency.isShown && currency.width > 0)
        // Both icons must be GradientDrawables with colours, or the casts and !! throw; the test
        // requires their colours to differ.
        assertNotEquals((compare.drawable as GradientDrawable).color!!.defaultColor, (currency.drawable as GradientDrawable).color!!.defaultColor)

        // Looked up by the "search" tag on every call, since dismissNow removes the fragment
        // between the two taps.
        fun picker() = detail.supportFragmentManager.findFragmentByTag("search")
        title.findViewById<View>(R.id.tv_title_stock_name).performClick()
        // Idling commits the dialog fragment's transaction, so findFragmentByTag can see it.
        ShadowLooper.idleMainLooper()
        assertTrue("no coin picker", picker() is CryptoOtherCurrencyDialogFragment)
        (picker() as CryptoOtherCurrencyDialogFragment).dismissNow()
        currency.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue("no coin picker", picker() is CryptoOtherCurrencyDialogFragment)
        (picker() as CryptoOtherCurrencyDialogFragment).dismissNow()

        val exchange = title.findViewById<View>(R.id.rl_change_exchange)
        // The exchange picker is checked only when that control is shown; otherwise the test goes
        // straight to the back tap.
        if (exchange.isShown) {
            exchange.performClick()
            // getLatestDialog returns the last dialog created, so it has to be the exchange dialog
            // and be showing.
            assertTrue("no exchange picker", ShadowDialog.getLatestDialog() is CryptoChangeExchangeDialog && ShadowDialog.getLatestDialog().isShowing)
            ShadowDialog.getLatestDialog().dismiss()
        }
        title.findViewById<View>(R.id.ib_back).performClick()
        // isFinishing turns true once the back tap has called finish on the activity.
        assertTrue("back left the page open", detail.isFinishing)
    }
}
