/*
 * Creates the base line-chart data sets for the daily and OL chart types and styles each plotted
 * series. BaseConfig.IS_NIGHT_SKIN is read only when these functions run, so a skin change needs a
 * new data set. setColorAndLegendName assigns color, marker and legend by series index.
 */
package com.ixnelia.quotes.cryptoETF.data

import com.evdevan.comm.moduleconfig.BaseConfig
import com.ixnelia.compose.ui.R
import com.ixnelia.compose.ui.canvas.data.LineDataSet
import com.ixnelia.compose.ui.canvas.data.LinePointData
import com.ixnelia.compose.ui.canvas.data.LineType
import com.ixnelia.compose.ui.theme.colorDivide
import com.ixnelia.compose.ui.theme.colorDivide_Night
import com.ixnelia.compose.ui.theme.color666
import com.ixnelia.compose.ui.theme.color858B96
import com.ixnelia.compose.ui.theme.lineColorBlue
import com.ixnelia.compose.ui.theme.lineColorGreen
import com.ixnelia.compose.ui.theme.lineColorYellow
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisLineResponse
import com.ixnelia.quotes.cryptoETF.utils.getHKTimeTotalSize
import com.ixnelia.quotes.cryptoETF.utils.getHkHalfTime

/**
 * The daily set uses a fixed first argument of 30, while the OL set takes it from
 * getHKTimeTotalSize and also passes getHkHalfTime.
 */
fun initBaseLineDay() = LineDataSet(
    30,
    lineColor = if(BaseConfig.IS_NIGHT_SKIN) colorDivide_Night else colorDivide,
    legendTextColor = if(BaseConfig.IS_NIGHT_SKIN) color858B96 else color666,
    horizontalLineCount = 3,
    lineType = LineType.DAY
)

fun initBaseLineOl() = LineDataSet(
    getHKTimeTotalSize(),
    lineColor = if(BaseConfig.IS_NIGHT_SKIN) colorDivide_Night else colorDivide,
    legendTextColor = if(BaseConfig.IS_NIGHT_SKIN) color858B96 else color666,
    horizontalLineCount = 3,
    halfTime = getHkHalfTime(),
    lineType = LineType.OL
)

/**
 * Index 0 is blue and 1 is yellow; any other index, including negative ones, gets green, for both
 * the line color and the circle drawable.
 */
fun setColorAndLegendName(linePointData: LinePointData, index: Int, data: CryptoETFAnalysisLineResponse.Data) {
    linePointData.lineColor =
        when (index) {
            0 -> lineColorBlue
            1 -> lineColorYellow
            else -> lineColorGreen
        }

    linePointData.circleRes =
        when (index) {
            0 -> R.drawable.circle_blue
            1 -> R.drawable.circle_yellow
            else -> R.drawable.circle_green
        }

    // The legend is the first two characters of the first item's etfName, for example "ABCD" gives
    // "AB" and "A" stays "A". An empty list or a null name gives "".
    linePointData.legendName = data.list.firstOrNull()
        ?.etfName
        ?.let {
            if (it.length > 2) it.substring(0, 2) else it
        } ?: ""
}
