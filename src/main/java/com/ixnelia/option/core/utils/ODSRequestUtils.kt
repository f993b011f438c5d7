/*
 * Builds the request and subscription objects for the ODS server and holds the field-id lists they
 * carry. Each request builder creates a BaseODSRequestBean from either a stock code or an empty
 * string plus a fresh UUID from AppHelper. It then attaches key/value pairs whose "pkgtype" is an
 * ODSPkgType constant and wraps the bean in BaseODSRequestProtocol. getPushProtocol does the same
 * with BaseODSPushBean and BaseODSPushProtocol. stringListToString flattens lists of codes and
 * fields into comma-separated text before they go into a bean.
 */
package com.ixnelia.option.core.utils

import com.evdevan.comm.utils.system.AppHelper
import com.ixnelia.option.core.protocol.BaseODSPushBean
import com.ixnelia.option.core.protocol.BaseODSPushProtocol
import com.ixnelia.option.core.protocol.BaseODSRequestBean
import com.ixnelia.option.core.protocol.BaseODSRequestProtocol
import com.ixnelia.option.core.type.ODSFieldsType
import com.ixnelia.option.core.type.ODSPkgType
import com.ixnelia.option.core.type.OptionKlineDateType

object ODSRequestUtils {

    /**
     * Appends a comma after every item, then drops the last one: ["a","b"] builds "a,b," and
     * returns "a,b". A non-empty list always ends in a comma, so the check skips the trim only for
     * an empty list, which returns "". A lone empty item [""] also returns "".
     */
    fun stringListToString(needAppendStrings: List<String>): String {
        val stringBuilder = StringBuilder()
        for (item in needAppendStrings) {
            stringBuilder.append(item).append(",")
        }
        if (stringBuilder.contains(",")) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        return stringBuilder.toString()
    }

    /**
     * A fixed subset of eight field ids in this order: f8, f9, f10, f12, f11, f13, f14, f20. Each
     * call returns a new list.
     */
    fun getRegisterFieldsListOf(): List<String> {
        return arrayListOf(
                ODSFieldsType.NOMINAL.type,//	f8	股票现价
                ODSFieldsType.SHARES.type,//	f9	股票今日总成交股数
                ODSFieldsType.TURNOVER.type,//	f10	股票今日总成交额
                ODSFieldsType.CHG.type,//	f12	股票今日涨跌金额
                ODSFieldsType.CHGPER.type,//	f11	股票今日涨跌百分比。已计算好， 格式为0.01表示1%, -0.32表示-32%
                ODSFieldsType.QUOTE_UTCTIME.type,//	f13	UTC时间戳,精确到毫秒
                ODSFieldsType.QUOTE_DATE.type,//	f14	股票今日最新报价日期
                ODSFieldsType.MARKET_STATE.type//	f20	市场状态 "break"（两个交易时段之间的休息）, "trading"（交易中）, "line"（美股盘前、盘后推算的k线数据，排除美股开盘前24小时），"end"（美股未开盘状态），"warp"（美股盘后24小时），"ing"(此时可以拿历史k线数据和实时数据)
        )
    }

    /**
     * Returns the id of every ODSFieldsType entry in declaration order: f1 to f20, f80 to f82,
     * f300 to f314, then f150 to f158. Entries listed in notReqFields are left out, and that list
     * is empty now. Adding an entry there drops that field from full requests.
     */
    fun getAllRequestFields(): List<String> {
        /**
         * 不请求的字段, 目前为空, 即请求全部字段
         */
        val notReqFields =listOf<ODSFieldsType>()
        val reqFields = mutableListOf<ODSFieldsType>()
        ODSFieldsType.entries.forEach {
            if(!notReqFields.contains(it)){
                reqFields.add(it)
            }
        }
        return reqFields.map { it.type }
    }


