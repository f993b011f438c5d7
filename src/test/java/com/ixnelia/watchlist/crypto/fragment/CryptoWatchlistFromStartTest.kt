package com.ixnelia.watchlist.crypto.fragment

import android.view.View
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
     * J45: on the watchlist tab the Crypto page of a signed-out user says there is nothing (the service refuses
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
     * J46: opening the Crypto page has the crypto module's service (/crypto/service) load the symbols of the three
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
}
