package com.velverio.market.module.portfolio.logic

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import com.evdevan.comm.moduleconfig.BaseRouteConfig
import com.evdevan.comm.service.base.MarketDataAuthorityControl
import com.evdevan.comm.utils.AccountUtils
import com.velverio.market.R

/**
 * The market-data permission prompts of the quote pages: the text that a user without real-time
 * HK or US rights sees, and the market-data purchase page (Level2) that tapping it opens.
 */
object MarketAuthorityUtils {

    /** The purchase page is offered to a signed-in user only. */
    @JvmStatic
    fun isCanGoToBuyMarket(): Boolean = AccountUtils.isLogin()

    /** "" with real-time rights on that market (the rows then hide), else the delayed-data prompt. */
    @JvmStatic
    fun getMarketUSHKPromptByMarket(isUs: Boolean, context: Context): String = if (isUs) {
        if (MarketDataAuthorityControl.isRealTimeUS(context)) "" else context.getString(R.string.stock_no_us_power_tips)
    } else {
        if (MarketDataAuthorityControl.isRealHKPT()) "" else context.getString(R.string.market_hk_delay_prompt)
    }

    @JvmStatic
    fun setPermissionJump(context: Context, textView: TextView, prompt: String, isNeedUnderline: Boolean) {
        textView.text = prompt
        if (isNeedUnderline) textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        textView.setOnClickListener {
            if (isCanGoToBuyMarket()) {
                BaseRouteConfig.startLevel2ActivityNEWTASK(context, "", "", prompt, false, false)
            }
        }
    }

    @JvmStatic
    fun setPermissionJumpForUS(context: Context, textView: TextView, prompt: String, isNeedUnderline: Boolean) =
        setPermissionJump(context, textView, prompt, isNeedUnderline)
}
