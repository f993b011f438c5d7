/*
 * Numeric codes for the day, week, month and year K-line periods.
 */
package com.ixnelia.option.core.type

enum class OptionKlineDateType(val value: Int) {
    DAY(3), WEEK(4), MONTH(5), YEAR(6)
}
