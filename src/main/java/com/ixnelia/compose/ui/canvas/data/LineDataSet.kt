package com.ixnelia.compose.ui.canvas.data

import androidx.compose.ui.graphics.Color

/**
 * One chart: its lines and how its grid is drawn. screenVisibleCount is how many points fill the
 * width; for the intraday line halfTime is the point count up to the midday break.
 */
data class LineDataSet(
    val screenVisibleCount: Int,
    val linesData: List<LinePointData> = emptyList(),
    val lineColor: Color = Color.LightGray,
    val legendTextColor: Color = Color.Gray,
    val horizontalLineCount: Int = 3,
    val halfTime: Int = 0,
    val lineType: LineType = LineType.DAY,
    val xAxisLabelsCount: Int = 3,
    val yAxisLabelsCount: Int = 2
) {
    /** A chart of the given line type, its other settings as the defaults. */
    constructor(
        screenVisibleCount: Int,
        linesData: List<LinePointData>,
        lineColor: Color,
        legendTextColor: Color,
        type: LineType
    ) : this(screenVisibleCount, linesData, lineColor, legendTextColor, lineType = type)

    val yAxisLineCount: Int
        get() = horizontalLineCount

    val labelColor: Color
        get() = legendTextColor

    val xAxisHalfCount: Int
        get() = halfTime
}