    /**
     * The stock code goes only into the key/value pairs; the bean's first argument is left empty.
     */
    fun getOptionTransactionList(
        code: String,
        transtype: Int,
        shareid: Int,
        turnoverid: Int,
        day: Int,
        id: String,
        count: Int
    ): BaseODSRequestProtocol {
        val data = BaseODSRequestBean("",AppHelper.getUUID())
            .setStext(
                "pkgtype" to ODSPkgType.OptionTransactionList,
                "code" to code,
                "transtype" to transtype,
                "shareid" to shareid,
                "turnoverid" to turnoverid,
                "day" to day,
                "id" to id,
                "count" to count,
            )
        return BaseODSRequestProtocol(data)
    }

    /**
     * Ranking across the market, so the bean gets an empty code; sortid, asc, start and count are
     * passed through unchanged.
     */
    fun getOptionRankProtocol(
        sortid: Int,
        asc: Int,
        start: Int,
        count: Int,
    ): BaseODSRequestProtocol {
        val data = BaseODSRequestBean("",AppHelper.getUUID())
            .setStext(
                "pkgtype" to ODSPkgType.OptionRank,
                "sortid" to sortid,
                "asc" to asc,
                "start" to start,
                "count" to count,
            )
        return BaseODSRequestProtocol(data)
    }

    /**
     * pos, dir and count are sent as given, with no range or sign check here.
     */
    fun getTradeTickProtocol(
        code: String,
        pos: Int,
        dir: Int,
        count: Int
    ): BaseODSRequestProtocol {
        val data = BaseODSRequestBean(code,AppHelper.getUUID())
            .setStext(
                "pkgtype" to ODSPkgType.TradeTick,
                "code" to code,
                "pos" to pos,
                "dir" to dir,
                "count" to count,
            )
        return BaseODSRequestProtocol(data)
    }

    fun getItemTimeSharingProtocol(code: String): BaseODSRequestProtocol {
        val data = BaseODSRequestBean(code,AppHelper.getUUID())
            .setStext(
                "pkgtype" to ODSPkgType.ItemTimeSharing,
                "code" to code,
            )
        return BaseODSRequestProtocol(data)
    }

    fun getHisKLineProtocol(
        code: String,
        type: Int,
        end: String,
        count: Int
    ): BaseODSRequestProtocol {
        val data = BaseODSRequestBean(code,AppHelper.getUUID())
            .setStext(
                "pkgtype" to ODSPkgType.HisKLine,
                "code" to code,
                "type" to type,
                "end" to end,
                "count" to count,
            )
        return BaseODSRequestProtocol(data)
    }

    fun getMinuteKLineProtocol(
        code: String,
        min: Int,
        endmin: String,
        end: String,
        count: Int
    ): BaseODSRequestProtocol {
        val data = BaseODSRequestBean(code,AppHelper.getUUID())
            .setStext(
                "pkgtype" to ODSPkgType.MinuteKLine,
                "code" to code,
                "min" to min,
                "end" to end,
                "endmin" to endmin,
                "count" to count,
            )
        return BaseODSRequestProtocol(data)
    }

    /**
     * Unlike getOptionRankProtocol, asc, start and count may be null and are passed on as nullable
     * pair values; setStext decides how a null is encoded.
     */
    fun getOptionItemRankProtocol(
        sortid: Int,
        asc: Int?,
        start: Int?,
        count: Int?
    ): BaseODSRequestProtocol {
        val data = BaseODSRequestBean("",AppHelper.getUUID())
            .setStext(
                "pkgtype" to ODSPkgType.OptionItemRank,
                "sortid" to sortid,
                "asc" to asc,
                "start" to start,
                "count" to count,
            )
        return BaseODSRequestProtocol(data)
    }

    /**
     * Carries only the pkgtype key, with an empty code.
     */
    fun getMarketSyncTimeProtocol(): BaseODSRequestProtocol {
        val data = BaseODSRequestBean("",AppHelper.getUUID())
            .setStext(
                "pkgtype" to ODSPkgType.SyncTime,
            )
        return BaseODSRequestProtocol(data)
    }

    /**
     * The code goes only into the bean's first argument, and the pairs hold just pkgtype. Most
     * other builders repeat the code under a "code" key.
     */
    fun getMarketStaticDataProtocol(code: String): BaseODSRequestProtocol {
        val data = BaseODSRequestBean(code,AppHelper.getUUID())
            .setStext(
                "pkgtype" to ODSPkgType.MarketStaticData,
            )
        return BaseODSRequestProtocol(data)
    }

