/*
 * Provides helpers for the broker-seat screens: navigation to the selection and
 * subscription-setting screens, localized broker names, and the four-column tracking table. The
 * header and row builders both walk trackingMoveTitleResList by index. Because of this,
 * getChildValue and getSeatTrackingWidth must use the same indices 0 to 3 for the name/code, radar
 * type, data and trade price columns. The object also zero-pads seat numbers, builds radar-type
 * labels, and wraps watch-list adds and subscribe toasts.
 */
package com.ixnelia.quotes.stock.brokerseat.data

import android.content.Context
import android.content.Intent
import com.evdevan.comm.db.bean.MoneyBrokerList
import com.evdevan.comm.moduleconfig.BaseRouteService
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.service.response.Response
import com.evdevan.comm.service.watchlist.WatchListBaseUtils
import com.evdevan.comm.service.watchlist.WatchListRouterUtils
import com.evdevan.comm.utils.FullTickConfig
import com.evdevan.comm.utils.JToast
import com.evdevan.comm.utils.StockUnitUtils
import com.evdevan.comm.utils.language.LanguageUtil
import com.velverio.market.util.dp
import com.velverio.market.util.getStr
import com.velverio.market.view.tableview.IBaseTableViewMoveItemContentEntity
import com.velverio.market.view.tableview.defaultIBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity
import com.ixnelia.quotes.R
import com.ixnelia.quotes.quotes.teletext.ui.BrokerSeatSelectActivity
import com.ixnelia.quotes.stock.brokerseat.data.model.BrokerSeatTrackingItem
import com.ixnelia.quotes.stock.brokerseat.subscribe.BrokerSeatSubscribeSettingActivity

object BrokerSeatSubscribeUtils {

    const val BROKER_SEAT_SELECT_TYPE_SUBSCRIBE = 1
    const val BROKER_SEAT_SELECT_TYPE_INTENT = "select_type"
    const val BROKER_SEAT_SELECT_CODE_INTENT = "select_code"

    const val TrackingItemCount = 40

    /**
     * The order here fixes the column order; adding an entry without matching cases in
     * getChildValue gives an empty cell with width 80dp.
     */
    private val trackingMoveTitleResList = listOf(
        R.string.waitting_area,
        R.string.market_yidong_type,
        R.string.market_yidong_data,
        R.string.trade_price
    )



    /**
     * 获取经纪帐户格式化数字
     * */
    fun formatNumber(number: Int): String {
        // Pads to at least four digits, so 7 becomes "0007"; numbers of five or more digits stay
        // as they are.
        return String.format("%04d", number)
    }

    /**
     * 获取经纪名称
     * */
    fun getBrokerName(moneyBrokerList: MoneyBrokerList): String {
        // Language type 1 selects enName, 2 selects simpleName, and any other value falls back to
        // traditonName.
        return when (LanguageUtil.getInstance().languageType) {
            1 -> moneyBrokerList.enName
            2 -> moneyBrokerList.simpleName
            else -> moneyBrokerList.traditonName
        }
    }

    /**
     * 跳到订阅经纪线编辑/添加界面
     */
    fun gotoSubscribeSeatSettingActivity(
        context: Context,
        mStockInfo: ItemBaseInfo?,
        isFromTracking: Boolean = false
    ) {
        // Without full tick, the setting screen is not opened and a web page of type 6 is shown
        // instead.
        if (FullTickConfig.isFullTick()) {
            BrokerSeatSubscribeSettingActivity.intentMe(
                context,
                mStockInfo,
                isFromTracking
            )
        } else {
            BaseRouteService.WebViewActivityIntentMeFullTick(context, 6)
        }
    }

    fun getBrokerSeatSelectActivityIntent(context: Context, code: String?): Intent {
        val intent = Intent()
        intent.setClass(
            context,
            BrokerSeatSelectActivity::class.java
        )
        // The receiving screen reads these two extras under the select_type and select_code keys.
        intent.putExtra(BROKER_SEAT_SELECT_TYPE_INTENT, BROKER_SEAT_SELECT_TYPE_SUBSCRIBE)
        intent.putExtra(BROKER_SEAT_SELECT_CODE_INTENT, code)
        return intent
    }

