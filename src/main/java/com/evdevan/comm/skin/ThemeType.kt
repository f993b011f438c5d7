package com.evdevan.comm.skin

import com.evdevan.comm.R

/**
 * 主题配置文件，需要现在此配置
 */
object ThemeType {

    /**
     * 白天模式
     */
    val day: Theme = Theme(
        textColor333 = R.color.jyb_base_color_333,
        divide = R.color.color_FFECEEF0,
        background = R.color.jyb_base_white
    )

    /**
     * 夜间模式
     */
    val night: Theme = Theme(
        textColor333 = R.color.jyb_base_color_ccc,
        divide = R.color.night_base_item_divide_color,
        background = R.color.night_base_bg
    )
}
