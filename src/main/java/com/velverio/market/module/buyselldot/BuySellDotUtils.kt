/*
 * Turns a broker's trade and order records for one stock into buy/sell markers for a price chart.
 * A request helper fetches history or today's records, each record becomes a
 * BrokersBuySellDotEntity, and the entities are grouped by a period key (day, yyyyMM month,
 * year-plus-week, or time of day), with a marker-type code computed for each group. Each
 * successful parse replaces buySellDotList and each grouping call replaces cacheBuySellDotMapList,
 * so the last call wins. The find functions then pick the groups matching one chart bar, and
 * setBuySellDotData writes the chosen entries into three TextViews.
 */
package com.velverio.market.module.buyselldot

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.trade.bean.StockOrderInfo
import com.evdevan.comm.trade.buyselldot.BuySellDotRouteUtils
import com.evdevan.comm.trade.buyselldot.Mou_TradeInfo
import com.evdevan.comm.trade.buyselldot.Mou_TradeMain
import com.evdevan.comm.utils.AccountUtils
import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.JNumber
import com.evdevan.comm.utils.StockUnitUtils
import com.velverio.market.R
import com.velverio.market.applaction.MarketApplication
import com.velverio.market.module.buyselldot.entity.BrokersBuySellDotEntity
import com.velverio.market.module.buyselldot.entity.BrokersBuySellDotListEntity
import com.velverio.market.util.getGlobalContext
import com.velverio.market.util.setLeftDrawableRes

import java.util.ArrayList
import java.util.Calendar

import kotlin.Pair

object BuySellDotUtils {

    /**
     * Flat entity list from the last parse whose response result was "1". It is replaced
     * wholesale, never merged, and not read anywhere in this object.
     */
    var buySellDotList = arrayListOf<BrokersBuySellDotEntity>()
    /**
     * Grouped list from the last non-null history or today call. It is null until one succeeds,
     * and a today call overwrites history groups and vice versa.
     */
    var cacheBuySellDotMapList: ArrayList<BrokersBuySellDotListEntity>? = null
    /**
     * 构造买卖点显示的数据集合
     */
    private fun addToBuySellDotList(tradeList: List<Mou_TradeInfo>, buySellList: ArrayList<BrokersBuySellDotEntity>, today: Boolean, strategyOrderId: String = "") {
        // Trades are appended in input order to the caller's list. With an empty strategyOrderId
        // every trade is kept; otherwise a trade is kept only if its reference contains
        // "grid_strategy_id=" and also contains strategyOrderId as a plain substring.
        tradeList.indices.forEach { item ->
            val trade = tradeList[item]
            if (TextUtils.isEmpty(strategyOrderId) || (!TextUtils.isEmpty(trade.reference) && trade.reference.contains("grid_strategy_id=") && !TextUtils.isEmpty(trade.reference) && trade.reference.contains(strategyOrderId))) {
                val fangxiang = trade.orderSide
                val code = trade.stockCode//股票代码
                val account = trade.userId
                // Date source priority is usa_est_tradDateTime, then usa_est_orderDateTime, then
                // filled_time when both are empty.
                var date = trade.filled_time
                if (!TextUtils.isEmpty(trade.usa_est_tradDateTime)) { //美股成交时间
                    date = trade.usa_est_tradDateTime
                } else if (!TextUtils.isEmpty(trade.usa_est_orderDateTime)) { //如果交易时间为空用下单时间替换
                    date = trade.usa_est_orderDateTime
                }
                var time = trade.orderTime
                var price = trade.tradePrice
                var num = trade.filledQty

                //日期带时间时拆分为日期和时间
                if (!TextUtils.isEmpty(date) && date.contains(" ")) {
                    // A date holding a space is split there: the first part becomes the date and
                    // the second replaces orderTime as the time. Without a space the orderTime is
                    // kept, and an empty one becomes "" so getTimeInt never receives null.
                    val values = date.split(" ")
                    date = values[0]
                    time = values[1]
                } else if (TextUtils.isEmpty(time)) time = ""
                // Only a slash-separated date yields a numeric day: slashes are dropped, so a
                // yyyy/MM/dd value becomes the integer yyyyMMdd. Any other form stays "" and turns
                // into 0 below.
                var compare = ""
                if (!TextUtils.isEmpty(date) && date.contains("/")) compare = date.replace("/", "")

                // Order details are copied onto a StockOrderInfo because setBuySellType later
                // reads orderStatus and deal_qty from it to choose the marker type.
                val orderInfo = StockOrderInfo()
                orderInfo.order_id = trade.orderId
                orderInfo.market_code = trade.marketCode
                orderInfo.stock_code = code
                orderInfo.related_order_id = trade.related_order_id
                orderInfo.ccy_code = trade.ccyCode
                orderInfo.order_side = fangxiang
                orderInfo.trade_type = trade.tradeType
                orderInfo.order_price = trade.orderPrice
                orderInfo.order_qty = trade.orderQty
                orderInfo.deal_qty = trade.filledQty
                orderInfo.orderStatus = trade.orderStatus
                orderInfo.orderGroupID = trade.orderGroupID

                // Only today's records get this fallback: when the fill price parses to 0, the
                // order price and order quantity are shown instead, so unfilled orders still carry
                // a price. History records keep a zero price.
                if (today && JNumber.getFloat(price) == 0f) { //当日订单未返回成交价时用委托价和委托数量替换
                    price = trade.orderPrice
                    num = trade.orderQty
                }

                // The time is passed both as text and as its getTimeInt value.
                val brokerData = BrokersBuySellDotEntity(code,
                        account,
                        fangxiang,
                        price,
                        num,
                        date,
                        compare.toIntOrNull() ?: 0,
                        time,
                        getTimeInt(time),
                        orderInfo = orderInfo)

                buySellList.add(brokerData)
            }
        }
    }

