package com.ixnelia.compose.ui.canvas.line.drawscope

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.ixnelia.compose.ui.canvas.data.DataPoint

// Maps the point's value onto the canvas height (top is max) with a 4dp padding at top and bottom
fun DrawScope.getPathY(point: DataPoint, minY:Float, yRange:Float,canvasHeight:Float): Float {
    val padding=4.dp.toPx()
    // With padding 4, canvasHeight 108, minY 0 and yRange 10, y 10 maps to 4 and y 0 to 104.
    return padding+(1f - (point.y - minY) / yRange) * (canvasHeight-2*padding)
}
