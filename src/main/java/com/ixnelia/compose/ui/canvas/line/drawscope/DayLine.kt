/*
 * Draws the lines of a scrollable chart whose data runs right to left: index 0 sits nearest the
 * right edge and each later point steps left by stepWidth. For every line in
 * lineDataSet.linesData, drawDayLinesScroll and drawDayLines scale values by that line's own min
 * and max, then draw straight segments from point to point. Each also appends the visible points,
 * carrying screen x and y, as one list to savePointsOffsetList. drawOffsetXPath instead draws one
 * window as two Paths, solid for normal points and gray dashed for added points, and collects the
 * visible points into offsets.
 */
package com.ixnelia.compose.ui.canvas.line.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

import com.ixnelia.compose.ui.canvas.data.DataPoint
import com.ixnelia.compose.ui.canvas.data.LineDataSet
import com.ixnelia.compose.ui.canvas.data.LinePointData
import com.ixnelia.compose.ui.canvas.utils.calculateIndicesAndDataPoints
import com.ixnelia.compose.ui.canvas.utils.getDashPathEffect
import com.ixnelia.compose.ui.canvas.utils.getDashPathEffect5
import com.ixnelia.compose.ui.canvas.utils.getLineMaxOffset
import com.ixnelia.compose.ui.canvas.utils.getMaxMinValue

fun DrawScope.drawDayLinesScroll(
    lineDataSet: LineDataSet,
    offset: Float,
    stepWidth: Float,
    lineDrawHeight: Float,
    savePointsOffsetList: ArrayList<ArrayList<DataPoint>>
) {
    val drawWidth = size.width
    val screenVisibleCount = lineDataSet.screenVisibleCount

    for (line in lineDataSet.linesData) {
        val linePoints = line.linePoints

        val maxOffset = getLineMaxOffset(
            linePoints.size,
            stepWidth, drawWidth, screenVisibleCount
        )

        val maxAndMin = linePoints.getMaxMinValue()
        // Each line is scaled on its own: first is used as the minimum, and second minus first as
        // the range passed to getPathY.
        val minY = maxAndMin.first
        val yRange = maxAndMin.second - minY
        //目前表示最左边
        //偏移量   总格子数                 实际偏移
        //150  500             // 返回 150
        //600  500             // 返回 500
        //40   500             // 返回 40
        //-20  500             // 返回 0
        val adjustOffset = offset.coerceIn(0f, maxOffset)

        // 计算出屏幕可视区域的起始索引和结束索引
        val (startIndex, endIndex, adjustedOffset) = calculateIndicesAndDataPoints(
            linePoints,
            maxOffset,
            stepWidth,
            screenVisibleCount,
            offset,
        )
        // A line with nothing visible is skipped without appending a list. savePointsOffsetList
        // can then hold fewer entries than linesData, so its indices need not match line indices.
        if (adjustedOffset.isEmpty()) {
            continue
        }

        val pointsOffset = ArrayList<DataPoint>()
        //记录上一点
        var lastPoint: DataPoint? = null
        linePoints.forEachIndexed { index, dataPoint ->
            // 计算X坐标，所有点随滑动距离整体平移
            val pathX = drawWidth - (index * stepWidth) + adjustOffset
            val pathY = getPathY(dataPoint, minY, yRange, lineDrawHeight)
            val time = dataPoint.time

            lastPoint?.let {
                val lastX = it.x
                val lastY = it.y
                val isAddPoint = it.isAddPoint
                // The dash depends on the segment's start point. The segment leaving an added
                // point is dashed, and the one entering it is solid.
                val pathEffect = if (isAddPoint) {
                    //是补充的点,需要设置虚线
                    getDashPathEffect5()
                } else {
                    null
                }
                drawLine(
                    color = line.lineColor,
                    start = Offset(lastX, lastY),
                    end = Offset(pathX, pathY),  // 从当前点绘制到下一个点
                    strokeWidth = 1.dp.toPx(),
                    cap = StrokeCap.Round,
                    pathEffect = pathEffect
                )
            }

            // This keeps one extra step past the left edge. In the example above, x from -10 to
            // 300 keeps indices 5 through 36.
            if (pathX >= -stepWidth && pathX <= drawWidth) {
                //只保存屏幕内的点
                pointsOffset.add(
                    dataPoint.copy(
                        x = pathX,
                        y = pathY
                    )
                )
            }
            // 更新前一个点
            lastPoint = dataPoint.copy(
                x = pathX,
                y = pathY
            )
        }
        // 保存所有数据点坐标
        savePointsOffsetList.add(pointsOffset)
    }
}

