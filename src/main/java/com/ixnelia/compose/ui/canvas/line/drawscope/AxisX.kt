/*
 * Draws the bottom x-axis of a line chart. It draws vertical border lines over the full plot
 * height at the left and right edges, then one row of time labels whose tops sit at y =
 * lineHeight, just below the plot. drawXAxisLine chooses the labels from lineDataSet.lineType:
 * LineType.OL gets fixed times through drawOlLabels, and every other type gets times read from the
 * first list in pointsOffsetList through drawDateLabels. In both cases the outer labels are inset
 * 5dp from the edges, middle labels are centred on an x position, and drawTextLabel draws each
 * one.
 */
package com.ixnelia.compose.ui.canvas.line.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixnelia.compose.ui.canvas.data.DataPoint
import com.ixnelia.compose.ui.canvas.data.LineDataSet
import com.ixnelia.compose.ui.canvas.data.LineType

fun DrawScope.drawXAxisLine(
    lineDataSet: LineDataSet,
    lineHeight: Float,
    textMeasurer: TextMeasurer,
    offset: Float,
    pointsOffsetList: ArrayList<ArrayList<DataPoint>>,
    stepWidth: Float,
) {
    val drawWidth = size.width

    val xAxisLabelCount = lineDataSet.xAxisLabelsCount
    val lineColor = lineDataSet.lineColor
    val labelColor = lineDataSet.labelColor

    val labelTextStyle = TextStyle(
        color = labelColor,
        fontSize = 9.sp, textAlign = TextAlign.Center
    )
    // This is the spacing when the first label sits at x = 0 and the last at drawWidth, so 5
    // labels over 400px are 100px apart. Only drawDateLabels places labels with it.
    val segmentWidth = drawWidth / (xAxisLabelCount - 1)

    // Date labels read only the first inner list. drawDayLines and drawDayLinesScroll append one
    // list per line, with the right-most point first. This is null when pointsOffsetList is empty,
    // and then every label is the empty string.
    val dataPoints = pointsOffsetList.firstOrNull()
    drawLine(lineColor, Offset(0f, 0f), Offset(0f, lineHeight), strokeWidth = 1f)
    drawLine(lineColor, Offset(drawWidth, 0f), Offset(drawWidth, lineHeight), strokeWidth = 1f)

    when (lineDataSet.lineType) {
        LineType.OL -> {
            //分时线
            drawOlLabels(
                this,
                xAxisLabelCount,
                segmentWidth,
                textMeasurer,
                labelTextStyle,
                drawWidth,
                lineDataSet,
                lineHeight,
                stepWidth
            )
        }

        else -> {
            //日k，周k，月k
            drawDateLabels(
                this,
                xAxisLabelCount,
                segmentWidth,
                dataPoints,
                textMeasurer,
                labelTextStyle,
                drawWidth,
                lineHeight
            )
        }
    }
}

