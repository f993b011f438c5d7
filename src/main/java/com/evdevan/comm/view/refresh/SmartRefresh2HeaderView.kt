/*
 * Makes a SmartRefreshLayout 2.x classic header whose two colours are read from
 * BaseConfig.IS_NIGHT_SKIN once, while the header is constructed.
 */
package com.evdevan.comm.view.refresh

import android.content.Context
import androidx.core.content.ContextCompat
import com.evdevan.comm.R
import com.evdevan.comm.moduleconfig.BaseConfig
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * Pull-to-refresh header for SmartRefreshLayout 2.x in the day or night skin.
 */
class SmartRefresh2HeaderView(context: Context) : ClassicsHeader(context) {
    init {
        val night = BaseConfig.IS_NIGHT_SKIN
        // The first colour is the primary (background) colour and the second the accent colour
        // used for text and arrow.
        setPrimaryColors(
            ContextCompat.getColor(context, if (night) R.color.night_base_bg else R.color.list_bg_day),
            ContextCompat.getColor(context, if (night) R.color.night_base_gray_color else R.color.jyb_base_color_999)
        )
    }
}