    private fun findLastNewDealOrder(buySellDotByDate: BrokersBuySellDotListEntity): BrokersBuySellDotEntity? {
        // The predicate accepts everything, so this is just the first entry of the group, or null
        // when the group is empty.
        return buySellDotByDate.buySellList.firstOrNull { true }
    }

    /**
     * Returns at most two entries, the first buy ("1") and then the first sell ("2"), in that
     * order. setBuySellDotData labels index 0 as buy and index 1 as sell, which matches this
     * order.
     */
    private fun findTDealOrder(buySellDotByDate: BrokersBuySellDotListEntity): ArrayList<BrokersBuySellDotEntity> {
        val dealItems = arrayListOf<BrokersBuySellDotEntity>()
        val items = buySellDotByDate.buySellList
        val buyItem =
            items.firstOrNull { it.fangxiang == "1" }
        val sellItem =
            items.firstOrNull { it.fangxiang == "2" }
        buyItem?.apply { dealItems.add(this) }
        sellItem?.apply { dealItems.add(this) }
        return dealItems
    }

    /**
     *   根据订单列表计算买卖点类型
     */
    private fun getBuySellType(valueList: List<BrokersBuySellDotEntity>): String {
        // Empty input gives "". Each setBuySellType call overwrites the running value and ignores
        // the value passed in, so for several entries the result is simply the type computed for
        // the last entry of the list.
        var buySellType = ""
        if (valueList.isNotEmpty()) {
            buySellType = when {
                valueList.size > 1 -> {
                    var dayBuySellType = valueList.first().fangxiang
                    valueList.forEach {
                        dayBuySellType = setBuySellType(it, dayBuySellType, valueList)
                    }
                    dayBuySellType
                }
                else -> {
                    buySellType = setBuySellType(
                            valueList.first(),
                            valueList.first().fangxiang,
                            valueList
                    )
                    buySellType
                }
            }
        }
        return buySellType
    }

    /**
     * Counts sides over the whole group and ignores buySellType. Example: buy, sell, buy gives
     * "3"; sell, sell gives "2"; a group with no sells, including one with only other side codes,
     * gives "1".
     */
    private fun getBuySellTypeByList(
        valueList: List<BrokersBuySellDotEntity>,
        buySellType: String
    ): String {
        val buyItems =
            valueList.count { it.fangxiang == "1" }
        val sellItems =
            valueList.count { it.fangxiang == "2" }
        return when {
            buyItems >= 1 && sellItems >= 1 -> {
                "3"
            }
            sellItems >= 1 && buyItems == 0 -> {
                "2"
            }
            else -> {
                "1"
            }
        }
    }