private fun drawOlLabels(
    drawScope: DrawScope,
    xAxisLabelCount: Int,
    segmentWidth: Float,
    textMeasurer: TextMeasurer,
    labelTextStyle: TextStyle,
    drawWidth: Float,
    lineDataSet: LineDataSet,
    lineHeight: Float,
    stepWidth: Float
) {
    val dp5 = 5.dp
    val padding5 = with(drawScope) { dp5.toPx() }

    val timeList = listOf("9:30", "12:00", "16:00")
    val screenVisibleCount = lineDataSet.screenVisibleCount

    for (i in 0 until xAxisLabelCount) {
        // Index 0 shows 9:30, the last index shows 16:00, and every index between shows 12:00.
        // More than three labels therefore repeat 12:00 at the same centred x.
        val timeStr = if (i == 0) {
            timeList[0]
        } else if (i == xAxisLabelCount - 1) {
            timeList[2]
        } else {
            timeList[1]
        }
        val textLayoutResult = textMeasurer.measure(text = timeStr, style = labelTextStyle)
        // 获取文本的测量宽度和高度
        val textWidth = textLayoutResult.size.width
        val textHeight = textLayoutResult.size.height
        //获取屏幕分时线的半根的位置
        val screenCenterX = lineDataSet.xAxisHalfCount * stepWidth

        //计算文字
        var textXOffset = if (i == 0) {
            0f + padding5
        } else if (i == xAxisLabelCount - 1) {
            drawWidth - textWidth - padding5
        } else {
            // Middle labels ignore segmentWidth and centre on xAxisHalfCount * stepWidth. For
            // example, 60 * 2.5 = 150px, and a 30px-wide text then starts at x = 135.
            screenCenterX - (textWidth / 2)
        }
        //计算分时图成交量的线
        if (i == xAxisLabelCount / 2) {
            // Only index xAxisLabelCount / 2 draws the divider, at the middle label's x and over
            // the full plot height. With 2 labels that index is the last one, so the divider still
            // appears although no 12:00 label is drawn.
            drawScope.drawLine(
                lineDataSet.lineColor,
                Offset(screenCenterX, 0f),
                Offset(screenCenterX, lineHeight),
                strokeWidth = 1f
            )
        }
        drawTextLabel(drawScope, textLayoutResult, textXOffset, lineHeight)
    }
}

private fun drawDateLabels(
    drawScope: DrawScope,
    xAxisLabelCount: Int,
    segmentWidth: Float,
    dataPoints: ArrayList<DataPoint>?,
    textMeasurer: TextMeasurer,
    labelTextStyle: TextStyle,
    drawWidth: Float,
    lineHeight: Float
) {
    // x轴上的时间
    for (i in 0 until xAxisLabelCount) {
        // 计算当前位置的X坐标
        val currentX = i * segmentWidth

        // The left-most label shows the last point's time and the right-most label shows the
        // first, matching the right-to-left order of the points. The middle index is size / 2 - 1,
        // which is 4 for 10 points. For a single point it is -1, getOrNull returns null and the
        // label is empty.
        val timeStr = if (i == 0) {
            //第一个坐标为最后一个时间
            dataPoints?.lastOrNull()?.time ?: ""
        } else if (i == xAxisLabelCount - 1) {
            //最后一个坐标为第一个时间
            dataPoints?.firstOrNull()?.time ?: ""
        } else {
            //中间取中间的时间
            dataPoints?.getOrNull(dataPoints.size / 2 - 1)?.time ?: ""
        }
        val textLayoutResult = textMeasurer.measure(text = timeStr, style = labelTextStyle)
        drawTextLabels(
            drawScope,
            textLayoutResult,
            i,
            xAxisLabelCount,
            drawWidth,
            currentX,
            lineHeight
        )
    }
}

//对应的时间要边界处理
private fun drawTextLabels(
    drawScope: DrawScope,
    textLayoutResult: TextLayoutResult,
    i: Int,
    xAxisLabelCount: Int,
    drawWidth: Float,
    currentX: Float,
    lineHeight: Float
) {
    // 获取文本的测量宽度和高度
    val textWidth = textLayoutResult.size.width
    val textHeight = textLayoutResult.size.height
    val padding5 = with(drawScope) { 5.dp.toPx() }

    // 计算文本的位置
    val textXOffset = if (i == 0) {
        // Edge labels are inset 5dp to stay inside the plot, and middle labels are centred on
        // currentX. For example, i = 2 of 5 labels over 400px is centred on x = 200.
        0f + padding5
    } else if (i == xAxisLabelCount - 1) {
        drawWidth - textWidth - padding5
    } else {
        currentX - (textWidth / 2)
    }
    drawTextLabel(drawScope, textLayoutResult, textXOffset, lineHeight)
}

private fun drawTextLabel(
    drawScope: DrawScope,
    textLayoutResult: TextLayoutResult,
    textXOffset: Float,
    lineHeight: Float
) {
    drawScope.drawText(
        textLayoutResult,
        topLeft = Offset(textXOffset, lineHeight)
    )
}
