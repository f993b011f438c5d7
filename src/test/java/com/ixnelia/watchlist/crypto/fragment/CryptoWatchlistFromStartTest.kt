package com.ixnelia.watchlist.crypto.fragment

import android.view.View
import androidx.fragment.app.DialogFragment
import com.solvanix.crypto.R as CryptoR
import com.velverio.market.ScreenCheck
import org.junit.Assert.assertNotEquals
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.utils.shareprefe.JYB_User
import com.evdevan.comm.utils.shareprefe.ServerManager
import com.evdevan.comm.service.configService.ResponseServersDomain
import com.google.gson.Gson
import com.ixnelia.app.bridge.AppBridgeApplication
import com.ixnelia.module_watchlist.R
import com.ixnelia.watchlist.crypto.CryptoWatchListUtils
import com.ixnelia.watchlist.crypto.view.CryptoWatchlistSimpleOLChart
import com.solvanix.crypto.activity.CryptoMarketDetailActivity
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.model.CryptoItemReport
import com.solvanix.crypto.core.route.Intent_StockInfo
import com.solvanix.crypto.core.socket.CDSSocketClientManager
import com.velverio.market.AppLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CryptoBeanMapper
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = AppBridgeApplication::class)
class CryptoWatchlistFromStartTest {

    @get:Rule
    val standIns = AppLauncher.StandIns()

    @After
    fun signOutAndCloseCds() {
        JYB_User.getInstance(RuntimeEnvironment.getApplication()).setString(JYB_User.FLAG_UID, "")
        CDSSocketClientManager.closeSocket()
    }

    /**
     * The CDS addresses of the settings and the trade book's exchange (a test before may have pointed the shared
     * socket elsewhere, or loaded CDSConstant under a plain Application).
     */
    private fun useDefaultCdsServers() {
        val app = RuntimeEnvironment.getApplication()
        CDSConstant.CDS_Current_Server_Type = CDSConstant.CDS_Server_Binance
        CDSSocketClientManager.closeSocket()
        for ((key, address) in listOf("cds_server" to R.string.default_cds_server, "tgm_server" to R.string.default_tgm_server)) {
            val entry = Gson().fromJson("{\"ip\":\"${app.getString(address)}\"}", ResponseServersDomain.RdstcpServerBean::class.java)
            ServerManager.getInstance(app).setDataList(key, listOf(entry))
        }
    }

    /** Each crypto row: name, code, price, change and the points of its 24-hour sparkline. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { i ->
        val row = list.getChildAt(i)
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        val points = row.findViewById<CryptoWatchlistSimpleOLChart>(R.id.cryptoChart).dataList.size
        "${text(R.id.cryptoName)} ${text(R.id.cryptoCode)} | ${text(R.id.cryptoPrice)} | ${text(R.id.cryptoChange)} | $points"
    }

    /**
     * On the watchlist tab the Crypto page of a signed-out user says there is nothing (the service refuses
     * the call); a signed-in user's Crypto page lists the coins of the watchlist service in their
     * order, each with its CDS price and 24-hour change and a sparkline of the last 24 hours' 15-minute closes;
     * the list is also the current crypto list that the edit page deletes from.
     */
    @Test
    fun cryptoPageOfTheWatchlistTabShowsTheUsersCoins() {
        val main = AppLauncher.startLauncher()
        useDefaultCdsServers()
        main.findViewById<View>(com.velverio.market.R.id.main_tab_watchlist).performClick()
        ShadowLooper.idleMainLooper()
        // signed out, the watchlist service refuses the coins: the page says so
        main.findViewById<View>(R.id.watchlist_segment_crypto).performClick()
        val empty = main.getString(R.string.watchlist_crypto_empty)
        fun emptyShown(): Boolean {
            val found = ArrayList<View>()
            main.window.decorView.findViewsWithText(found, empty, View.FIND_VIEWS_WITH_TEXT)
            return found.any { it.isShown }
        }
        for (i in 0 until 100) {
            if (emptyShown()) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertTrue("no empty text when signed out", emptyShown())

        JYB_User.getInstance(main).setString(JYB_User.FLAG_UID, "u1001")
        main.findViewById<View>(R.id.watchlist_segment_stocks).performClick()
        main.findViewById<View>(R.id.watchlist_segment_crypto).performClick()
        var shown = emptyList<String>()
        for (i in 0 until 200) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            val list = main.findViewById<RecyclerView>(R.id.crypto_watchlist_list) ?: continue
            shown = rows(list)
            if (shown.size == 2 && shown.none { it.contains("--") || it.endsWith("| 0") }) break
        }
        assertEquals(shown.toString(), listOf("Ether ETHUSDT", "Bitcoin BTCUSDT"), shown.map { it.substringBefore(" |") })
        assertTrue(shown.toString(), shown.none { it.contains("--") || it.endsWith("| 0") })
        assertTrue(shown[0], shown[0].split(" | ")[2].endsWith("%"))
        assertEquals(listOf("ETHUSDT", "BTCUSDT"), CryptoWatchListUtils.myNewStockListCrypto.map { it.m_code })
    }