    fun getMarketDynamicDataProtocol(): BaseODSRequestProtocol {
        val data = BaseODSRequestBean("",AppHelper.getUUID())
            .setStext(
                "pkgtype" to ODSPkgType.MarketDynamicData,
            )
        return BaseODSRequestProtocol(data)
    }

    /**
     * Stocks and fields are both flattened to comma-separated text, and the same codes string
     * fills the bean's first argument and the "code" key. For example, stocks ["A","B"] and fields
     * ["f8","f9"] send code "A,B" and fields "f8,f9".
     */
    fun getMarketFieldProtocol(
        stocks: List<String>,
        fields: List<String>,
        sortfield: String?,
        asc: Int?,
        start: Int?,
        count: Int?
    ): BaseODSRequestProtocol {
        val codes = ODSRequestUtils.stringListToString(stocks)
        // This local shadows the fields parameter, so every later use of fields sees the joined
        // text, not the list.
        val fields = ODSRequestUtils.stringListToString(fields)
        val data = BaseODSRequestBean(codes,AppHelper.getUUID())
            .setStext(
                "pkgtype" to ODSPkgType.GetFields,
                "code" to codes,
                "fields" to fields,
                "sortfield" to sortfield,
                "asc" to asc,
                "start" to start,
                "count" to count,
            )
      return BaseODSRequestProtocol(data)

    }

    fun getSimpleOLProtocol(code: String): BaseODSRequestProtocol {
        val data = BaseODSRequestBean(code,AppHelper.getUUID())
            .setStext(
                "pkgtype" to ODSPkgType.ItemTimeSharingBrief,
                "code" to code,
            )
        return BaseODSRequestProtocol(data)
    }

    /**
     * date, calcmodel and the Float values price, iv and rfir are sent as given, with no
     * validation here.
     */
    fun getOptionPriceCalculatorProtocol(
        code: String,
        date:String,
        calcmodel: Int,
        price: Float,
        iv:Float,
        rfir:Float
    ): BaseODSRequestProtocol {
        val data = BaseODSRequestBean(code,AppHelper.getUUID())
            .setStext(
                "pkgtype" to ODSPkgType.OptionPriceCalculator,
                "code" to code,
                "calcmodel" to calcmodel,
                "date" to date,
                "price" to price,
                "iv" to iv,
                "rfir" to rfir,
            )
        return BaseODSRequestProtocol(data)
    }

    fun getDoomsdayOptionProtocol(count: Int): BaseODSRequestProtocol {
        val data = BaseODSRequestBean("",AppHelper.getUUID())
            .setStext(
                "pkgtype" to ODSPkgType.DoomsdayOptionTopN,
                "count" to count,
            )
        return BaseODSRequestProtocol(data)
    }

    /**
     * Joins stocks and fields the same way getMarketFieldProtocol does. trade and books default to
     * null and are passed to the bean by name.
     */
    fun getPushProtocol(
        subscribeType: Int,
        stocks: List<String>,
        fields: List<String>,
        trade: Int? = null,
        books: Int? = null,
    ): BaseODSPushProtocol {
        val codes = ODSRequestUtils.stringListToString(stocks)
        val fields = ODSRequestUtils.stringListToString(fields)
        // 第五个参数使用BaseODSPushBean的默认值
        val data = BaseODSPushBean(AppHelper.getUUID(),codes,subscribeType,fields,trade = trade,books = books)
        return BaseODSPushProtocol(data)
    }

    /**
     * Maps "day", "week" and "month" to 3, 4 and 5. Any other string, "year" included, falls back
     * to DAY's 3, so YEAR is never returned here.
     */
    fun getOptionDateType(mCurKLineType: String)=
        when (mCurKLineType) {
            "day" -> OptionKlineDateType.DAY.value
            "week" -> OptionKlineDateType.WEEK.value
            "month" -> OptionKlineDateType.MONTH.value
            else -> OptionKlineDateType.DAY.value
        }
}
