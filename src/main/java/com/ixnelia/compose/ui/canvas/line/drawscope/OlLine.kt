/*
 * Draws each line of a LineDataSet as a 1dp stroked polyline, with every line scaled to one shared
 * vertical range, and collects the points in canvas coordinates. drawOLLine gets maxY and minY
 * from calculateGlobalYRange for the visible window. For each line it calls drawOLPath to fill a
 * Path and a point list, strokes the path, and appends the list to allPointList for the long-press
 * search.
 */
package com.ixnelia.compose.ui.canvas.line.drawscope

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.ixnelia.compose.ui.canvas.data.DataPoint
import com.ixnelia.compose.ui.canvas.data.LineDataSet
import com.ixnelia.compose.ui.canvas.data.LinePointData
import com.ixnelia.compose.ui.canvas.utils.calculateGlobalYRange

fun DrawScope.drawOLLine(
    lineDataSet: LineDataSet,
    stepWidth: Float,
    canvasWidth: Float,
    offset: Float,
    lineDrawHeight: Float,
    allPointList: ArrayList<ArrayList<DataPoint>>
) {
    val screenVisibleCount = lineDataSet.screenVisibleCount
    val (maxY, minY) = lineDataSet.linesData.calculateGlobalYRange(
        stepWidth,
        canvasWidth,
        screenVisibleCount,
        offset
    )
    val drawMinY = minY
    // One range is shared by all lines, so they are drawn on a single scale.
    val yRange = maxY - minY
    lineDataSet.linesData.forEach { lineData ->
        val path = Path()
        val pointList = ArrayList<DataPoint>()
        drawOLPath(
            lineData.linePoints,
            stepWidth,
            lineDrawHeight,
            drawMinY,
            yRange,
            path,
            pointList
        )
        drawPath(
            path,
            lineData.lineColor,
            style = Stroke(width = 1.dp.toPx())
        )
        // Lists are appended and never cleared here, in the same order as linesData, so each
        // list's index equals its line index.
        allPointList.add(pointList)
    }
}


fun DrawScope.drawOLPath(
    currentDataPoints: List<DataPoint>,
    stepWidth: Float,
    canvasHeight: Float,
    minY: Float, yRange: Float,
    path: Path,
    allPointList: ArrayList<DataPoint>
) {

    currentDataPoints.forEachIndexed { index, point ->
        val x = index * stepWidth
        val y = getPathY(point, minY, yRange, canvasHeight)
        when (index) {
            // The first point starts the path, and each later point extends it with a straight
            // segment.
            0 ->path.moveTo(x, y)
            else ->path.lineTo(x, y)
        }
        // Keep the point with its on-canvas coordinates
        allPointList.add(
            point.copy(
                x = x,
                y = y
            )
        )
    }
}


private fun DrawScope.drawPathBG(
    lineDrawHeight: Float,
    stepWidth: Float,
    path: Path,
    line: LinePointData
) {
    path.lineTo(line.linePoints.size * stepWidth, lineDrawHeight)
    path.lineTo(0f, lineDrawHeight)
    path.close()
    drawPath(
        path = path, brush = Brush.verticalGradient(
            listOf(line.lineColor.copy(alpha = 0.3f), Color.Transparent)
        )
    )
}
