package com.ixnelia.watchlist.crypto.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.utils.shareprefe.JYB_User
import com.ixnelia.app.bridge.AppBridgeApplication
import com.ixnelia.module_watchlist.R
import com.ixnelia.watchlist.crypto.CryptoWatchListUtils
import com.ixnelia.watchlist.crypto.view.CryptoWatchlistSimpleOLChart
import com.solvanix.crypto.core.socket.CDSSocketClientManager
import com.velverio.market.AppLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = AppBridgeApplication::class)
class CryptoWatchlistFromStartTest {

    @get:Rule
    val standIns = AppLauncher.StandIns()

    @After
    fun closeCds() {
        CDSSocketClientManager.closeSocket()
    }

    /** Each crypto row: name, code, price, change and the points of its 24-hour sparkline. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { i ->
        val row = list.getChildAt(i)
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        val points = row.findViewById<CryptoWatchlistSimpleOLChart>(R.id.cryptoChart).dataList.size
        "${text(R.id.cryptoName)} ${text(R.id.cryptoCode)} | ${text(R.id.cryptoPrice)} | ${text(R.id.cryptoChange)} | $points"
    }

    /**
     * J45: on the watchlist tab a signed-in user's Crypto page lists the coins of the watchlist service in their
     * order, each with its CDS price and 24-hour change and a sparkline of the last 24 hours' 15-minute closes;
     * the list is also the current crypto list that the edit page deletes from.
     */
    @Test
    fun cryptoPageOfTheWatchlistTabShowsTheUsersCoins() {
        val main = AppLauncher.startLauncher()
        JYB_User.getInstance(main).setString(JYB_User.FLAG_UID, "u1001")
        main.findViewById<View>(com.velverio.market.R.id.main_tab_watchlist).performClick()
        ShadowLooper.idleMainLooper()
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
}
