package com.ixnelia.compose.ui.canvas.data

import androidx.compose.ui.graphics.Color

data class LinePointData(
    var linePoints: List<DataPoint> = emptyList(),
    var lineColor: Color = Color.Unspecified,
    var circleRes: Int = 0,
    var legendName: String = ""
)
