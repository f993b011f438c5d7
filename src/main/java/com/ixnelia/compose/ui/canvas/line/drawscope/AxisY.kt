/*
 * Draws the y-axis of the chart. drawYAxisLine lays evenly spaced horizontal grid lines across the
 * full width, from the top of the plot down to lineHeight. drawYAxisLabels writes the minimum and
 * maximum of all plotted values as percent text at the left edge. The two functions are
 * independent and share only lineHeight and the LineDataSet settings.
 */
package com.ixnelia.compose.ui.canvas.line.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdevan.comm.utils.StockUnitUtils
import com.ixnelia.compose.ui.canvas.data.DataPoint
import com.ixnelia.compose.ui.canvas.data.LineDataSet
import com.ixnelia.compose.ui.canvas.utils.getMaxValueFromLinePoints
import com.ixnelia.compose.ui.canvas.utils.getMinValueFromLinePoints

/**
 * 绘制Y轴的刻度线, 有多少刻度=有多少线
 */
fun DrawScope.drawYAxisLine(
    lineDataSet: LineDataSet,
    lineHeight: Float,
) {
    val drawWidth = size.width
    val yAxisLineCount = lineDataSet.yAxisLineCount
    val lineColor = lineDataSet.lineColor

    //计算出需要绘制几条线和分成几段
    val segmentHeight = lineHeight / (yAxisLineCount - 1)
    // y轴线
    for (i in 0 until yAxisLineCount) {
        val currentY = i * segmentHeight
        drawLine(
            lineColor,
            Offset(0f, currentY),
            Offset(drawWidth, currentY),
            strokeWidth = 1f
        )
    }
}

fun DrawScope.drawYAxisLabels(
    lineHeight: Float,
    lineDataSet: LineDataSet,
    textMeasurer: TextMeasurer,
    pointsOffsetList: ArrayList<ArrayList<DataPoint>>
) {
    // The extremes cover every list in pointsOffsetList. If no value is found, the label falls
    // back to 0.
    val maxValue = pointsOffsetList.getMaxValueFromLinePoints() ?: 0f
    val minValue = pointsOffsetList.getMinValueFromLinePoints() ?: 0f

    val labelColor = lineDataSet.labelColor
    val labelTextStyle = TextStyle(
        color = labelColor,
        fontSize = 9.sp, textAlign = TextAlign.End
    )

    val yAxisLabelCount = lineDataSet.yAxisLabelsCount
    //y轴文字，从下往上第一个是最小值，然后是最大值
    for (i in 0 until yAxisLabelCount) {
        val value = if (i == 0) {
            minValue
        } else {
            maxValue
        }

        val textXOffset = 0f
        // Index 0 shows the minimum, 10dp above the plot bottom. Every other index shows the
        // maximum, 1dp below the top, so a count above 2 redraws the same label in the same place.
        val textYOffset = if (i == 0) {
            lineHeight - 10.dp.toPx()
        } else {
            1.dp.toPx()
        }
        drawText(
            textMeasurer,
            text = StockUnitUtils.keepDecimalEndFillZero(value) + "%",
            topLeft = Offset(textXOffset, textYOffset),
            style = labelTextStyle
        )
    }
}
