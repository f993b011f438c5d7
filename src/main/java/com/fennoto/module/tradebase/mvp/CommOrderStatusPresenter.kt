/*
 * Classifies trade orders by comparing their order_status and trigger_status strings with
 * MarketCodes constants, using TextUtils.equals so that null values compare safely. It also maps
 * status codes to icon drawables and localized names, and decides whether an order may be
 * cancelled or modified. Those decisions come back as a BaseResult with a result flag and an
 * optional errMsg. The presenter holds no state, so every method depends only on its arguments,
 * BrokerTypes checks and BaseConfig.IS_NIGHT_SKIN. Subclasses can change the cancel and modify
 * decisions by overriding the status lists and the checkOtherCondition hooks, which the permission
 * methods consult after their null checks.
 */
package com.fennoto.module.tradebase.mvp

import android.text.TextUtils

import com.evdevan.comm.moduleconfig.BaseConfig
import com.fennoto.module.dataservice.socket.response.OrderInfoResp
import com.fennoto.module.tradebase.mvp.base.BaseOrderStatusPresenter
import com.fennoto.module.tradecomm.R
import com.fennoto.module.tradecomm.bean.local.BaseResult

import unnamed.BrokerTypes
import unnamed.MarketCodes
import unnamed.StringResolver

/**
 * Open so that broker-specific subclasses can override the status lists, the hooks and any
 * classifier while inheriting the rest.
 */
open class CommOrderStatusPresenter : BaseOrderStatusPresenter() {
    override fun isWaitOrder(orderInfo: OrderInfoResp?): Boolean {
        // A null order counts as waiting, as it also does in isCancelOrder and isTradedOrder; the
        // trigger-based checks below return false for null instead.
        if (orderInfo == null) {
            return true
        }
        // ORDER_STATUS_BUCHENG is also in the traded set, so an order with that status is both
        // waiting and traded.
        return TextUtils.equals(orderInfo.order_status, MarketCodes.ORDER_STATUS_GUAPAN)
                || TextUtils.equals(orderInfo.order_status, MarketCodes.ORDER_STATUS_BUCHENG)
                || TextUtils.equals(orderInfo.order_status, MarketCodes.ORDER_STATUS_HEPIZHONG)
                || TextUtils.equals(orderInfo.order_status, MarketCodes.ORDER_STATUS_DENGDAIZHONG)
                || TextUtils.equals(orderInfo.order_status, MarketCodes.ORDER_STATUS_DENGDAIXIUGAI)
                || TextUtils.equals(orderInfo.order_status, MarketCodes.ORDER_STATUS_YIGUAPAI)
                || TextUtils.equals(orderInfo.order_status, MarketCodes.ORDER_STATUS_YIPAIDUI)
                || TextUtils.equals(orderInfo.order_status, MarketCodes.ORDER_STATUS_YIJINRUSHICHANG)

    }

    override fun isCancelOrder(orderInfo: OrderInfoResp?): Boolean {
        if (orderInfo == null) {
            // A null order is reported as cancelled; otherwise only the two statuses below match.
            return true
        }
        return TextUtils.equals(orderInfo.order_status, MarketCodes.ORDER_STATUS_YICHE) || TextUtils.equals(orderInfo.order_status, MarketCodes.ORDER_STATUS_SHOUSHIQUXIAO)
    }

    override fun isTradedOrder(orderInfo: OrderInfoResp?): Boolean {
        if (orderInfo == null) {
            return true
        }
        // Delegates to the String overload, so both overloads always share one status set.
        return isTradedOrder(orderInfo.order_status)
    }

    override fun isTradedOrder(orderStatus: String?): Boolean {
        // Six statuses count as traded. Changing this set also changes
        // isTradedOrder(OrderInfoResp), which delegates here.
        return TextUtils.equals(orderStatus, MarketCodes.ORDER_STATUS_BUCHENG)
                || TextUtils.equals(orderStatus, MarketCodes.ORDER_STATUS_YICHENG)
                || TextUtils.equals(orderStatus, MarketCodes.ORDER_STATUS_BUCHENGDAICHE)
                || TextUtils.equals(orderStatus, MarketCodes.ORDER_STATUS_BUCHENGDAIGAI)
                || TextUtils.equals(orderStatus, MarketCodes.ORDER_STATUS_BUCHENG_YICHE)
                || TextUtils.equals(orderStatus, MarketCodes.ORDER_STATUS_60)
    }

