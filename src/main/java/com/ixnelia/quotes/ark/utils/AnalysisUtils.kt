/*
 * Maps holding-position types and palette indexes to display values for the ark analysis screens:
 * a localized name, a color and a fixed sort index per type, plus bounded lookups into two fixed
 * color palettes. Every lookup resolves resources on each call. Unknown types and out-of-range
 * indexes fall back to a default instead of failing. The center-value helper turns a numeric
 * string into a two-line label.
 */
package com.ixnelia.quotes.ark.utils

import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.StockUnitUtils
import com.velverio.market.util.getColor
import com.velverio.market.util.getDp
import com.velverio.market.util.getStr
import com.ixnelia.quotes.R

object AnalysisUtils {
    /**
     * Both widths are px values from getDp, computed once when the object first loads, so a later
     * change to BaseConfig.isEn does not resize them; English gets 100 and 94 dp, other languages
     * 112 and 88.
     */
    val f13valueWidth = getDp(if (BaseConfig.isEn) 100 else 112)//f13价值量宽度
    val f13numWidth = getDp(if (BaseConfig.isEn) 94 else 88)//市值宽度

    fun getAnalysisFenJieColor(position: Int): Int {
        val colors = arrayListOf(
                getColor(R.color.ark_color_position_zhanbi01),
                getColor(R.color.ark_color_position_zhanbi02),
                getColor(R.color.ark_color_position_zhanbi03),
                getColor(R.color.ark_color_position_zhanbi04),
                getColor(R.color.ark_color_position_zhanbi05),
                getColor(R.color.ark_color_position_zhanbi06),
                getColor(R.color.ark_color_position_zhanbi07),
                getColor(R.color.ark_color_position_zhanbi08)

        )
        // Any index outside 0..7, negatives included, gets the eighth color, so 7 and 20 both
        // return zhanbi08.
        return if (position in colors.indices) colors[position] else getColor(R.color.ark_color_position_zhanbi08)
    }
    //通用分界颜色
    fun getHoldStockFenJieColor(position: Int): Int {
        val colors = getHoldStockFenJieColorList()
        // This six-color list falls back to the ark zhanbi08 color from the other palette, so
        // index 6 does not repeat index 5.
        return if (position in colors.indices) colors[position] else getColor(R.color.ark_color_position_zhanbi08)
    }
    //通用分界颜色集合
    fun getHoldStockFenJieColorList(): ArrayList<Int> {
        return arrayListOf(
            getColor(R.color.hold_fenjie_stock_zhanbi01),
            getColor(R.color.hold_fenjie_stock_zhanbi02),
            getColor(R.color.hold_fenjie_stock_zhanbi03),
            getColor(R.color.hold_fenjie_stock_zhanbi04),
            getColor(R.color.hold_fenjie_stock_zhanbi05),
            getColor(R.color.hold_fenjie_stock_zhanbi06)
        )
    }
    //通用分界颜色资源id集合
    fun getHoldStockFenJieColors(): ArrayList<Int> {
        // Same order as getHoldStockFenJieColorList, so index i here is the resource id of color i
        // there.
        return arrayListOf(
            R.color.hold_fenjie_stock_zhanbi01,
            R.color.hold_fenjie_stock_zhanbi02,
            R.color.hold_fenjie_stock_zhanbi03,
            R.color.hold_fenjie_stock_zhanbi04,
            R.color.hold_fenjie_stock_zhanbi05,
            R.color.hold_fenjie_stock_zhanbi06
        )
    }

    //获取持仓类型名称
    fun getPositionName(positionType: Int): String{
        // Unknown types are labeled as core, while getPositionColor gives them the OTHER color.
        return when (positionType) {
            MAIN -> getStr(R.string.ark_hold_zhulicang)
            Core -> getStr(R.string.ark_hold_hexincang)
            OBSERVE -> getStr(R.string.ark_hold_guanchacang)
            OTHER -> getStr(R.string.base_others)
            else -> getStr(R.string.ark_hold_hexincang)
        }
    }

    //获取持仓类型颜色
    fun getPositionColor(positionType: Int): Int {
        return when (positionType) {
            MAIN -> getColor(R.color.ark_color_mian)
            Core -> getColor(R.color.ark_color_core)
            OBSERVE -> getColor(R.color.ark_color_guancha)
            OTHER -> getColor(R.color.ark_color_pie_qita)
            else -> getColor(R.color.ark_color_pie_qita)
        }
    }

    //持仓类型index
    fun getPositionTypeIndex(positionType: Int): Int {
        // Sort order differs from the constant values: Core sorts first at 0 although OTHER has
        // the constant 0, and unknown types also sort at 0.
        return when (positionType) {
            Core -> 0
            MAIN -> 1
            OBSERVE -> 2
            OTHER -> 3
            else -> 0
        }
    }

    /**
     * 获取中心的总市值string
     */
    fun getCenterValue(centerValue: String): String {
        // Unparsable input such as abc counts as 0.0; the result puts the formatted amount on one
        // line and the zongguimo label on the next.
        val value = centerValue.toDoubleOrNull() ?: 0.0
        val float = StockUnitUtils.getTotalValueUnit(value)
        return float + "\n" + getStr(R.string.zongguimo)
    }

    const val Core = 1//禾芯仓/核心仓
    const val MAIN = 2//主力仓
    const val OBSERVE = 3//观察仓
    const val OTHER = 0//其他
}
