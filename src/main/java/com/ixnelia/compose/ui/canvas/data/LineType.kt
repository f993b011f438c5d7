package com.ixnelia.compose.ui.canvas.data

/**
 * OL is the intraday (time-share) line, DAY the day/week/month line.
 */
enum class LineType {
    OL,
    DAY
}
