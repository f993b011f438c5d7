package com.ixnelia.compose.ui.canvas.data

/**
 * One point of a line. y is the plotted value until the drawing code copies the point with its
 * canvas coordinates in x and y; value keeps the original number for the axis labels.
 */
data class DataPoint(
    val lineIndex: Int = 0,
    var y: Float = 0f,
    var x: Float = 0f,
    var time: String? = null,
    var value: Float? = null,
    var name: String? = null,
    var isMissing: Boolean = false
) {
    /** A point at index x whose number is y, drawn at renderedY (the same as y until it is scaled). */
    constructor(x: Int, y: Float, renderedY: Float) : this(y = renderedY, x = x.toFloat(), value = y)

    /** A point added to fill a gap, drawn dashed. */
    val isAddPoint: Boolean
        get() = isMissing
}