    fun getBrokerSeatHeaderList(context: Context): ArrayList<IBaseTableViewHeaderItemEntity> {
        val headers = ArrayList<IBaseTableViewHeaderItemEntity>()
        trackingMoveTitleResList.forEachIndexed { index, i ->
            val text = context.getString(i)
            headers.add(
                defaultIBaseTableViewHeaderItemEntity(
                    text,
                    getSeatTrackingWidth(index),
                    fontSize = 12F, needFirstPadding = index == 0
                )
            )
        }
        return headers
    }

    /**
     * 判断是否已经添加自选股
     */
    fun isInMyStockList(m_itemcode: String?): Boolean {
        m_itemcode?.let {
            return WatchListBaseUtils.isInMyStockList(it)
        }
        return false
    }

    fun getBrokerSeatChildItem(item: BrokerSeatTrackingItem): ArrayList<IBaseTableViewMoveItemContentEntity> {
        val childList = ArrayList<IBaseTableViewMoveItemContentEntity>()
        trackingMoveTitleResList.forEachIndexed { index, i ->
            val itemValue =
                getChildValue(item, index)
            val width = getSeatTrackingWidth(index)
            // Only the radar-type column is coloured by radarTypeValue; the other columns pass 0.
            val textColor = when (index) {
                1 -> StockUnitUtils.getColorByPrice(item.radarTypeValue)
                else -> 0
            }
            val needFirstPadding = index == 0
            childList.add(
                IBaseTableViewMoveItemContentEntity(
                    itemValue,
                    width,
                    textColor,
                    fontSize = 15F,
                    needFirstPadding = needFirstPadding
                )
            )
        }
        return childList
    }

    private fun getChildValue(item: BrokerSeatTrackingItem, index: Int): String {
        return when (index) {
            // The first column shows the name and code on two lines.
            0 -> "${item.brokerName}\n${item.brokerCode}"
            1 -> item.radarType
            2 -> item.data
            3 -> item.tradePrice
            else -> ""
        }
    }

    private fun getSeatTrackingWidth(index: Int): Int {
        return when (index) {
            0 -> (100.dp)
            1, 2 -> (70.dp)
            3 -> (80.dp)
            else -> (80.dp)
        }
    }

    const val Type_MaiRu = -1
    const val Type_MaiChu = 1

    fun getRadarType(optype: Int, side: Int): String {
        var str = getStr(R.string.trade_mairu)
        val str2 = getStr(R.string.trade_maichu)
        // Only Type_MaiRu (-1) keeps the buy label; every other side, including Type_MaiChu, gets
        // the sell label.
        if (side != Type_MaiRu) {
            str = str2
        }
        // For example, optype 3 with side -1 gives the trade_chedan text followed by the
        // trade_mairu text; an optype outside 1 to 3 gives "".
        return when (optype) {
            1 -> getStr(R.string.weituo) + str
            2 -> getStr(R.string.trade_gaidan) + str
            3 -> getStr(R.string.trade_chedan) + str
            else -> ""
        }
    }

    fun addToMyStock(stock: StockInList, result: (Boolean) -> Unit) {
        WatchListRouterUtils.addToMyStock(
            stock,
            fun(response: Response) {
                JToast.toastCenter(R.string.add_mystock_success)
                result(true)
            }, fun(response: Response) {
                result(false)
                JToast.toastCenter(R.string.subscribe_failed)
            })
    }

    fun showSubscribeTip(isSubscribe: Boolean) {
        // true shows the subscribe-success toast and false shows the cancelled toast, matching tag
        // 1 and tag 0 in showSubscribeSuccessTip.
        if(isSubscribe){
            JToast.toastCenter(R.string.base_subscribe_success)
        }else{
            JToast.toastCenter(R.string.yiquxiaodingyue)
        }
    }
}
