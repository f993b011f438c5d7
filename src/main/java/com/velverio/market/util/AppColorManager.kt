package com.velverio.market.util

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.evdevan.comm.base.BaseApplication
import com.velverio.market.R

/**
 * 随涨跌与红涨绿跌设置取色
 */
object AppColorManager {

    /**
     * 分时图下方渐变的起始色: 涨跌额 [price] 为正取涨色, 为负取跌色, 为零或无法解析取灰色, 均为半透明;
     * [hzld] 为红涨绿跌
     */
    fun getShaderColorByPrice(price: String?, hzld: Boolean): Int {
        val change = price?.toFloatOrNull() ?: 0f
        val colorRes = when {
            change == 0f || change.isNaN() -> R.color.jyb_base_color_999
            (change > 0) == hzld -> R.color.jyb_base_color_red
            else -> R.color.jyb_base_color_green
        }
        val color = ContextCompat.getColor(BaseApplication.baseContext, colorRes)
        return Color.argb(0x40, Color.red(color), Color.green(color), Color.blue(color))
    }
}