    override fun isYiChuFa(orderInfo: OrderInfoResp?): Boolean {
        if (orderInfo == null) {
            return false
        }
        // A trigger_status of TRIGGER_STATUS_YICHUFA is enough for every trade type.
        if (isYiChuFa(orderInfo.trigger_status)) {
            return true
        }

        // For condition trades only, trigger_status is also compared with the order-status
        // constant ORDER_STATUS_YICHENG. That makes a second value count as triggered.
        if (BrokerTypes.isConditionTrade(orderInfo.market_code, orderInfo.trade_type)) {
            return TextUtils.equals(orderInfo.trigger_status, MarketCodes.ORDER_STATUS_YICHENG)
        }

        return false
    }

    /**
     * Matches only TRIGGER_STATUS_YICHUFA. isSupportModifyOrderNoModifyPrice calls this overload
     * directly, so the condition-trade extension in the OrderInfoResp overload does not apply
     * there.
     */
    override fun isYiChuFa(triggerStatus: String?): Boolean {
        if (TextUtils.equals(triggerStatus, MarketCodes.TRIGGER_STATUS_YICHUFA)) {
            return true
        }
        return false
    }

    override fun isDaiChuFa(orderInfo: OrderInfoResp?): Boolean {
        if (orderInfo == null) {
            return false
        }
        // An explicit TRIGGER_STATUS_DAICHUFA wins regardless of trade type.
        if (TextUtils.equals(orderInfo.trigger_status, MarketCodes.TRIGGER_STATUS_DAICHUFA)) {
            return true
        }

        // Condition trades are also treated as awaiting trigger while their order_status is one of
        // these three. isSupportCancelOrder relies on this to allow cancelling on the
        // condition-order pages.
        if (BrokerTypes.isConditionTrade(orderInfo.market_code, orderInfo.trade_type)) {
            return (TextUtils.equals(orderInfo.order_status, MarketCodes.ORDER_STATUS_DENGDAIZHONG)
                    || TextUtils.equals(orderInfo.order_status, MarketCodes.ORDER_STATUS_BUCHENG)
                    || TextUtils.equals(orderInfo.order_status, MarketCodes.ORDER_STATUS_GUAPAN))
        }

        return false
    }

    override fun isYiGuoQi(orderInfo: OrderInfoResp?): Boolean {
        if (orderInfo == null) {
            return false
        }
        // Either field can mark expiry: trigger_status TRIGGER_STATUS_YIGUOQI, or order_status
        // ORDER_STATUS_YUQI.
        if (TextUtils.equals(orderInfo.trigger_status, MarketCodes.TRIGGER_STATUS_YIGUOQI)) {
            return true
        }

        if (TextUtils.equals(orderInfo.order_status, MarketCodes.ORDER_STATUS_YUQI)) {
            return true
        }
        return false
    }

    override fun isYiJuJue(orderInfo: OrderInfoResp?): Boolean {
        if (orderInfo == null) {
            return false
        }
        // Unlike the other trigger checks, this one has no condition-trade fallback and looks only
        // at trigger_status.
        return TextUtils.equals(orderInfo.trigger_status, MarketCodes.TRIGGER_STATUS_YIJUJUE)
    }

    override fun isYiCheDan(orderInfo: OrderInfoResp?): Boolean {
        if (orderInfo == null) {
            return false
        }
        // A trigger_status of TRIGGER_STATUS_YICHEDAN alone is enough.
        if (TextUtils.equals(orderInfo.trigger_status, MarketCodes.TRIGGER_STATUS_YICHEDAN)) {
            return true
        }

        if (BrokerTypes.isConditionTrade(orderInfo.market_code, orderInfo.trade_type)) {
            // For condition trades the order-status cancel set is used instead. orderInfo is known
            // to be non-null here, so isCancelOrder's null-returns-true branch cannot be reached.
            return isCancelOrder(orderInfo)
        }
        return false
    }