    /**
     * Drops everything after the last colon, strips the remaining colons and pads once with "00".
     * Example: "09:30:15" becomes "09:30", then "0930", then "093000", i.e. 93000. A value with no
     * colon, or an empty one, gives 0.
     */
    private fun getTimeInt(time: String): Int {
        return (if (time.isNotEmpty() && time.contains(":")) {
            var compare = time.substring(0, time.lastIndexOf(":"))
            compare = compare.replace(":", "")
            if (compare.length < 6) compare = compare + "00"
            compare
        } else "").toIntOrNull() ?: 0
    }

    /**
     * 解析查询成交历史，如果是当日成交，则需要查询委托记录
     */
    private fun parseTradeDataToMarketEntity(isTodayOrder: Boolean, res: Mou_TradeMain, strategyOrderId: String = ""): ArrayList<BrokersBuySellDotEntity> {
        // Records are parsed only when result equals "1"; otherwise an empty list is returned and
        // buySellDotList keeps its old value. For today's data, filled trades come first and open
        // orders are appended after them, both using the today price fallback.
        val buySellList = arrayListOf<BrokersBuySellDotEntity>()
        if (TextUtils.equals(res.result, "1")) {
            addToBuySellDotList(res.tradeList, buySellList, isTodayOrder, strategyOrderId)
            if (isTodayOrder) {/*添加当日委托*/
                addToBuySellDotList(res.orderList, buySellList, true, strategyOrderId)
            }
            buySellDotList = buySellList
        }
        return buySellList
    }

    fun getBrokerKey(): String {
        // In trade-book mode the last-used broker is used, otherwise the account's broker key.
        return if (MarketApplication.isTradeBook())
            AccountUtils.getLastBroker()
        else
            AccountUtils.getBrokerKey()
    }

    /**
     * Drops a single leading A, B, E, N, C or F and leaves any other code unchanged; null or empty
     * input is returned as given. Example: "N" followed by a ticker returns the ticker alone.
     */
    fun getStockCodeNoPrefix(stockCode: String?): String? {
        return when {
            stockCode.isNullOrEmpty() -> stockCode
            "A" == stockCode[0].toString() || "B" == stockCode[0].toString() || "E" == stockCode[0].toString() || "N" == stockCode[0].toString() || "C" == stockCode[0].toString() || "F" == stockCode[0].toString() -> stockCode.substring(
                1
            )
            else -> stockCode
        }
    }

    /**
     * The market comes from the first letter only when the code is longer than one character: A
     * gives SZMK, B gives MAMK, N gives USA, and every other letter, E, C and F included, gives
     * HKG. Otherwise the passed marketCode is returned, so the callers' "" comes back as "", and
     * only a null marketCode falls back to HKG.
     */
    fun getStockCode(stockCode: String?, marketCode: String?): String {
        var marketCode = marketCode
        if (null != stockCode) {
            if (stockCode.length > 1) {
                val marketCodePre = stockCode.substring(0, 1)
                marketCode = when (marketCodePre) {
                    "A" -> "SZMK"
                    "B" -> "MAMK"
                    "N" -> "USA"
                    else -> "HKG"
                }
            }
        }
        return marketCode ?: "HKG"
    }

    /**
     * 请求成交历史
     */
    private fun requestBuySellDotDataHistory(stockCode: String?, strategyOrderId: String = ""): ArrayList<BrokersBuySellDotEntity>? {
        // The market code is derived from the prefixed code before the prefix is stripped, because
        // getStockCode needs the leading letter.
        val brokerKey = getBrokerKey()//开户交易商
        val marketCode = getStockCode(stockCode, "")//市场代码：HKG、SZMK、MAMK、USA
        val code = getStockCodeNoPrefix(stockCode)
        val t = System.currentTimeMillis()
        val tradeHistory = BuySellDotRouteUtils.getTradeHistory(brokerKey, "", "", code, marketCode)
        LogUtils.d(
            "请求历史订单数据耗时，毫秒： " + (System.currentTimeMillis() - t) + " 成交订单数量： " + tradeHistory?.tradeList?.size
        )

        // A null response yields null, which getHistoryOrderDataAndParse passes on without
        // touching the cache. History records never use the today price fallback.
        return tradeHistory?.let { parseTradeDataToMarketEntity(false, it, strategyOrderId) }
    }

