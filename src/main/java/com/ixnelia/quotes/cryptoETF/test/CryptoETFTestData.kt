/*
 * Builds sample line-chart data for the crypto ETF views. Two top-level LineDataSet values use
 * initialLinesData for their points and pick divider and text colors by the night-skin flag.
 * initialLinesData makes three lines of a given length from a sine or cosine wave plus random
 * noise. Each line gets its own color and matching circle icon (blue, yellow, green).
 */
package com.ixnelia.quotes.cryptoETF.test

import com.evdevan.comm.moduleconfig.BaseConfig
import com.ixnelia.compose.ui.R
import com.ixnelia.compose.ui.canvas.data.DataPoint
import com.ixnelia.compose.ui.canvas.data.LineDataSet
import com.ixnelia.compose.ui.canvas.data.LinePointData
import com.ixnelia.compose.ui.canvas.data.LineType
import com.ixnelia.compose.ui.theme.getColor666
import com.ixnelia.compose.ui.theme.getColor858B96
import com.ixnelia.compose.ui.theme.getColorDivide
import com.ixnelia.compose.ui.theme.getColorDivide_Night
import com.ixnelia.compose.ui.theme.getLineColorBlue
import com.ixnelia.compose.ui.theme.getLineColorGreen
import com.ixnelia.compose.ui.theme.getLineColorYellow
import com.ixnelia.quotes.ark.utils.AnalysisUtils
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisItem
import com.ixnelia.quotes.cryptoETF.utils.getHKTimeTotalSize

import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * Top-level vals are set once when this file's properties are first initialized, so later changes
 * to BaseConfig.IS_NIGHT_SKIN do not recolor them.
 */
val initialBaseLineOL = LineDataSet(
    getHKTimeTotalSize(),
    initialLinesData(100),
    if (BaseConfig.IS_NIGHT_SKIN) getColorDivide_Night() else getColorDivide(),
    if (BaseConfig.IS_NIGHT_SKIN) getColor858B96() else getColor666(),
    type = LineType.OL
)

/**
 * Holds the same three-line style as above, with 200 points per line and LineType.DAY.
 */
val initialBaseLine = LineDataSet(
    30,
    initialLinesData(200),
    if (BaseConfig.IS_NIGHT_SKIN) getColorDivide_Night() else getColorDivide(),
    if (BaseConfig.IS_NIGHT_SKIN) getColor858B96() else getColor666(),
    type = LineType.DAY
)

fun timesAddData() {
    for (i in 0 until 200) {

    }
}


fun initialLinesData(size: Int): List<LinePointData> {
    val groupSize = 3

    val result = mutableListOf<LinePointData>()

    for (line in 0 until groupSize) {
        // Seeding from the current time plus line*1000 gives each line its own random sequence and
        // gives different values on each run.
        val random = Random(System.currentTimeMillis() + line * 1000L)
        getHKTimeTotalSize()
        val dataPoints = List(size) { index ->
            // 波形基值与噪声幅度随 line 变化
            val (baseWave, maxNoise) = when (line) {
                0 -> 50 + 20 * sin(index * 0.1) to 5f
                1 -> 80 + 40 * sin(index * 0.1) * cos(index * 0.1) to 8f
                else -> 100 + 60 * cos(index * 0.1) to 10f
            }
            val noise = (random.nextFloat() * maxNoise)
            val yValue =  (baseWave + noise).toFloat()
            // x is the point's position, from 0 to size-1.
            val xValue = index
            DataPoint(x = xValue, y = yValue, renderedY = yValue)
        }

        val color = when (line) {
            0 -> getLineColorBlue()
            1 -> getLineColorYellow()
            else -> getLineColorGreen()
        }
        val resId =
            when (line) { //极点图标
                0 -> R.drawable.circle_blue
                1 -> R.drawable.circle_yellow
                else -> R.drawable.circle_green
            }

        result.add(
            LinePointData(
                dataPoints = dataPoints,
                color = color,
                title = "Line ${line + 1}",
                iconRes = resId
            )
        )
    }
    return result
}


fun getCryptoETFAnalysisDataMoni(isUsEtf: Boolean){
    val list = mutableListOf<CryptoETFAnalysisItem>()
    // The inclusive range gives eleven items, with i from 0 to 10, each taking its color from
    // AnalysisUtils.getAnalysisFenJieColor(i).
    for (i in 0..10) {
        list.add(CryptoETFAnalysisItem("华夏比特币","100.83万 27.98%",AnalysisUtils.getAnalysisFenJieColor(i),null,i, null))
    }
}