    override fun getOrderStatusIcon(code: String?): Int {
        // First matching group wins. Each group maps to one drawable, except ORDER_STATUS_DENGCHE,
        // which gets its own icon inside the first group.
        if (TextUtils.equals(MarketCodes.ORDER_STATUS_GUAPAN, code)
                || TextUtils.equals(MarketCodes.ORDER_STATUS_DENGCHE, code)
                || TextUtils.equals(MarketCodes.ORDER_STATUS_DENGDAIZHONG, code)
                || TextUtils.equals(MarketCodes.ORDER_STATUS_DENGDAIXIUGAI, code)
                || TextUtils.equals(MarketCodes.ORDER_STATUS_FASONGCHENGGONG, code)
                || TextUtils.equals(MarketCodes.ORDER_STATUS_FASONGZHONG, code)) {
            return if (TextUtils.equals(MarketCodes.ORDER_STATUS_DENGCHE, code)) {
                MarketCodes.ORDER_STATUS_DENGCHE_ICON
            } else R.drawable.tradequery_orderstatus_1
        } else if (TextUtils.equals(MarketCodes.ORDER_STATUS_YICHE, code)
                || TextUtils.equals(MarketCodes.ORDER_STATUS_HEPIZHONG, code)
                || TextUtils.equals(MarketCodes.ORDER_STATUS_YUMAIDANYICE, code)
                || TextUtils.equals(MarketCodes.ORDER_STATUS_WEIBAO, code)
                || TextUtils.equals(MarketCodes.ORDER_STATUS_DAIBAO, code)
                || TextUtils.equals(MarketCodes.ORDER_STATUS_DAISHENHE, code)) {
            // The night-skin flag is read on every call, so the returned drawable follows the
            // current theme and should not be cached across theme changes.
            return if (BaseConfig.IS_NIGHT_SKIN) R.drawable.tradequery_orderstatus_6_night else R.drawable.tradequery_orderstatus_6
        } else if (TextUtils.equals(MarketCodes.ORDER_STATUS_BUCHENG, code)
                || TextUtils.equals(MarketCodes.ORDER_STATUS_BUCHENGDAICHE, code)) {
            return R.drawable.tradequery_orderstatus_3

        } else if (TextUtils.equals(MarketCodes.ORDER_STATUS_YICHENG, code)
                || TextUtils.equals(MarketCodes.ORDER_STATUS_60, code)) {
            return R.drawable.tradequery_orderstatus_4

        } else if (TextUtils.equals(MarketCodes.ORDER_STATUS_YIJUJUE, code)
                || TextUtils.equals(MarketCodes.ORDER_STATUS_JIANCHAFEIDAN, code)
                || TextUtils.equals(MarketCodes.ORDER_STATUS_SHENHESHIBAI, code)) {
            // Rejected, failed-check and failed-review statuses share one drawable.
            return R.drawable.tradequery_orderstatus_2

        } else if (TextUtils.equals(MarketCodes.ORDER_STATUS_BUCHENGDAIGAI, code)
                || TextUtils.equals(MarketCodes.ORDER_STATUS_BUCHE, code)) {
            // ORDER_STATUS_BUCHENGDAIGAI gets drawable 5, while ORDER_STATUS_BUCHENGDAICHE gets
            // drawable 3.
            return R.drawable.tradequery_orderstatus_5

        }
        // Unknown or null codes fall through to 0, which callers must treat as no icon.
        return 0
    }

