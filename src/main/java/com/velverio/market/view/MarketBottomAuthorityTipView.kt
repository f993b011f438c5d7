/*
 * Shows a market-data permission prompt row for either the HK or the US market, chosen by the
 * isUSPage XML attribute or by setUSMarketView. The init block inflates the layout into this
 * LinearLayout, binds the rows and reads the attribute. It then fills the matching row through
 * MarketAuthorityUtils and applies the current skin. A row is shown only when MarketAuthorityUtils
 * returns a non-empty prompt for its market; otherwise it is hidden. The show* methods let a
 * caller force the US row on regardless of isUsMarket.
 */
package com.velverio.market.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.ChangeSkinUtils
import com.velverio.market.R
import com.velverio.market.module.portfolio.logic.MarketAuthorityUtils
import com.velverio.market.util.gone
import com.velverio.market.util.visible

class MarketBottomAuthorityTipView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var prompt_text: TextView
    private var prompt_text_us: TextView
    private var iv_prompt_buy: ImageView
    private var iv_prompt_us_buy: ImageView
    private var rl_us: RelativeLayout
    private var rl_hk: RelativeLayout
    /**
     * Kept nullable; it is only handed to setBaseDividerColor.
     */
    private var us_line: View?
    private var isUsMarket = false

    init {
        LayoutInflater.from(context).inflate(R.layout.market_bottom_authority_tip_layout, this, true)
        prompt_text = findViewById(R.id.prompt_text)
        prompt_text_us = findViewById(R.id.prompt_text_us)
        iv_prompt_buy = findViewById(R.id.iv_prompt_buy)
        iv_prompt_us_buy = findViewById(R.id.iv_prompt_us_buy)
        rl_us = findViewById(R.id.rl_us)
        rl_hk = findViewById(R.id.rl_hk)
        us_line = findViewById(R.id.us_line)
        // Read before setMarketAuthority below, which picks the row from isUsMarket; a missing
        // attribute means the HK row.
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.market_bottom_authority_style, 0, 0)
        isUsMarket = obtainStyledAttributes.getBoolean(R.styleable.market_bottom_authority_style_isUSPage, false)
        obtainStyledAttributes.recycle()
        setMarketAuthority()
        changeSkin()
        // Buy icons are hidden only here at construction; later calls to setMarketAuthority or the
        // show* methods leave their visibility as it is.
        if (!MarketAuthorityUtils.isCanGoToBuyMarket()) {
            iv_prompt_buy.visibility = View.GONE
            iv_prompt_us_buy.visibility = View.GONE
        }
    }

    /**
     * Icons follow BaseConfig.IS_NIGHT_SKIN as it is when this runs, and changeSkin is called only
     * from init.
     */
    private fun changeSkin() {
        ChangeSkinUtils.getInstance(context).changeMarketPromptSkin(this)
        ChangeSkinUtils.getInstance().setBaseDividerColor(us_line, BaseConfig.IS_NIGHT_SKIN)
        iv_prompt_buy.setImageResource(if (BaseConfig.IS_NIGHT_SKIN) R.drawable.market_title_buy_icon_night else R.drawable.market_title_buy_icon_day)
        iv_prompt_us_buy.setImageResource(if (BaseConfig.IS_NIGHT_SKIN) R.drawable.market_title_buy_icon_night else R.drawable.market_title_buy_icon_day)
    }


    fun closeAuthorityView() {
        // This hides only this tip and not the hierarchy it is attached to.
        visibility = View.GONE
    }


    /**
     * Shows at most one row: the one for isUsMarket when its prompt is non-empty, with the other
     * row hidden; an empty prompt hides both.
     */
    fun setMarketAuthority() {
        var marketUSHKPromptByMarket = MarketAuthorityUtils.getMarketUSHKPromptByMarket(isUsMarket, context)
        if (TextUtils.isEmpty(marketUSHKPromptByMarket)) {
            rl_hk.gone()
            rl_us.gone()
        } else {
            if (isUsMarket) {
                rl_us.visible()
                rl_hk.gone()
                MarketAuthorityUtils.setPermissionJumpForUS(context, prompt_text_us, marketUSHKPromptByMarket, false)
            } else {
                rl_hk.visible()
                rl_us.gone()
                MarketAuthorityUtils.setPermissionJump(context, prompt_text, marketUSHKPromptByMarket,false)
            }
        }
    }

    fun setUSMarketView(isUSMarket: Boolean) {
        isUsMarket = isUSMarket
        setMarketAuthority()
    }

    /**
     * Updates only the US row and leaves the HK row in whatever state setMarketAuthority left it,
     * so both can be visible at once.
     */
    fun showBothHKUSDelayView() {
        rl_us.visibility = View.VISIBLE
        val marketUSHKPromptByMarket = MarketAuthorityUtils.getMarketUSHKPromptByMarket(true, context)
        if(TextUtils.isEmpty(marketUSHKPromptByMarket)){
            rl_us.visibility=View.GONE
        }else{
            rl_us.visibility=View.VISIBLE
            MarketAuthorityUtils.setPermissionJumpForUS(context,prompt_text_us,marketUSHKPromptByMarket,false)
        }
    }

    /**
     * Same US handling as showBothHKUSDelayView, then hides the HK row so only the US prompt can
     * remain.
     */
    fun showOnlyUSDelayView() {
        rl_us.visibility = View.VISIBLE
        val marketUSHKPromptByMarket = MarketAuthorityUtils.getMarketUSHKPromptByMarket(true, context)
        if(TextUtils.isEmpty(marketUSHKPromptByMarket)){
            rl_us.visibility=View.GONE
        }else{
            rl_us.visibility=View.VISIBLE
            MarketAuthorityUtils.setPermissionJumpForUS(context,prompt_text_us,marketUSHKPromptByMarket,false)
        }
        rl_hk.visibility = View.GONE
    }

}
