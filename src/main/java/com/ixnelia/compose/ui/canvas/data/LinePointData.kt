package com.ixnelia.compose.ui.canvas.data

import androidx.compose.ui.graphics.Color

data class LinePointData(
    var linePoints: List<DataPoint> = emptyList(),
    var lineColor: Color = Color.Unspecified,
    var circleRes: Int = 0,
    var legendName: String = ""
) {
    /** A line by its points, colour, legend title and pole icon. */
    constructor(dataPoints: List<DataPoint>, color: Color, title: String, iconRes: Int) :
        this(linePoints = dataPoints, lineColor = color, circleRes = iconRes, legendName = title)
}