    override fun getOrderStatusChinaName(code: String?): String {
        // The parameter is shadowed by a local var so the matched branch can overwrite it. The
        // code itself doubles as the default when nothing matches.
        var code: String? = code
        // Branches are checked in order and the first match wins. If two MarketCodes constants
        // ever shared a value, only the earlier branch's string would be used.
        if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_YIJUJUE)) {
            code = StringResolver.getString(R.string.btrade_yijujue)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_WEIZHI)) {
            code = StringResolver.getString(R.string.btrade_weizhi)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_GUAPAN)) {
            code = StringResolver.getString(R.string.btrade_guapan)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_BUCHENG)) {
            code = StringResolver.getString(R.string.btrade_bucheng)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_YICHENG)) {
            code = StringResolver.getString(R.string.btrade_yicheng)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_YICHE)) {
            code = StringResolver.getString(R.string.btrade_yiche)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_HEPIZHONG)) {
            code = StringResolver.getString(R.string.btrade_hepizhong)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_YIJIANCHA)) {
            code = StringResolver.getString(R.string.btrade_yijiancha)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_FUPAN)) {
            code = StringResolver.getString(R.string.btrade_fupan)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_DENGDAIZHONG)) {
            code = StringResolver.getString(R.string.btrade_dengdaizhong)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_YUQI)) {
            code = StringResolver.getString(R.string.btrade_yuqi)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_DENGCHE)) {
            code = StringResolver.getString(R.string.btrade_dengche)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_FASONGZHONG)) {
            code = StringResolver.getString(R.string.btrade_fasongzhong)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_DENGDAIFASONG)) {
            code = StringResolver.getString(R.string.btrade_dengdaifasong)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_DENGDAIXIUGAI)) {
            code = StringResolver.getString(R.string.btrade_dengdaixiugai)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_ZHUIBEIFASONG)) {
            code = StringResolver.getString(R.string.btrade_zhuibeifasong)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_TINGZHIXIADAN)) {
            code = StringResolver.getString(R.string.btrade_tingzhixiadan)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_ZHUNBEIZHONG)) {
            code = StringResolver.getString(R.string.btrade_zhunbeizhong)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_JIANCHAFEIDAN)) {
            code = StringResolver.getString(R.string.btrade_jianchafeidan)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_YUMAIDANYICE)) {
            code = StringResolver.getString(R.string.btrade_yumaidanyice)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_WEIBAO)) {
            code = StringResolver.getString(R.string.btrade_weibao)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_DAIBAO)) {
            code = StringResolver.getString(R.string.btrade_daibao)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_BUCHENGDAICHE)) {
            code = StringResolver.getString(R.string.btrade_buchengdaiche)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_DAISHENHE)) {
            code = StringResolver.getString(R.string.btrade_daishenhe)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_SHENHESHIBAI)) {
            code = StringResolver.getString(R.string.btrade_shenheshibai)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_FASONGCHENGGONG)) {
            code = StringResolver.getString(R.string.btrade_fasongchenggong)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_BUCHENGDAIGAI)) {
            code = StringResolver.getString(R.string.btrade_buchengdaigai)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_BUCHE)) {
            code = StringResolver.getString(R.string.btrade_buche)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_PIHE_JUJUE)) {
            code = StringResolver.getString(R.string.btrade_pihe_jujue)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_YIGUAPAI)) {
            code = StringResolver.getString(R.string.btrade_yiguapai)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_CHUANSONGZHONG)) {
            code = StringResolver.getString(R.string.btrade_chuansongzhong)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_BUCHENG_YICHE)) {
            code = StringResolver.getString(R.string.btrade_bucheng_yiche)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_YIPAIDUI)) {
            code = StringResolver.getString(R.string.btrade_yipaidui)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_YIJINRUSHICHANG)) {
            code = StringResolver.getString(R.string.btrade_yijinrushichang)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_SHOUSHIQUXIAO)) {
            code = StringResolver.getString(R.string.btrade_shoushiquxiao)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_WEISHENGXIAO)) {
            code = StringResolver.getString(R.string.btrade_weishengxiao)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_DAIJIANSHAOSHULIANG)) {
            code = StringResolver.getString(R.string.btrade_daijianshaoshuliang)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_BAOLIU)) {
            code = StringResolver.getString(R.string.btrade_baoliu)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_ZHIXINGCHENGGONG)) {
            code = StringResolver.getString(R.string.btrade_zhixingchenggong)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_XINDAIJUJUE)) {
            code = StringResolver.getString(R.string.btrade_xindaijujue)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_REVOKE_CANCEL)) {
            code = StringResolver.getString(R.string.btrade_order_status_name_revoke_cancel)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_UNREGISTERED)) {
            code = StringResolver.getString(R.string.btrade_order_status_name_unregistered)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_REGISTERING)) {
            code = StringResolver.getString(R.string.btrade_order_status_name_registering)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_PRE_FILLED)) {
            code = StringResolver.getString(R.string.btrade_order_status_name_pre_filled)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_WAIT_FOR_CHECK)) {
            code = StringResolver.getString(R.string.btrade_order_status_name_wait_for_check)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_60)) {
            code = StringResolver.getString(R.string.btrade_order_status_name_60)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_ACK)) {
            code = StringResolver.getString(R.string.btrade_order_status_name_ack)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_FUXIE)) {
            code = StringResolver.getString(R.string.btrade_order_status_name_fuxie)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_XVYAOSHENPI)) {
            code = StringResolver.getString(R.string.btrade_xvyaoshenpishenpi)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_SHENPIJUJUE)) {
            code = StringResolver.getString(R.string.btrade_shenpijujue)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_FUXIEZHONG)) {
            code = StringResolver.getString(R.string.btrade_order_status_name_fuxiezhong)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_FUXIECHENGGONG)) {
            code = StringResolver.getString(R.string.btrade_order_status_name_fuxiechenggong)
        } else if (TextUtils.equals(code, MarketCodes.ORDER_STATUS_FUXIESHIBAI)) {
            // New statuses need a branch here as well as in the icon and classifier methods, or
            // they will show up as their raw code.
            code = StringResolver.getString(R.string.btrade_order_status_name_fuxieshibai)
        }
        // Unmatched codes are returned unchanged, for example "X" gives "X", and a null code gives
        // an empty string.
        return if (code == null) "" else code
    }

    override fun getTriggerStatusChinaName(trigger_status: String?): String {
        var trigger_status = trigger_status
        // Compares against the literals "1" to "5" rather than the TRIGGER_STATUS_* constants used
        // by the classifiers, so a change to those constants does not reach this mapping.
        if (TextUtils.equals(trigger_status, "1")) {
            trigger_status = StringResolver.getString(R.string.btrade_daichufa)
        } else if (TextUtils.equals(trigger_status, "2")) {
            trigger_status = StringResolver.getString(R.string.btrade_yichufa)
        } else if (TextUtils.equals(trigger_status, "3")) {
            trigger_status = StringResolver.getString(R.string.btrade_yiguoqi)
        } else if (TextUtils.equals(trigger_status, "4")) {
            trigger_status = StringResolver.getString(R.string.btrade_yichedan)
        } else if (TextUtils.equals(trigger_status, "5")) {
            trigger_status = StringResolver.getString(R.string.btrade_yijujue)
        }

        // Any other value, including an empty string, is returned as-is, and null becomes an empty
        // string.
        return if (trigger_status == null) "" else trigger_status
    }

    override fun checkOtherConditionForItemContentGrey(orderInfo: OrderInfoResp?): Boolean {
        // Default hook: no extra condition greys an item, so only the status list decides.
        return false
    }

    public override fun orderItemContentGrey(): List<String> {
        // A fresh list is built on each call, so callers may modify it without affecting later
        // calls.
        val list = ArrayList<String>()
        list.add(MarketCodes.ORDER_STATUS_YIJUJUE)
        list.add(MarketCodes.ORDER_STATUS_YICHE)
        list.add(MarketCodes.ORDER_STATUS_DENGCHE)
        list.add(MarketCodes.ORDER_STATUS_TINGZHIXIADAN)
        list.add(MarketCodes.ORDER_STATUS_BUCHENG_YICHE)
        return list
    }

    /**
     * 子类可以重写
     */
    override fun isNoSupportCancelOrderStatus(): List<String> {
        // Eight statuses block cancelling. The list is rebuilt on every isSupportCancelOrder call,
        // and an override replaces it entirely rather than adding to it.
        val list = ArrayList<String>()
        list.add(MarketCodes.ORDER_STATUS_YIJUJUE)
        list.add(MarketCodes.ORDER_STATUS_YICHENG)
        list.add(MarketCodes.ORDER_STATUS_YICHE)
        list.add(MarketCodes.ORDER_STATUS_YUQI)
        list.add(MarketCodes.ORDER_STATUS_DENGCHE)
        list.add(MarketCodes.ORDER_STATUS_TINGZHIXIADAN)
        list.add(MarketCodes.ORDER_STATUS_BUCHENG_YICHE)
        list.add(MarketCodes.ORDER_STATUS_60)
        return list
    }

    /**
     * 子类可以重写
     */
    open fun checkOtherConditionForNoSupportCancelOrder(orderInfo: OrderInfoResp?): Boolean {
        // Default adds no extra block, so only the status list and the page checks in
        // isSupportCancelOrder apply.
        return false
    }

    override fun isSupportCancelOrder(orderInfo: OrderInfoResp?, fromPage: String): BaseResult {
        val result = BaseResult()
        // A null order is rejected with the same cannot-cancel message as a blocked status.
        if (orderInfo == null) {
            result.result = false
            result.errMsg = StringResolver.getString(com.fennoto.module.tradebase.R.string.btrade_buzhichi_chedan)
            return result
        } else if (isNoSupportCancelOrderStatus().contains(orderInfo.order_status)
                || checkOtherConditionForNoSupportCancelOrder(orderInfo)){
            result.result = false
            result.errMsg = StringResolver.getString(com.fennoto.module.tradebase.R.string.btrade_buzhichi_chedan)
            return result
        } else if (TextUtils.equals(fromPage, "todayConditionOrderPage")
                || TextUtils.equals(fromPage, "HistroyConditionOrder")) {
            // On these pages, an order that BrokerTypes does not report as a condition order stays
            // cancellable only while isDaiChuFa holds. Orders it reports as condition orders skip
            // this check.
            if (!BrokerTypes.isConditionOrder(orderInfo.option_price, orderInfo.trade_condition, orderInfo.market_code, orderInfo.trade_type)) {
                if (!isDaiChuFa(orderInfo)){
                    result.result = false
                    result.errMsg = StringResolver.getString(com.fennoto.module.tradebase.R.string.btrade_buzhichi_chedan)
                    return result
                }
            }

            // Even when the earlier checks pass, a condition-page order with an empty or null
            // order_id is rejected. For example, a condition order with an empty order_id on
            // "todayConditionOrderPage" fails here.
            if (TextUtils.isEmpty(orderInfo.order_id)) {
                result.result = false
                result.errMsg = StringResolver.getString(com.fennoto.module.tradebase.R.string.btrade_buzhichi_chedan)
                return result
            }
        }
        // Success sets only the flag and leaves errMsg at its BaseResult default.
        result.result = true
        return result
    }

    /**
     * 是否是不支持改单状态
     */
    override fun isNoSupportModifyOrderStatusList(): List<String> {
        // This list currently holds the same eight statuses as the cancel list, but is built
        // separately, so the two can be overridden independently.
        val list = ArrayList<String>()
        list.add(MarketCodes.ORDER_STATUS_YIJUJUE)
        list.add(MarketCodes.ORDER_STATUS_YICHENG)
        list.add(MarketCodes.ORDER_STATUS_YICHE)
        list.add(MarketCodes.ORDER_STATUS_YUQI)
        list.add(MarketCodes.ORDER_STATUS_DENGCHE)
        list.add(MarketCodes.ORDER_STATUS_TINGZHIXIADAN)
        list.add(MarketCodes.ORDER_STATUS_BUCHENG_YICHE)
        list.add(MarketCodes.ORDER_STATUS_60)
        return list
    }

    /**
     * 子类可以重写
     */
    open fun checkOtherConditionForNoSupportModifyOrder(orderInfo: OrderInfoResp?): Boolean {
        // Default adds no extra restriction on modifying.
        return false
    }

    /**
     * Runs in stages: the null check, then the market gate, then the status list and hook, then
     * the trigger check on the condition pages. Once one stage fails, later stages are skipped.
     */
    override fun isSupportModifyOrder(orderInfo: OrderInfoResp?, fromPage: String): BaseResult {
        val result = BaseResult()
        result.result = true
        if (orderInfo == null) {
            result.result = false
            // This branch uses a hard-coded message instead of a string resource, unlike every
            // other rejection in this class.
            result.errMsg = "数据异常,重新加载数据"
            return result
        }

        // The market gate runs first. If it fails, its BaseResult and errMsg are returned
        // unchanged, and the result object created above is discarded.
        val temp = marketSupportModifyOrder(orderInfo, fromPage)
        if (temp.result) {
            // 1. 是否是不支持改单的订单状态
            if (isNoSupportModifyOrderStatusList().contains(orderInfo.order_status)
                    || checkOtherConditionForNoSupportModifyOrder(orderInfo)) {
                temp.result = false
                temp.errMsg = StringResolver.getString(com.fennoto.module.tradebase.R.string.btrade_buzhichi_gaidan)
            } else if (TextUtils.equals(fromPage, "todayConditionOrderPage") || TextUtils.equals(fromPage, "HistroyConditionOrder")) {
                // 2. 条件单: 是否已触发
                if (isYiChuFa(orderInfo)) {
                    temp.result = false
                    temp.errMsg = StringResolver.getString(com.fennoto.module.tradebase.R.string.btrade_buzhichi_gaidan)
                }
            }
        }
        // The returned object is the one built by marketSupportModifyOrder, possibly updated by
        // the checks above.
        return temp
    }

    override fun isSupportModifyOrderNoModifyPrice(orderInfo: OrderInfoResp?): BaseResult {
        val result = BaseResult()
        // Branches are tried in order and the first match decides. Because of that, an
        // unmodifiable trade type is rejected even if it would also match a later branch.
        if (orderInfo == null) {
            result.result = false
            result.errMsg = StringResolver.getString(com.fennoto.module.tradebase.R.string.btrade_buzhichi_gaidan)
        } else if (BrokerTypes.isUnmodifiableTradeType(orderInfo.trade_type)) {
            result.result = false
            result.errMsg = StringResolver.getString(com.fennoto.module.tradebase.R.string.btrade_buzhichi_gaidan)
        } else if (BrokerTypes.isTriggerTradeType(orderInfo.trade_type) && !isYiChuFa(orderInfo.trigger_status)) {
            // 当前不是已触发状态 不允许改单
            result.result = false
        } else if (BrokerTypes.isConditionOrder(orderInfo.option_price, orderInfo.trade_condition, orderInfo.market_code, orderInfo.trade_type)) {
            result.result = false
        } else if (TextUtils.equals(orderInfo.trade_type, MarketCodes.Common) && BrokerTypes.isConditionOriginTradeType(orderInfo.origin_trade_type) && isYiChuFa(orderInfo.trigger_status)) {
            // 已触发状态 不允许改单
            result.result = false
            result.errMsg = StringResolver.getString(com.fennoto.module.tradebase.R.string.btrade_buzhichi_gaidan)
        } else {
            // Only orders that pass every branch above are allowed.
            result.result = true
        }
        return result
    }

    override fun marketSupportModifyOrder(orderInfo: OrderInfoResp, fromPage: String): BaseResult {
        val result = BaseResult()
        result.result = true

        // Only orders whose market_code equals MODIFIABLE_MARKET_CODE can pass; every other market
        // is rejected here.
        if (!TextUtils.equals(MarketCodes.MODIFIABLE_MARKET_CODE, orderInfo.market_code)) {
            result.result = false
            result.errMsg = StringResolver.getString(com.fennoto.module.tradebase.R.string.btrade_buzhichi_gaidan)
        } else if (TextUtils.equals(orderInfo.trade_type, MarketCodes.UNMODIFIABLE_TRADE_TYPE)
                && TextUtils.equals(MarketCodes.MODIFIABLE_MARKET_CODE, orderInfo.market_code)) {
            result.result = false
            result.errMsg = StringResolver.getString(com.fennoto.module.tradebase.R.string.btrade_buzhichi_gaidan)
        }
        // fromPage is accepted but not read here; subclasses that override this method can use it.
        return result
    }
}
