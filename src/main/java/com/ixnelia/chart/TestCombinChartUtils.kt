/*
 * Builds preset chart settings: one grid configuration and four ChartDrawOptions presets. In most
 * presets a left series is paired with a right line series. Colours are given as resource ids.
 * Each call returns a new object, so a caller can change its copy without affecting later calls.
 */
package com.ixnelia.chart

import com.velverio.market.util.getColor
import com.ixnelia.base.BaseChartFormatterType
import com.ixnelia.base.BaseChartType
import com.ixnelia.options.BaseDrawOptions
import com.ixnelia.options.ChartDrawOptions
import com.ixnelia.options.ConfigChartOptions

import java.util.ArrayList

object TestCombinChartUtils {

    /**
     * Turns off the bottom chart, draws 5 grid rows, formats the top-left axis as price and the
     * top-right axis as percentage. isShowSize is passed through unchanged; isFullSize defaults to
     * true.
     */
    fun getConfigChart(isShowSize: Int, isFullSize: Boolean = true): ConfigChartOptions {
        return ConfigChartOptions().apply {
            setNeedShowBottomChart(false)
            setGridRows(5)
            setShowSize(isShowSize)
            setFullSize(isFullSize)
            setTopLeftForMatter(BaseChartFormatterType.price)
            setTopRightForMatter(BaseChartFormatterType.percentage)
        }
    }

    fun setLine(): ChartDrawOptions {
        return ChartDrawOptions().apply {
            // The left line uses both flags true; the right line has false then true. The bottom
            // entry has type NONE.
            setLeft(BaseDrawOptions(BaseChartType.line, R.color.jyb_base_color_red_70, R.color.jyb_base_color_red_70, true, true))
            setRight(BaseDrawOptions(BaseChartType.line, R.color.jyb_base_color_308, R.color.jyb_base_color_308, false, true))
            setOtherBottom(BaseDrawOptions(BaseChartType.NONE, R.color.jyb_base_color_green_50, R.color.jyb_base_color_green_50, false, false))
        }
    }

    /**
     * The left side is drawn from the caller's paintList, tagged with customizeType through the
     * customize flag. The right side is a yellow line with both flags false.
     */
    fun setTopLines(paintList: ArrayList<BaseDrawOptions>, customizeType: String): ChartDrawOptions {
        return ChartDrawOptions().apply {
            setNeedCustomize(true)
            setNeedLeftPaintList(true)
            setLeftPaintList(paintList)
            setCustomizeFlag(customizeType)
            setRight(BaseDrawOptions(BaseChartType.line, R.color.yellow_color, R.color.yellow_color, false, false))
        }
    }

    fun setTwoRect(): ChartDrawOptions {
        return ChartDrawOptions().apply {
            // This preset matches setLine except for the twoRect left type and setNeedOther(1).
            setNeedOther(1)
            setLeft(BaseDrawOptions(BaseChartType.twoRect, R.color.jyb_base_color_red_70, R.color.jyb_base_color_red_70, true, true))
            setRight(BaseDrawOptions(BaseChartType.line, R.color.jyb_base_color_308, R.color.jyb_base_color_308, false, true))
            setOtherBottom(BaseDrawOptions(BaseChartType.NONE, R.color.jyb_base_color_green_50, R.color.jyb_base_color_green_50, false, false))
        }
    }
    
    fun setUpDownRectAndLine() = ChartDrawOptions().apply {
        setNeedOther(3)
        // upDownRect also gets resolved colour values from getColor, red for up and green for
        // down, while the other arguments stay resource ids.
        setLeft(BaseDrawOptions(BaseChartType.upDownRect, R.color.jyb_base_color_red_70, R.color.jyb_base_color_red_70, true, true, upColor = getColor(R.color.jyb_base_color_red_70), downColor = getColor(R.color.jyb_base_color_green_50)))
        setRight(BaseDrawOptions(BaseChartType.line, R.color.jyb_base_color_308, R.color.jyb_base_color_308, false, true))
        setOtherBottom(BaseDrawOptions(BaseChartType.NONE, R.color.jyb_base_color_green_50, R.color.jyb_base_color_green_50, false, false))
    }

}
