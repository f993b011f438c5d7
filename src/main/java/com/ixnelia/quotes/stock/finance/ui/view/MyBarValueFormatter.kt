/*
 * Formats bar value labels by looking up the drawn value in the chart beans, where it can match
 * either yValue or yFakeValue.
 */
package com.ixnelia.quotes.stock.finance.ui.view

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.evdevan.comm.utils.JNumber
import com.ixnelia.quotes.stock.finance.model.FinanceCommChartViewBean

/**
 * DefaultValueFormatter(0) is only the base class; the override below builds every label.
 */
class MyBarValueFormatter(private val mIsShowPercent: Boolean, private val mValues: List<FinanceCommChartViewBean>) : DefaultValueFormatter(0) {

    override fun getFormattedValue(value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler): String {
        var result = ""
        // Every bean is checked and the last match wins; if no bean matches, the label is empty.
        for (bean in mValues){
            if (value == bean.yValue){
                if (mIsShowPercent){
                    // Percent mode formats the drawn value itself, not a field of the bean, and
                    // appends a percent sign.
                    result = JNumber.keepTwoFloatWithEndFillZero(JNumber.keepTwoDecimalReturnStr(value)) + '%'
                }else{
                    if (bean.isMGSY){
                        result = bean.value
                    }else{
                        result = JNumber.formatBigNumKeepTwo(bean.yValue.toString())
                    }
                }
            }else if (value == bean.yFakeValue){
                if (mIsShowPercent){
                    result = JNumber.keepTwoFloatWithEndFillZero(JNumber.keepTwoDecimalReturnStr(value)) + '%'
                }else{
                    if (bean.isMGSY){
                        result = bean.value
                    }else{
                        result = JNumber.formatBigNumKeepTwo(bean.yValue.toString())
                    }
                }
            }
        }

        return result
    }
}