    /**
     * 请求今日成交和委托记录
     */
    private fun requestBuySellDotDataToday(stockCode: String?, date: Int = 0, strategyOrderId: String = ""): ArrayList<BrokersBuySellDotEntity>? {
        // Same lookup as the history request; date is forwarded unchanged and defaults to 0.
        val brokerKey = getBrokerKey()//开户交易商
        val marketCode = getStockCode(stockCode, "")//市场代码：HKG、SZMK、MAMK、USA
        val code = getStockCodeNoPrefix(stockCode)
        val t = System.currentTimeMillis()
        val tradeToday = BuySellDotRouteUtils.getTradeToday(brokerKey, code, marketCode, date)

        LogUtils.d(
            "请求今日订单数据耗时，毫秒： " + (System.currentTimeMillis() - t) + tradeToday?.tradeList.toString()
        )

        return tradeToday?.let { parseTradeDataToMarketEntity(true, it, strategyOrderId) }
    }

    /**
    compare 1买 2卖 3有买有卖 4全部成交（卖） 5全部成交（买） 6未成交（买） 7未成交（卖）
     */
    private fun setBuySellType(
        buySell: BrokersBuySellDotEntity,
        buySellType: String,
        valueList: List<BrokersBuySellDotEntity>
    ): String {
        // Status "2" yields "4" for a sell and "5" for anything else. Status "3" defers to the
        // side counts of the whole group. Any other status yields "2" or "1" when deal_qty parses
        // above 0, and otherwise "7" for a sell or "6"; a side other than "2" is handled as a buy
        // throughout.
        val orderStatus = buySell.orderInfo.orderStatus
        return when {
            orderStatus == "2" -> {//全部成交
                if (buySell.fangxiang == "2") {
                    "4"
                } else {
                    "5"
                }
            }
            orderStatus == "3" -> {//部分成交
                getBuySellTypeByList(valueList, buySellType)
            }
            else -> {
                if (buySell.fangxiang == "2") {//卖 => 7未成交
                    if (!TextUtils.isEmpty(buySell.orderInfo.deal_qty) && JNumber.getFloat(buySell.orderInfo.deal_qty) > 0) {
                        "2"
                    } else {
                        "7"
                    }
                } else {//买 => 6未成交
                    if (!TextUtils.isEmpty(buySell.orderInfo.deal_qty) && JNumber.getFloat(buySell.orderInfo.deal_qty) > 0) {
                        "1"
                    } else {
                        "6"
                    }
                }
            }
        }
    }

    fun getBuySellShowText(m_itemcode: String?, brokersBuySellDotEntity0: BrokersBuySellDotEntity): String {
        val dealNum = brokersBuySellDotEntity0.dealNum
        // The result is the price formatted for the item code, a slash, and the dealt quantity; a
        // null m_itemcode throws here.
        return StockUnitUtils.getStockPriceUnit(m_itemcode!!, brokersBuySellDotEntity0.dealPrice) + "/" + dealNum
    }

