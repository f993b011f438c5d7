package com.solvanix.crypto.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.service.configService.ResponseServersDomain
import com.evdevan.comm.utils.shareprefe.JYB_User
import com.evdevan.comm.utils.shareprefe.ServerManager
import com.google.gson.Gson
import com.ixnelia.app.bridge.AppBridgeApplication
import com.ixnelia.module_watchlist.R as WatchlistR
import com.solvanix.crypto.R
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.model.CryptoItemReport
import com.solvanix.crypto.core.route.Intent_StockInfo
import com.solvanix.crypto.core.socket.CDSSocketClientManager
import com.velverio.market.AppLauncher
import com.velverio.market.ScreenCheck
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowLooper
import unnamed.CryptoBeanMapper

/** Issue 49 items 1 and 2: a coin's page from the app's start, on the CDS stand-in of the settings (Binance). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppBridgeApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
class CryptoCoinPageFromStartTest {

    @get:Rule
    val standIns = AppLauncher.StandIns()

    @After
    fun signOutAndCloseCds() {
        JYB_User.getInstance(RuntimeEnvironment.getApplication()).setString(JYB_User.FLAG_UID, "")
        CDSSocketClientManager.closeSocket()
    }

    /** Bitcoin's page on Binance, as u1001 opens it from the Crypto page of the launcher's watchlist tab. */
    private fun bitcoinPage(): CryptoMarketDetailActivity {
        val main = AppLauncher.startLauncher()
        val app = RuntimeEnvironment.getApplication()
        CDSConstant.CDS_Current_Server_Type = CDSConstant.CDS_Server_Binance
        CDSSocketClientManager.closeSocket()
        for ((key, address) in listOf("cds_server" to R.string.default_cds_server, "tgm_server" to R.string.default_tgm_server)) {
            val entry = Gson().fromJson("{\"ip\":\"${app.getString(address)}\"}", ResponseServersDomain.RdstcpServerBean::class.java)
            ServerManager.getInstance(app).setDataList(key, listOf(entry))
        }
        JYB_User.getInstance(main).setString(JYB_User.FLAG_UID, "u1001")
        main.findViewById<View>(com.velverio.market.R.id.main_tab_watchlist).performClick()
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(WatchlistR.id.watchlist_segment_crypto).performClick()
        fun list() = main.findViewById<RecyclerView>(WatchlistR.id.crypto_watchlist_list)
        AppLauncher.waitFor { (list()?.childCount ?: 0) == 2 && CryptoBeanMapper.loadBianceBeans().isNotEmpty() }
        // u1001's coins (stubs/cloud-server/cryptowatch.tsv): Ether, Bitcoin
        while (shadowOf(app).nextStartedActivity != null) continue
        list().getChildAt(1).performClick()
        return Robolectric.buildActivity(CryptoMarketDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Item 1: a tap on the coin's name opens the picker, whose rows show their names apart from the dividers; a row opens its coin. */
    @Test
    fun thePickersRowsShowTheirCoinsAndOpenThem() {
        val page = bitcoinPage()
        AppLauncher.waitFor { CryptoBeanMapper.loadBianceBeans().isNotEmpty() }
        page.findViewById<View>(R.id.tv_title_stock_name).performClick()
        ShadowLooper.idleMainLooper()
        val picker = page.supportFragmentManager.findFragmentByTag("search") as DialogFragment
        fun list() = picker.view?.findViewById<RecyclerView>(R.id.recycler_view)
        AppLauncher.waitFor { (list()?.childCount ?: 0) > 0 }
        val window = picker.dialog!!.window!!.decorView
        ScreenCheck.draw(window, "crypto-coin-picker.png")
        val rows = (0 until list()!!.childCount).map { list()!!.getChildAt(it) }
        val names = rows.map { it.findViewById<TextView>(R.id.tv_name) }
        assertEquals(listOf("BTCUSDT", "ETHUSDT"), names.map { it.text.toString() })
        for (row in rows) {
            val name = row.findViewById<TextView>(R.id.tv_name)
            val divider = (row as android.view.ViewGroup).getChildAt(1)
            assertTrue("the divider lies over the name", divider.top >= name.bottom && name.height > name.paddingTop + name.paddingBottom)
        }

        rows[1].performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CryptoMarketDetailActivity::class.java.name, started.component!!.className)
        assertEquals("TETHUSDT", started.getParcelableExtra<CryptoItemReport>(Intent_StockInfo)!!.stockCode)
    }

    /** Item 2: the quote block follows the coin's trades: its price, change and turnover move with the pushes. */
    @Test
    fun theQuoteBlockFollowsTheTrades() {
        val page = bitcoinPage()
        val price = page.findViewById<TextView>(R.id.o)
        val turnover = page.findViewById<TextView>(R.id.a)
        AppLauncher.waitFor { price.text.isNotEmpty() && price.text != "--" }
        val first = price.text.toString()
        AppLauncher.waitFor { price.text.toString() != first }
        AppLauncher.screenshot(page, "crypto-quote-block.png")
        assertNotEquals("the price stands still", first, price.text.toString())
        val shown = price.text.toString().replace(",", "").toDouble()
        // 43210.00 is Binance's Bitcoin 24 hours ago (stubs/cds-server/symbols.tsv): the change follows the price
        val change = page.findViewById<TextView>(R.id.r).text.toString()
        assertEquals(String.format("%+.2f%%", (shown - 43210) / 43210 * 100), change)
        assertTrue("no turnover: ${turnover.text}", turnover.text.toString().trimStart('0', '.').isNotEmpty())
    }
}