    /**
     * Opening the Crypto page has the crypto module's service (/crypto/service) load the symbols of the three
     * exchanges from CDS into the symbol cache, where a lookup finds each exchange's steps; a row opens the coin's
     * detail page through the crypto router (/cryptomodule/trade_crypto) on the row's exchange.
     */
    @Test
    fun cryptoPageLoadsTheSymbolCacheAndARowOpensTheCoinsPage() {
        CryptoBeanMapper.biananceInfoMap = null
        CryptoBeanMapper.oslInfoMap = null
        CryptoBeanMapper.hashKeyInfoMap = null
        val main = AppLauncher.startLauncher()
        useDefaultCdsServers()
        JYB_User.getInstance(main).setString(JYB_User.FLAG_UID, "u1001")
        main.findViewById<View>(com.velverio.market.R.id.main_tab_watchlist).performClick()
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(R.id.watchlist_segment_crypto).performClick()
        fun cached() = listOf(CryptoBeanMapper.loadOslBeans(), CryptoBeanMapper.loadBianceBeans(), CryptoBeanMapper.loadHashKeyBeans()).map { it.size }
        var list: RecyclerView? = null
        for (i in 0 until 200) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            list = main.findViewById(R.id.crypto_watchlist_list)
            if (cached() == listOf(2, 2, 2) && (list?.childCount ?: 0) == 2) break
        }
        assertEquals(listOf(2, 2, 2), cached())
        // each exchange's lookup, whichever exchange's symbols came first
        assertEquals("ETH/USD", CryptoBeanMapper.getBaseInfo("ETHUSD", CDSConstant.CDS_Server_OSL).symbol)
        assertEquals("0.00001", CryptoBeanMapper.getBaseInfo("BTCUSDT", CDSConstant.CDS_Server_Binance).stepSize)
        assertEquals(3, CryptoBeanMapper.getBaseInfo("ETHUSD", CDSConstant.CDS_Server_HashKey).quantityDecimals)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) continue
        list!!.getChildAt(1).performClick()
        val started = app.nextStartedActivity
        assertEquals(CryptoMarketDetailActivity::class.java.name, started.component!!.className)
        assertEquals("TBTCUSDT", started.getParcelableExtra<CryptoItemReport>(Intent_StockInfo)!!.stockCode)
        assertEquals(CDSConstant.CDS_Server_Binance, CDSConstant.CDS_Current_Server_Type)
    }

    /** Bitcoin's page on Binance, as u1001 opens it from the Crypto page of the launcher's watchlist tab. */
    private fun bitcoinPage(): CryptoMarketDetailActivity {
        val main = AppLauncher.startLauncher()
        val app = RuntimeEnvironment.getApplication()
        useDefaultCdsServers()
        JYB_User.getInstance(main).setString(JYB_User.FLAG_UID, "u1001")
        main.findViewById<View>(com.velverio.market.R.id.main_tab_watchlist).performClick()
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(R.id.watchlist_segment_crypto).performClick()
        fun list() = main.findViewById<RecyclerView>(R.id.crypto_watchlist_list)
        AppLauncher.waitFor { (list()?.childCount ?: 0) == 2 && CryptoBeanMapper.loadBianceBeans().isNotEmpty() }
        // u1001's coins (stubs/cloud-server/cryptowatch.tsv): Ether, Bitcoin
        while (shadowOf(app).nextStartedActivity != null) continue
        list().getChildAt(1).performClick()
        return Robolectric.buildActivity(CryptoMarketDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** A tap on the coin's name opens the picker, whose rows show their names apart from the dividers; a row opens its coin. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun thePickersRowsShowTheirCoinsAndOpenThem() {
        val page = bitcoinPage()
        page.findViewById<View>(CryptoR.id.tv_title_stock_name).performClick()
        ShadowLooper.idleMainLooper()
        val picker = page.supportFragmentManager.findFragmentByTag("search") as DialogFragment
        fun list() = picker.view?.findViewById<RecyclerView>(CryptoR.id.recycler_view)
        AppLauncher.waitFor { (list()?.childCount ?: 0) > 0 }
        val window = picker.dialog!!.window!!.decorView
        ScreenCheck.draw(window, "crypto-coin-picker.png")
        val rows = (0 until list()!!.childCount).map { list()!!.getChildAt(it) }
        val names = rows.map { it.findViewById<TextView>(CryptoR.id.tv_name) }
        assertEquals(listOf("BTCUSDT", "ETHUSDT"), names.map { it.text.toString() })
        for (row in rows) {
            val name = row.findViewById<TextView>(CryptoR.id.tv_name)
            val divider = (row as android.view.ViewGroup).getChildAt(1)
            assertTrue("the divider lies over the name", divider.top >= name.bottom && name.height > name.paddingTop + name.paddingBottom)
        }

        rows[1].performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CryptoMarketDetailActivity::class.java.name, started.component!!.className)
        assertEquals("TETHUSDT", started.getParcelableExtra<CryptoItemReport>(Intent_StockInfo)!!.stockCode)
    }

    /** The quote block follows the coin's trades: its price, change, volume and turnover move with the pushes. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun theQuoteBlockFollowsTheTrades() {
        val page = bitcoinPage()
        val price = page.findViewById<TextView>(CryptoR.id.o)
        val turnover = page.findViewById<TextView>(CryptoR.id.a)
        AppLauncher.waitFor { price.text.isNotEmpty() && price.text != "--" }
        val first = price.text.toString()
        AppLauncher.waitFor { price.text.toString() != first }
        AppLauncher.screenshot(page, "crypto-quote-block.png")
        assertNotEquals("the price stands still", first, price.text.toString())
        val shown = price.text.toString().replace(",", "").toDouble()
        // 43210.00 is Binance's Bitcoin 24 hours ago (stubs/cds-server/symbols.tsv): the change follows the price
        val change = page.findViewById<TextView>(CryptoR.id.r).text.toString()
        assertEquals(String.format("%+.2f%%", (shown - 43210) / 43210 * 100), change)
        assertTrue("no turnover: ${turnover.text}", turnover.text.toString().trimStart('0', '.').isNotEmpty())
        val volume = page.findViewById<TextView>(CryptoR.id.c).text.toString()
        assertTrue("no volume: $volume", volume.trimStart('0', '.').isNotEmpty())
    }
}
