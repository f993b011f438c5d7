package com.ixnelia.watchlist.crypto.viewmodel

import com.evdevan.comm.utils.shareprefe.JYB_User
import com.ixnelia.app.bridge.AppBridgeApplication
import com.ixnelia.watchlist.crypto.CryptoWatchListUtils
import com.solvanix.crypto.core.base.CDSConstant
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
class CryptoWatchlistViewModelTest {

    @get:Rule
    val standIns = AppLauncher.StandIns()

    @After
    fun closeCds() {
        CDSSocketClientManager.closeSocket()
    }

    /**
     * J45: the watchlist's crypto list (the view model of CryptoFactoryHelper's factory) gives the signed-in user's
     * coins in the order of the watchlist service with their CDS quotes, and keeps them as the current list that the
     * edit page deletes from.
     */
    @Test
    fun cryptoWatchlistListsTheUsersCoinsWithCdsQuotes() {
        val main = AppLauncher.startLauncher()
        JYB_User.getInstance(main).setString(JYB_User.FLAG_UID, "u1001")
        val viewModel = CryptoFactoryHelper.watchListFactory.create(CryptoWatchlistViewModel::class.java)
        viewModel.loadWatchlist(CDSConstant.CDS_Server_HashKey)
        for (i in 0 until 200) {
            if (viewModel.cryptoList.value != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        val coins = viewModel.cryptoList.value!!
        assertEquals(listOf("ETHUSD", "BTCUSD"), coins.map { it.code })
        assertEquals(listOf("Ether", "Bitcoin"), coins.map { it.name })
        assertTrue(coins.joinToString { it.anpanPrice }, coins.all { it.price > 0f && it.mcdsServerType == CDSConstant.CDS_Server_HashKey })
        assertEquals(listOf("ETHUSD", "BTCUSD"), CryptoWatchListUtils.myNewStockListCrypto.map { it.m_code })
    }
}
