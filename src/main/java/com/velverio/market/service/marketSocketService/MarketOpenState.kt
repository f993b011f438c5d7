/*
 * Decides market open or closed questions from single-letter status codes, picks which
 * previous-close price to use for US quotes, and picks the pre-market or after-market label to
 * show. The US checks read StockUtil.getUSMarketStatus on every call. The HK checks read the
 * PortfolioLogic states through the application context. Results therefore follow whatever those
 * sources hold at call time, and no shown method reads usOLTime.
 */
package com.velverio.market.service.marketSocketService

import android.content.Context
import android.text.TextUtils

import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.service.account.impl.PortfolioLogic
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.service.watchlist.WatchListMarketStateUtils
import com.evdevan.comm.utils.StockUtil
import com.velverio.market.R

import kotlin.Pair

object MarketOpenState {
    const val U = "U"   /** 股票状态字段，对应mc_staus值   */
    const val Q = "Q";  /** 股票状态字段，对应mc_staus值   */
    const val W = "W"  /** 股票状态字段，对应mc_staus值   */
    const val H = "H"     /** 股票状态字段 半日场   */
    const val B = "B" /** 股票状态字段，对应mc_staus值   */
    const val C = "C"  /** 股票状态字段，对应mc_staus值   */
    const val E = "E"  /** 股票状态字段   */
    const val T = "T" /** 股票状态字段[开市]   */
    const val S = "S"
    const val P = "P"
    const val D = "D" /** 股票状态字段，对应mc_staus值   */
    const val MARKET_EXPIRED = "EXPIRED"
    const val EXPIRED = -101

    var usOLTime: Pair<String, String>? = null

    fun isUSMarketOpen() = TextUtils.equals(
        StockUtil.getUSMarketStatus(),
        T
    )

    fun isMarketStatusClose(status: String?): Boolean {
        return TextUtils.equals(status, E)
    }

    /**
     * Returns true only for 0 or EXPIRED (-101); any other value, such as 1 or -100, gives false.
     */
    fun isMarketStatusAscBottom(status: Int): Boolean {
        return status == 0 || status == EXPIRED
    }

    fun isOpenMarketHK(): Boolean {
        // The states are fetched fresh on each call, so two calls in a row can disagree if the
        // portfolio state changes in between.
        val markState = PortfolioLogic.getInstance(BaseApplication.baseContext).states
        val marketStateBean = WatchListMarketStateUtils.getMarketStateBean(markState)
        return marketStateBean.isHKOpen
    }

    fun isMarketHKClose(): Boolean {
        val markState = PortfolioLogic.getInstance(BaseApplication.baseContext).states
        return WatchListMarketStateUtils.getMarketStateHKIsClose(markState)
    }
      /**
       * Under Q, a pan-hou type of 0 keeps m_prevclose, and any other type uses xj. Under B, H or
       * E, xj is used only when the pan-hou type is 2 and the item is not a US option. For
       * example, E with type 2 on a stock returns xj, but the same case on an option returns
       * m_prevclose. Every other status, including T, returns m_prevclose.
       */
      fun getUSPreCloseByState(m_prevclose: Float, xj: Float, mStockInfo: ItemBaseInfo): Float {
          val usMarketStatus = StockUtil.getUSMarketStatus()
          val currentPanHouType = StockUtil.getCurrentPanHouType()
          val usOption = ReportBase.isUSOption(mStockInfo)
          return when (usMarketStatus) {
              //美股盘前：盘后类型不为0时用现价
              Q -> {
                  if (currentPanHouType == 0) m_prevclose else xj
              }
              B, H, E -> {
                  if (currentPanHouType != 2 || usOption) m_prevclose else xj
              }
              else -> m_prevclose
          }
      }

    /**
     * Gives an empty string for T, the before_market text for Q, and the after_market text for
     * every other value, including null or unknown codes.
     */
    fun getUsMarketStatus(context: Context):String {
        val usMarketStatus = StockUtil.getUSMarketStatus()
        var  statusKey = "";
         if(T == usMarketStatus){//美股交易
             statusKey = "";
         }else if(Q == usMarketStatus){//美股盘前
             statusKey = context.getString(R.string.before_market);
         }else{//收盘
             statusKey = context.getString(R.string.after_market);
         }
        return statusKey
    }
}
