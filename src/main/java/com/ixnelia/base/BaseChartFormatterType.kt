/*
 * Lists the value styles that BaseChartFormatter.formatValue renders, one when branch each.
 */
package com.ixnelia.base

enum class BaseChartFormatterType {
    percentage, integer, price, totalvalue, bigamount;
}