fun DrawScope.drawDayLines(
    lineDataSet: LineDataSet,
    offset: Float,
    stepWidth: Float,
    lineDrawHeight: Float,
    savePointsOffsetList: ArrayList<ArrayList<DataPoint>>
) {
    val drawWidth = size.width
    val screenVisibleCount = lineDataSet.screenVisibleCount

    for (line in lineDataSet.linesData) {
        val pointsOffset = ArrayList<DataPoint>()
        val linePoints = line.linePoints
        val maxOffset = getLineMaxOffset(
            linePoints.size,
            stepWidth, drawWidth, screenVisibleCount
        )
        val maxAndMin = linePoints.getMaxMinValue()
        val minY = maxAndMin.first
        val yRange = maxAndMin.second - minY
        val adjustOffset = offset.coerceIn(0f, maxOffset)
        
        val (startIndex, endIndex, adjustedOffset) = calculateIndicesAndDataPoints(
            linePoints,
            maxOffset,
            stepWidth,
            screenVisibleCount,
            offset,
        )
        
        if (adjustedOffset.isEmpty()) {
            continue
        }

        var lastPoint: DataPoint? = null
        for (index in startIndex until endIndex) {
            val dataPoint = linePoints[index]
            // Here the offset only selects the range from startIndex to endIndex, and the window
            // is pinned with no sub-step shift. startIndex sits at the right edge and each
            // following index steps left, so with stepWidth 10, startIndex 20 is at 300 and index
            // 50 is at 0.
            val pathX = drawWidth - ((index - startIndex) * stepWidth)
            // 使用 getPathY 获取第一个路径的 Y 坐标
            val pathY = getPathY(dataPoint, minY, yRange, lineDrawHeight)
            val time = dataPoint.time

            lastPoint?.let {
                val lastX = it.x
                val lastY = it.y
                val isAddPoint = it.isAddPoint
                val pathEffect = if (isAddPoint) {
                    //是补充的点,需要设置虚线
                    getDashPathEffect5()
                } else {
                    null
                }
                drawLine(
                    color = line.lineColor,
                    start = Offset(lastX, lastY),
                    end = Offset(pathX, pathY),  // 从当前点绘制到下一个点
                    strokeWidth = 1.dp.toPx(),
                    cap = StrokeCap.Round,
                    pathEffect = pathEffect
                )
            }

            // Points left of x = 0 are still used as segment ends but are not saved.
            if (pathX >= 0) {
                // 保存转换后的坐标点，而不是原始坐标
                pointsOffset.add(
                    dataPoint.copy(
                        x = pathX,
                        y = pathY
                    )
                )
            }
            
            // 更新前一个点
            lastPoint = dataPoint.copy(
                x = pathX,
                y = pathY
            )
        }
        // 保存所有数据点坐标
        savePointsOffsetList.add(pointsOffset)
    }
}

// 普通点用实线绘制，补充的点用灰色虚线绘制
fun DrawScope.drawOffsetXPath(
    startIndex: Int,
    endIndex: Int,
    linePoints: List<DataPoint>,
    adjustedOffset: Float,
    stepWidth: Float,
    lineDrawHeight: Float,
    minY: Float,
    yRange: Float,
    offsets: ArrayList<DataPoint>,
    line: LinePointData
) {
    val drawWidth = size.width
    
    // originalPath collects runs of normal points and fillPath collects runs of added points. Each
    // path is stroked once after the loop, so every segment in a run shares one style.
    val originalPath = Path()
    val fillPath = Path()

    for (index in startIndex until endIndex) {
        val dataPoint = linePoints[index]
        val pathX = drawWidth - ((index - startIndex) * stepWidth)
        val pathY = getPathY(dataPoint, minY, yRange, lineDrawHeight)
        val time = dataPoint.time
        val isAddPoint = dataPoint.isAddPoint

        val currentPath = if (isAddPoint) fillPath else originalPath
        // A new subpath starts whenever isAddPoint changes, and the step from one run to the next
        // is stroked in the previous run's path.
        if (index == startIndex) {
            // The first point only moves. This also keeps linePoints[index - 1] from being read
            // before startIndex.
            currentPath.moveTo(pathX, pathY)
        } else if (linePoints[index - 1].isAddPoint != isAddPoint) {
            val previousPath = if (isAddPoint) originalPath else fillPath
            // Take the flags F, F, T, T, F. Index 2 ends the solid run with a line to it in
            // originalPath, and index 4 ends the dashed run with a line to it in fillPath. So the
            // step into an added run is solid and the step out of it is dashed.
            previousPath.lineTo(pathX, pathY)
            currentPath.moveTo(pathX, pathY)
        } else {
            currentPath.lineTo(pathX, pathY)
        }

        // Only points at x >= 0 are added to the caller's offsets. When startIndex equals
        // endIndex, nothing is drawn or added.
        if (pathX >= 0) {
            offsets.add(
                dataPoint.copy(
                    x = pathX,
                    y = pathY,
                )
            )
        }
    }

    drawPath(
        path = originalPath,
        color = line.lineColor,
        style = Stroke(
            width = 1.dp.toPx(),
            cap = StrokeCap.Round,
            join = StrokeJoin.Round
        )
    )

    // Added-point runs use fixed gray at 2dp with getDashPathEffect, whatever line.lineColor is.
    drawPath(
        path = fillPath,
        color = Color.Gray,
        style = Stroke(
            width = 2.dp.toPx(),
            cap = StrokeCap.Round,
            join = StrokeJoin.Round,
            pathEffect = getDashPathEffect()
        )
    )
}
