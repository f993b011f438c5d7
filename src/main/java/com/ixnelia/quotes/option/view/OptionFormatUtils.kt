package com.ixnelia.quotes.option.view

import android.content.Context
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.StockUnitUtils
import com.ixnelia.quotes.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

/** An amount with its unit (e.g. 1.23M); def when there is none. keepSign keeps a minus sign. */
fun Double?.optioinFormatNumber(def: String, keepSign: Boolean = false): String {
    val value = this ?: return def
    return StockUnitUtils.getStockValueUnit(if (keepSign) value else abs(value))
}

/**
 * A number as text with two decimals and the unit, "+" before a rise when isAddJia; def when it is
 * not a number. The value is first shifted scale places to the left (0 keeps it), and isAbs drops
 * its sign.
 */
fun String?.formatTwoDecimalToString(def: String, unit: String, isAddJia: Boolean, scale: Int, isAbs: Boolean): String {
    var value = this?.trim()?.toBigDecimalOrNull() ?: return def
    value = value.movePointLeft(scale)
    if (isAbs) value = value.abs()
    val text = value.setScale(2, RoundingMode.HALF_UP).toPlainString() + unit
    return if (isAddJia && value > BigDecimal.ZERO) "+$text" else text
}

/** The colour of a rise, fall or no change: red rises with isHZLD (red up, green down), else green. */
fun Context.getPriceToHZLDOrLZHDColor(value: String?, isHZLD: Boolean): Int {
    val change = value?.trim()?.toFloatOrNull() ?: 0f
    val night = BaseConfig.IS_NIGHT_SKIN
    val red = resources.getColor(if (night) R.color.night_base_red_color else R.color.jyb_base_color_red)
    val green = resources.getColor(if (night) R.color.night_base_green_color else R.color.jyb_base_color_green)
    return when {
        change > 0 -> if (isHZLD) red else green
        change < 0 -> if (isHZLD) green else red
        else -> resources.getColor(if (night) R.color.night_base_gray_color else R.color.jyb_base_color_gray)
    }
}
