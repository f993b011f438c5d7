/*
 * Turns earnings-forecast items into chart beans for one selected metric.
 * financeCommChartViewBeans calls getValue for each item to pick a value and its percent by tab
 * and report type. It then builds one bean per item, holding that item's list index, and removes
 * the beans that have no value. isYeJiYuGao is a separate check on the report type.
 */
package com.ixnelia.quotes.stock.finance.utils

import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.utils.JNumber
import com.ixnelia.quotes.stock.finance.model.FinanceCommChartViewBean
import com.ixnelia.quotes.stock.finance.model.response.FinanceYeJiYuGaoItem

object StockFinanceUtils {

    fun financeCommChartViewBeans(
        yuGaoSelectTabType: Int,
        yuGaoSelectReportType: Int,
        yuGaoItems: ArrayList<FinanceYeJiYuGaoItem>,
    ): List<FinanceCommChartViewBean> {
        val result = ArrayList<FinanceCommChartViewBean>(yuGaoItems.size)
        // Each bean receives the item's position in the input, so after the null filter the kept
        // indices can have gaps.
        yuGaoItems.forEachIndexed { index, item ->
            val stockYuGao = getValue(yuGaoSelectTabType, yuGaoSelectReportType, item)
            val value = stockYuGao.first
            // A null value becomes the string "--", and that string is also what JNumber parses
            // into y.
            val valueStr = value?.toString() ?: "--"
            val y = JNumber.getFloatRemoveThousand(valueStr)
            LogUtils.d("yuGaoSelectTabType:$yuGaoSelectTabType,yuGaoSelectReportType:$yuGaoSelectReportType,item:$item,y:$y,valueStr:$valueStr")
            result.add(FinanceCommChartViewBean(
                item.reportingPeriod, index, y,
                (stockYuGao.second ?: "--").toString(),
                valueStr,
            ).apply {
                valueDouble = value
            })
        }
        // Only the first bean decides the outcome. If it has no value, the whole result is empty,
        // even when later items have values, and an empty input also gives an empty list.
        // Otherwise beans without values are removed; for example [3.0, null, 5.0] keeps two beans
        // with indices 0 and 2.
        val notNullValue = result.firstOrNull()?.valueDouble
        return if (notNullValue == null) {
            emptyList()
        } else {
            result.filter {
                it.valueDouble != null
            }
        }
    }

    fun isYeJiYuGao(selectReportType: Int): Boolean {
        // Only report types 6 and 7 count.
        return selectReportType == 6 || selectReportType == 7
    }

    /**
     * 根据选中的Tab(营收/净额)和报告类型取出数值及其百分比
     */
    private fun getValue(
        yuGaoSelectTabType: Int,
        yuGaoSelectReportType: Int,
        item: FinanceYeJiYuGaoItem,
    ): Pair<Double?, Double?> {
        val value: Double?
        val valuePercent: Double?
        if (yuGaoSelectTabType == 1/*营收预测*/) {
            // Report type 6 picks the ceiling pair; any other report type, including 7, picks the
            // floor pair.
            if (yuGaoSelectReportType == 6) {//一线
                value = item.revenueCeiling
                valuePercent = item.revenueCeilingPercent
            } else {
                value = item.revenueFloor
                valuePercent = item.revenueFloorPercent
            }
        } else {
            if (yuGaoSelectReportType == 6) {//一线
                value = item.netCeiling
                valuePercent = item.netCeilingPercent
            } else {
                value = item.netFloor
                valuePercent = item.netFloorPercent
            }
        }
        return value to valuePercent
    }

}
