package com.velverio.market.util

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.evdevan.comm.R
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.mapper.StockChgStyle
import com.evdevan.comm.utils.JNumber

/**
 * Rise and fall colours and art of the user's colour scheme (red up / green down or the other way)
 * for the places that pick them by a buy/sell side or a change.
 */
object AppColorManager {

    /** The arrow types of getBuySellPanUpDownArrow: 2 up (a buy), 1 down (a sell), else none. */
    private const val ARROW_UP = 2
    private const val ARROW_DOWN = 1

    /** The translucent fill under a price line: rise, fall or flat colour by the sign of change. */
    fun getShaderColorByPrice(change: String?, hzldEnabled: Boolean): Int {
        val context = BaseApplication.baseContext
        val value = JNumber.getFloat(JNumber.getRemoveThousandString(change))
        val colorRes = when {
            value > 0 -> if (hzldEnabled) R.color.jyb_base_color_red else R.color.jyb_base_color_green
            value < 0 -> if (hzldEnabled) R.color.jyb_base_color_green else R.color.jyb_base_color_red
            else -> R.color.jyb_base_color_gray
        }
        return ColorUtils.setAlphaComponent(ContextCompat.getColor(context, colorRes), 0x4D)
    }

    /** The background of a queue level number: the rise colour on the buy side, the fall colour on the sell side. */
    fun getBuySellPanIndexBg(isBuy: Boolean): Drawable? {
        val style = StockChgStyle(BaseApplication.baseContext)
        return ContextCompat.getDrawable(BaseApplication.baseContext, if (isBuy) style.upBgId else style.downBgId)
    }

    /** The direction arrow of a trade in the rise or fall colour of the scheme; null for a neutral trade. */
    fun getBuySellPanUpDownArrow(type: Int): Drawable? {
        val hzld = StockChgStyle(BaseApplication.baseContext).style == 0
        val res = when (type) {
            ARROW_UP -> if (hzld) R.drawable.icon_trade_up_red else R.drawable.icon_trade_up_green
            ARROW_DOWN -> if (hzld) R.drawable.icon_trade_down_green else R.drawable.icon_trade_down_red
            else -> return null
        }
        return ContextCompat.getDrawable(BaseApplication.baseContext, res)
    }
}
