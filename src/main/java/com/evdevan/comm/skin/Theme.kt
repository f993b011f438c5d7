package com.evdevan.comm.skin

import com.evdevan.comm.R
import com.evdevan.comm.moduleconfig.BaseConfig

/**
 * 主题配置
 * @property textColor333 Int 文本颜色 333
 * @property textColor666 Int 文本颜色 666
 * @property divide Int 分割线
 * @property background Int 背景色
 */
data class Theme(
    val textColor333: Int,
    val textColor666: Int = if (BaseConfig.IS_NIGHT_SKIN) R.color.jyb_base_color_666 else R.color.jyb_base_color_night_858B96,
    val divide: Int,
    val background: Int
)
