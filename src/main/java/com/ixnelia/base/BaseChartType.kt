/*
 * Enumerates the chart drawing styles, including a NONE value.
 */
package com.ixnelia.base

enum class BaseChartType {
    NONE, line, lineShadow, rect, twoRect, round, upDownRect, lineAndBuySell
}
