/*
 * Holds chart styling presets. One shared ConfigChartOptions sets the grid, text colors, row
 * count, visible count and axis formatters. A factory builds an up-down bar drawing config, and a
 * fixed top chart pairs a line-with-shadow left series with a bar right series. The two vals are
 * built once, when the object is first used, and every caller shares them.
 */
package com.ixnelia.quotes.ark.utils

import android.graphics.Paint
import com.velverio.market.util.getColor
import com.ixnelia.base.BaseChartFormatterType
import com.ixnelia.base.BaseChartType
import com.ixnelia.chart.R
import com.ixnelia.options.BaseDrawOptions
import com.ixnelia.options.ChartDrawOptions
import com.ixnelia.options.ConfigChartOptions

object ArkClloementChart {

    /**
     * Because this instance is shared, changing one of its fields changes it for every chart that
     * reads it.
     */
    val config = ConfigChartOptions().apply {
        needShowCenterChart = false
        needShowBottomChart = true
        needMinAndMaxOppChildLeft = true
        needShowChildRightChart = false
        gridColor = getColor(R.color.fundflow_itemdive_day)
        gridColorNight = getColor(R.color.night_base_item_divide_color)
        textColor = getColor(R.color.jyb_base_color_666)
        textColorNight = getColor(R.color.jyb_base_color_night_858B96)
        gridRows = 4
        showSize = 30
        topLeftForMatter = BaseChartFormatterType.price
        topRightForMatter = BaseChartFormatterType.bigamount
        bottomLeftForMatter = BaseChartFormatterType.bigamount
    }

    fun getChartDrawConfig(highLightColor: Int, otherColor: Int): ChartDrawOptions {
        // Built fresh on each call, and this local shadows the object's config; highLightColor
        // becomes twolineColor and otherColor becomes highLight.
        val config = ChartDrawOptions().apply {
            left = BaseDrawOptions(BaseChartType.upDownRect, R.color.jyb_base_color_308,
                    R.color.jyb_base_color_308, true, true,
                    twolineColor = highLightColor, highLight = otherColor)
        }
        return config
    }

    val topChart: ChartDrawOptions = ChartDrawOptions().apply {
        leftDrawFirst = false
        left = BaseDrawOptions(BaseChartType.lineShadow, R.color.color_FE6900,
                R.color.color_FE6900, true, false,
                twolineColor = getColor(R.color.color_40FE6900), highLight = getColor(R.color.transparent)).
                apply {
                    style = Paint.Style.FILL
                }
        right = BaseDrawOptions(BaseChartType.rect, R.color.jyb_base_color_308, R.color.jyb_base_color_308, false, false)
    }

}
