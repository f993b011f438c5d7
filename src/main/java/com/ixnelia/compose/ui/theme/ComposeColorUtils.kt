/*
 * Maps a price change to a display colour for rise, fall and no change, using two global flags
 * read on every call. IS_NIGHT_SKIN picks the day or night palette, and IS_HZLD picks whether red
 * or green means a rise. The composable version resolves colour resources itself. The plain
 * version works outside composition: it takes an ARGB int from StockUnitUtils and wraps it.
 */
package com.ixnelia.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.evdevan.comm.R
import com.evdevan.comm.base.config.BaseAppThemeConfig
import com.evdevan.comm.utils.StockUnitUtils

//依据价格获取颜色  实现 StockUnitUtils.getColorByPrice(xxxx)
@Composable
fun getColorByPrice(zdf : Float) : Color {
    // With IS_HZLD true, zdf = 1.5 gives red and zdf = -0.3 gives green. With it false, the two
    // swap.
    var isRed = BaseAppThemeConfig.IS_HZLD
    return if (!BaseAppThemeConfig.IS_NIGHT_SKIN) {
        // On the day skin a zero change shows the neutral day text colour. NaN fails both
        // comparisons and also lands in the else branch.
        when {
            zdf < 0 -> if (isRed) colorResource(id = R.color.jyb_base_color_green) else colorResource(id = R.color.jyb_base_color_red)
            zdf > 0 -> if (isRed) colorResource(id = R.color.jyb_base_color_red) else colorResource(id = R.color.jyb_base_color_green)
            else -> colorResource(id = R.color.fundflow_kline_text_day)
        }

    } else {
        when {
            zdf < 0 -> if (isRed) colorResource(id = R.color.night_base_green_color) else colorResource(id = R.color.night_base_red_color)
            zdf > 0 -> if (isRed) colorResource(id = R.color.night_base_red_color) else colorResource(id = R.color.night_base_green_color)
            else -> colorResource(id = R.color.fundflow_kLine_text_drak)
        }

    }
}

fun getColorByPriceToColor(zdf : Float) : Color{
    return Color(StockUnitUtils.getColorByPrice(zdf))
}
