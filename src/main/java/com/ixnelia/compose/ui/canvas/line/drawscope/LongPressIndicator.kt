/*
 * Draws a crosshair and a marker image at the data point nearest a long-press on a line chart, and
 * reports that point to a listener. For each line in pointList, findClosestXValue picks the point
 * whose canvas x is nearest the press. drawCircleImage then centers that line's bitmap on the
 * point, and drawLinesByLineType draws the dashed vertical and horizontal guides. All lines share
 * one MutableState that holds the last point found, and it is used when a line has no points.
 * Nothing is drawn when the press position is null.
 */
package com.ixnelia.compose.ui.canvas.line.drawscope

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.ixnelia.compose.ui.canvas.data.DataPoint
import com.ixnelia.compose.ui.canvas.listener.OnLongPressListener
import com.ixnelia.compose.ui.canvas.utils.getDashPathEffect
import kotlin.math.abs

/**
 * Expects pointList already in canvas coordinates, as drawOLLine builds it, with the line order
 * matching the keys of imageBitmaps.
 */
fun DrawScope.drawLongPressIndicator(
    lineHeight: Float, pointList: ArrayList<ArrayList<DataPoint>>, imageBitmaps: Map<Int, ImageBitmap>?,
    longPressPosition: Offset?, saveLongPressLastDrawPosition: MutableState<DataPoint?>,
    longPressListener: OnLongPressListener
) {
    val canvasWidth=size.width
    longPressPosition?.let {
        val pressX = it.x
        val pressY = it.y
        pointList.forEachIndexed { lineIndex, dataPoint ->
            val (position, valueIndex) = findClosestXValue(dataPoint, pressX)
            // Falling back only happens for an empty line, since any non-empty list yields a
            // point.
            var listPosition = position ?: saveLongPressLastDrawPosition.value
            // Falling back to the last drawn position has no index in the current list
            val listIndex = if (position == null) -1 else valueIndex
            if (listPosition != null) {
                drawCircleImage(imageBitmaps, lineIndex, listPosition, listIndex, dataPoint)
                drawLinesByLineType(listPosition, lineHeight, getDashPathEffect(), pressY, canvasWidth)
                // Fires once per line that has a point. isShowRight is true when the press is in
                // the right half, so a width of 1000 and a press x of 600 give true.
                longPressListener.onLongPress(pressX>(canvasWidth/2),listIndex,pointList)
                position?.let {
                    saveLongPressLastDrawPosition.value = position
                }
            }
        }
    }
}


private fun DrawScope.drawCircleImage(
    imageBitmaps: Map<Int, ImageBitmap>?,
    lineIndex: Int,
    listPosition: DataPoint,
    listIndex: Int,
    dataPoint: ArrayList<DataPoint>
) {
    val size=dataPoint.size
    imageBitmaps?.let {
        val circleBitmap = imageBitmaps[lineIndex]
        circleBitmap?.let {
            // Halving uses integer division, so a bitmap 25px wide gives 12. The image is centered
            // on the point by subtracting half its width and half its height.
            val circleRadius = it.width.div(2)
            val xPosition = when(listIndex.compareTo(0)){
                0-> listPosition.x
                else ->{
                    when(listIndex.compareTo(dataPoint.size-1)){
                        0->{
                            listPosition.x
                        }
                        else->{
                            listPosition.x
                        }
                    }
                }
            }
           drawImage(
               image=it,
               topLeft = Offset(
                   xPosition - circleRadius, listPosition.y - it.height.div(2)
               )
           )
        }
    }
}


private fun DrawScope.drawLinesByLineType(
     listPosition: DataPoint,
     lineHeight: Float,
     dashPathEffect: PathEffect,
     pressY: Float,
     canvasWidth: Float
 ) {
     // The vertical guide passes through the matched point from the top down to lineHeight, while
     // the horizontal guide follows the finger's y rather than the point's.
     drawLine(
         color = Color.Blue,
         start = Offset(listPosition.x, 0f),
         end = Offset(listPosition.x, lineHeight),
         pathEffect = dashPathEffect
     )
     drawLine(
         color = Color.Blue, start = Offset(0f, pressY), end = Offset(canvasWidth, pressY),
         pathEffect = dashPathEffect
     )
 }


/**
 * Does a linear scan, and the strict comparison keeps the first of several equally near points. An
 * empty list returns (null, -1). Example: x values 0, 50 and 100 with a press at 70 give
 * differences 70, 20 and 30, so index 1 wins.
 */
private fun findClosestXValue(
    positionList: List<DataPoint>,
    pointX: Float
): Pair<DataPoint?, Int> {
    var closestPosition:DataPoint? = null
    var minDifference = Float.MAX_VALUE
    var closestIndex = -1
    positionList.forEachIndexed{ index, item ->
       val difference= abs(item.x - pointX)
        if (difference < minDifference) {
            minDifference = difference
            closestPosition = item
            closestIndex = index
        }
    }
    return Pair(closestPosition, closestIndex)
}

private fun isLongPresOut(pointList: ArrayList<ArrayList<DataPoint>>, longPressPosition: Offset) =
    pointList.flatten().maxOfOrNull { it.x }
        ?.let { maxX -> longPressPosition.x > maxX } ?: false
