package com.ixnelia.compose.ui.canvas.utils

import androidx.compose.ui.graphics.PathEffect
import com.ixnelia.compose.ui.canvas.data.DataPoint
import com.ixnelia.compose.ui.canvas.data.LinePointData

fun getDashPathEffect(): PathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)

fun getDashPathEffect5(): PathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 0f)

/**
 * How far a line can scroll: the width of the points beyond one screen.
 */
fun getLineMaxOffset(size: Int, stepWidth: Float, drawWidth: Float, screenVisibleCount: Int): Float =
    (size - screenVisibleCount).coerceAtLeast(0) * stepWidth

/**
 * The points shown for an offset: startIndex, endIndex (exclusive) and those points.
 */
fun calculateIndicesAndDataPoints(
    linePoints: List<DataPoint>,
    maxOffset: Float,
    stepWidth: Float,
    screenVisibleCount: Int,
    offset: Float
): Triple<Int, Int, List<DataPoint>> {
    val startIndex = (offset.coerceIn(0f, maxOffset) / stepWidth).toInt().coerceAtMost(linePoints.size)
    val endIndex = (startIndex + screenVisibleCount).coerceAtMost(linePoints.size)
    return Triple(startIndex, endIndex, linePoints.subList(startIndex, endIndex))
}

/** (min, max) of the points' y, (0, 0) for no points. */
fun List<DataPoint>.getMaxMinValue(): Pair<Float, Float> =
    Pair(minOfOrNull { it.y } ?: 0f, maxOfOrNull { it.y } ?: 0f)

/**
 * (max, min) of y over the points of all lines that fall on the screen for this offset.
 */
fun List<LinePointData>.calculateGlobalYRange(
    stepWidth: Float,
    canvasWidth: Float,
    screenVisibleCount: Int,
    offset: Float
): Pair<Float, Float> {
    val startIndex = (offset / stepWidth).toInt().coerceAtLeast(0)
    val visible = flatMap { it.linePoints.drop(startIndex).take(screenVisibleCount) }
    return Pair(visible.maxOfOrNull { it.y } ?: 0f, visible.minOfOrNull { it.y } ?: 0f)
}

fun ArrayList<ArrayList<DataPoint>>.getMaxValueFromLinePoints(): Float? =
    flatten().mapNotNull { it.value }.maxOrNull()

fun ArrayList<ArrayList<DataPoint>>.getMinValueFromLinePoints(): Float? =
    flatten().mapNotNull { it.value }.minOrNull()