    /**
     * 获取一年中的某一周
     */
    fun getWeekOfYearFromDate(date: Int): Int {
        // The key is the first four digits of the date followed by the Calendar week number, so an
        // 8-digit day in week 5 gives those four digits then "5", and week 12 gives them then
        // "12". Dates of four digits or fewer use "0" as the prefix, and when JDate cannot parse
        // the date the result is 0. Week numbering follows the default Calendar locale.
        var klineDateYear = "0"
        klineDateYear =
                if (date.toString().length > 0 && date.toString().length > 4) date.toString()
                    .substring(0, 4)
                else "0"
        JDate.getDate(date)?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            val week = calendar.get(Calendar.WEEK_OF_YEAR)
            return ("" + klineDateYear + week).toIntOrNull() ?: 0
        }
        return 0
    }

    /**
     * 设置买卖点显示数据
     */
    fun setBuySellDotData(
        showBuySellList: ArrayList<BrokersBuySellDotEntity>?,
        size: Int?,
        m_itemcode: String,
        tv_sbdot_count: TextView,
        tv_sbdot_content_buy: TextView,
        tv_sbdot_content_sell: TextView
    ) {
        // A null or empty list leaves all three views untouched. With two or more entries only the
        // first two are shown, labelled buy and sell by position, which matches findTDealOrder's
        // order. A single entry takes its label and icon from its own side and hides the sell
        // view.
        showBuySellList?.apply {
            if (!showBuySellList.isNullOrEmpty()) {
                tv_sbdot_count.text = "${size ?: 0}"
                if (showBuySellList.size > 1) {
                    val brokersBuySellDotEntity0 = showBuySellList[0]
                    val brokersBuySellDotEntity1 = showBuySellList[1]
                    val buyShowText = BuySellDotUtils.getBuySellShowText(
                        m_itemcode,
                        brokersBuySellDotEntity0
                    )
                    val sellShowText = BuySellDotUtils.getBuySellShowText(
                        m_itemcode,
                        brokersBuySellDotEntity1
                    )
                    val tradeBuy = getGlobalContext().getString(R.string.trade_mairu)
                    val tradeSell = getGlobalContext().getString(R.string.trade_maichu)
                    tv_sbdot_content_buy.text = tradeBuy + buyShowText
                    tv_sbdot_content_sell.text = tradeSell + sellShowText
                    setLeftDrawableRes(
                        tv_sbdot_content_buy,
                        R.drawable.stock_sellbuy_dot_buy
                    )
                    tv_sbdot_content_sell.visibility = View.VISIBLE
                } else {
                    val brokersBuySellDotEntity0 = showBuySellList[0]
                    val showText =
                        BuySellDotUtils.getBuySellShowText(
                            m_itemcode,
                            brokersBuySellDotEntity0
                        )
                    val isBuy = TextUtils.equals(brokersBuySellDotEntity0.fangxiang, "1")
                    setLeftDrawableRes(
                        tv_sbdot_content_buy,
                        if (isBuy) R.drawable.stock_sellbuy_dot_buy
                        else R.drawable.stock_sellbuy_dot_sell
                    )
                    var tradeBuySell = ""
                    tradeBuySell = if (isBuy) {
                        getGlobalContext().getString(R.string.trade_mairu)
                    } else {
                        getGlobalContext().getString(R.string.trade_maichu)
                    }
                    tv_sbdot_content_buy.text = tradeBuySell + showText
                    tv_sbdot_content_sell.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 获取历史成交数据
     */
    fun getHistoryOrderDataAndParse(mCurKLineType: String, stockCode: String?, strategyOrderId: String = ""): ArrayList<BrokersBuySellDotListEntity>? {
        // Returns null, without touching the cache, only when the request returned null; otherwise
        // every group becomes one list entry.
        var getBuySellType: String
        val buySellList = ArrayList<BrokersBuySellDotListEntity>()
        val historyOrderList = requestBuySellDotDataHistory(stockCode, strategyOrderId)

        if (historyOrderList != null) {
            // mutableMapOf keeps insertion order, so groups come out in the order their first
            // record appeared in the response.
            val multimapBuySellDot = mutableMapOf<Int, ArrayList<BrokersBuySellDotEntity>>()
            var dateNumber: Int
            var historyOrderEntity: BrokersBuySellDotEntity
            // For week charts each entity's week field is overwritten with the year-plus-week key
            // from getWeekOfYearFromDate, mutating the shared entities, and that key groups them.
            if (mCurKLineType == "week") {//周K：按年份和周数分组
                val cacheHistoryOrderList = ArrayList<BrokersBuySellDotEntity>(
                        historyOrderList.size
                )
                historyOrderList.indices.forEach {
                    historyOrderEntity = historyOrderList[it]
                    dateNumber = historyOrderEntity.klineDate
                    val weekOfYear =
                            getWeekOfYearFromDate(
                                    dateNumber
                            )
                    historyOrderEntity.week = weekOfYear
                    cacheHistoryOrderList.add(historyOrderEntity)
                }

                cacheHistoryOrderList.forEach {
                    if (multimapBuySellDot.containsKey(it.week)) {//同一年中是第几周
                        multimapBuySellDot.getValue(it.week).add(it)
                    } else {
                        multimapBuySellDot[it.week] =
                                arrayListOf(it)
                    }
                }
            } else {//其他周期按日期分组，月K取年月
                historyOrderList.indices.forEach {
                    historyOrderEntity = historyOrderList[it]
                    dateNumber = historyOrderEntity.klineDate
                    // Month charts keep the first six digits, so a yyyyMMdd day becomes yyyyMM;
                    // numbers of six digits or fewer are used as they are.
                    if (mCurKLineType == "month") {
                        val toString = dateNumber.toString()
                        if (toString.isNotEmpty() && toString.length > 6) {
                            dateNumber =
                                    toString.substring(0, 6).toIntOrNull() ?: 0
                        }
                    }
                    if (multimapBuySellDot.containsKey(dateNumber)) {
                        multimapBuySellDot.getValue(dateNumber).add(historyOrderEntity)
                    } else {
                        multimapBuySellDot[dateNumber] =
                                arrayListOf(historyOrderEntity)
                    }

                }
            }
            multimapBuySellDot.entries.forEach {
                val key = it.key
                val valueList = it.value
                // The "5_ol" chart type uses the five-day rule, and every other type uses
                // getBuySellType. The group key is passed three times to the list entity.
                getBuySellType = if (mCurKLineType == "5_ol") {
                    setBuySellTypeFiveDay(valueList)
                } else {
                    getBuySellType(valueList)
                }
                buySellList.add(
                    BrokersBuySellDotListEntity(
                        getBuySellType, key, key, key, valueList
                    )
                )
            }
            cacheBuySellDotMapList = buySellList
            return buySellList
        }
        return null
    }

    /**
     * 获取今日成交和委托数据
     */
    fun getTodayOrderDataAndParse(
        stockCode: String?,
        date: Int = 0,
        strategyOrderId: String = ""
    ): ArrayList<BrokersBuySellDotListEntity>? {
        // Unlike history, today's records are grouped by their exact time string. Orders at
        // different seconds of the same minute therefore form separate groups that end up with the
        // same timeInt.
        var getBuySellType: String
        val buySellListToday = ArrayList<BrokersBuySellDotListEntity>()
        val todayOrderList = requestBuySellDotDataToday(stockCode, date, strategyOrderId)

        if (todayOrderList != null) {
            val multimapBuySellDot = mutableMapOf<String, ArrayList<BrokersBuySellDotEntity>>()
            var timeStr: String
            todayOrderList.indices.forEach {
                val item = todayOrderList[it]
                timeStr = item.time

                //按订单时间分组
                val key = timeStr
                if (multimapBuySellDot.containsKey(key)) {
                    multimapBuySellDot.getValue(key).add(item)
                } else {
                    multimapBuySellDot[key] =
                        arrayListOf(item)
                }
            }
            multimapBuySellDot.entries.forEach {
                val valueList = it.value
                getBuySellType = getBuySellType(valueList)
                val key = it.key
                // The key is reduced the same way as in getTimeInt: "09:30:15" gives "09:30", then
                // "093000", i.e. 93000; an empty time gives 0.
                val time = if (key.contains(":")) key.substring(
                    0, key.lastIndexOf(":")
                ) else key
                val compare = if (time.contains(":")) {
                    val tmpTime = time.replace(":", "")
                    if (tmpTime.length < 6) "${tmpTime}00"
                    else tmpTime
                } else time
                val timeInt = compare.toIntOrNull() ?: 0
                buySellListToday.add(
                    BrokersBuySellDotListEntity(
                        getBuySellType,
                        timeInt,
                        timeInt,
                        buySellList = valueList
                    )
                )
            }
            cacheBuySellDotMapList = buySellListToday
            return buySellListToday
        }
        return null
    }

    private fun setBuySellTypeFiveDay(valueList: List<BrokersBuySellDotEntity>): String {
        var getBuySellType: String
        // With several entries that share one timeInt, entries whose side differs from the first
        // are rewritten to "3" in place, and the type is computed from the rewritten list. Entries
        // at different times yield "4". A single entry yields its own side, and an empty list
        // yields "1".
        if (valueList.size > 1) {
            val map = mutableListOf<Int>()
            valueList.forEach {
                map.add(it.timeInt)
            }
            //所有订单时间相同
            getBuySellType = if (map.distinct().size == 1) {
                var fangxiang = ""
                val valueList0 = valueList.first()
                val valueListFangxiang = valueList0.fangxiang
                fangxiang = valueListFangxiang
                //与第一条方向不一致的设为3
                valueList.forEach {
                    if (fangxiang != it.fangxiang) {
                        it.fangxiang = "3"
                    } else {
                        it.fangxiang = fangxiang
                    }
                }
                getBuySellType(valueList)
            } else {
                "4"
            }
        } else {
            getBuySellType = valueList.firstOrNull()?.fangxiang ?: "1"
        }
        return getBuySellType
    }

    fun findBuySellDotByDate(
        brokersBuySellDotList: ArrayList<BrokersBuySellDotListEntity>?,
        dateStr: String,
        mCurKLineType: String
    ): List<BrokersBuySellDotListEntity>? {
        var klineDate = dateStr
        // The bar's date string is converted to the same kind of key the groups use. For "ol",
        // "00" is appended, so "09:30" becomes "09:3000" and, once the colon is removed, 93000,
        // the same number the today grouping derives from a "09:30:15" key. "week" uses
        // getWeekOfYearFromDate and "month" keeps six characters. Unparsable text becomes 0.
        if (mCurKLineType == "ol")
            klineDate += "00"
        else if (mCurKLineType == "week")
            klineDate = getWeekOfYearFromDate(klineDate.toIntOrNull() ?: 0).toString()
        else if (mCurKLineType == "month") {
            if (klineDate.length > 6)
                klineDate = klineDate.substring(0, 6)
        }
        klineDate = klineDate.replace(":", "")
        val klineDateInt = klineDate.toIntOrNull() ?: 0
        // Keeps the groups whose key equals the bar key and whose type passes isDealByBuySellType,
        // copied into a new list; a null input list gives null.
        val buySellDotByDate =
            brokersBuySellDotList?.filterTo(
                ArrayList()
            ) {
                //筛选出在K线期间的所有有买卖点的item
                it.klineDate == klineDateInt && isDealByBuySellType(it.buySellType)
            }

        LogUtils.d(
            "$klineDate  " + buySellDotByDate?.toString()
        )
        return buySellDotByDate
    }

    fun findBuySellDotByDateLastElements(
        brokersBuySellDotList: ArrayList<BrokersBuySellDotListEntity>?,
        dateStr: String,
        mCurKLineType: String
    ): Pair<BrokersBuySellDotListEntity?, Int> {
        val buySellDotByDate: List<BrokersBuySellDotListEntity>? =
            findBuySellDotByDate(brokersBuySellDotList, dateStr, mCurKLineType)
        // dotSize counts entities across all matching groups, while only the last group is
        // returned. Example: matching groups of 2 and 1 entries give the last group and 3.
        var dotSize = 0
        buySellDotByDate?.forEach {
            dotSize += it.buySellList.size
        }
        return buySellDotByDate?.lastOrNull() to dotSize
    }

    /**
     * 处理展示数据，买卖都有就取一买一卖，否则取第一条
     */
    fun findShowDealOrder(buySellDotByDate: BrokersBuySellDotListEntity): ArrayList<BrokersBuySellDotEntity> {
        // A group of type "3" shows its first buy and first sell. Any other group shows only its
        // first entry, and an empty group gives an empty list.
        val showBuySellList: ArrayList<BrokersBuySellDotEntity> =
            arrayListOf()
        if (buySellDotByDate.buySellType == "3") {
            return findTDealOrder(buySellDotByDate)
        } else {
            val findLastNewDealOrder =
                findLastNewDealOrder(buySellDotByDate)
            findLastNewDealOrder?.apply {
                showBuySellList.add(this)
            }
        }
        return showBuySellList
    }

}
