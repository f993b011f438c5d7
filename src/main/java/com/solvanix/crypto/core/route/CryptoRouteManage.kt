/*
 * Route paths and helpers that open crypto screens or fetch crypto fragments through Router.
 */
package com.solvanix.crypto.core.route

import android.content.Intent
import androidx.fragment.app.Fragment
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.model.CryptoItemReport
import com.solvanix.crypto.core.utils.CryptoConfigUtils
import unnamed.Router

const val Crypto_Module_Service = "/crypto/service"

const val Crypto_Route_Path_MarketDetailActivity = "/crypto/marketdetailactivity"

const val Crypto_Route_Path_CryptoBigChartActivity = "/crypto/CryptoBigChartActivity"

/**
 * Passes the report under the literal key "itemReport", not under Intent_StockInfo. SINGLE_TOP
 * reuses the screen if it is already on top.
 */
fun startCryptoBigChartActivity(itemReport: CryptoItemReport) {
	Router.getInstance().build(Crypto_Route_Path_CryptoBigChartActivity)
		.withParcelable("itemReport", itemReport)
		.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
		.navigation()
}

fun startCryptoMarketDetailActivity(itemReport: CryptoItemReport, mCDSServerType: Int) {
	// The server type and exchange type are set globally before navigating. Packets built
	// afterwards, such as LoginRequest and HeartbeatRequest, take their header server type from
	// this value.
	CDSConstant.CDS_Current_Server_Type = mCDSServerType
	CryptoConfigUtils.setCryptoExchangeTypeByCDSServerType(mCDSServerType)
	Router.getInstance().build(Crypto_Route_Path_MarketDetailActivity)
		.withParcelable(Intent_StockInfo, itemReport)
		.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
		.navigation()
}

const val Crypto_Route_Path_CryptoStockListTabFragment = "/crypto/cryptoStockListTabFragment"

/**
 * The cast throws if navigation returns null or something that is not a Fragment.
 */
fun getCryptoStockListTabFragment(): Fragment {
	return Router.getInstance().build(Crypto_Route_Path_CryptoStockListTabFragment).navigation() as Fragment
}

const val Crypto_Route_Path_CryptoStockListFragment = "/crypto/cryptoStockListFragment"

fun getMarketCryptoFragment(): Fragment {
	return Router.getInstance().build(Crypto_Route_Path_CryptoStockListFragment).navigation() as Fragment
}

/**
 * Extra key under which the market detail screen receives its CryptoItemReport.
 */
const val Intent_StockInfo = "stockInfo"
