/*
 * Turns raw market-data strings, which may be null, empty, "NULL" or "--", into display text:
 * numbers with units and signs, percentages, padded codes, times and dates, plus TextView colour
 * and size spans. Most functions first call isTextEmptyOrGG and return a placeholder ("--" or a
 * caller-supplied default) before they parse anything. Number formatting is handed to JNumber,
 * ReportBase and StockUnitUtils, and pieces are joined through the format_2_text string resource.
 * The colour helpers read BaseConfig.IS_NIGHT_SKIN and the application context. The functions keep
 * no state, so they can be called in any order.
 */
package com.velverio.market.util

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.utils.JNumber
import com.evdevan.comm.utils.StockUnitUtils
import com.velverio.market.R
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/****************************************************/
//设置通用的展示number值，附加单位Unit
/****************************************************/

/** 为空、"--" 或数值为0时返回 def，否则按 formatKeepTwoDecimal 格式化并附加单位 */
fun String?.formatTwoDecimalAndZeroToGG(unit: String = "", def: String = "0.00"): String {
    if (isTextEmptyOrGG()) return def
    val tempNumber = this?.toBigDecimalOrNull()
    // compareTo is used because BigDecimal.equals also compares scale: "0.00" is not equal to
    // ZERO, but compareTo gives 0. So "0.00" returns def, unparsable text returns def, and "1.5"
    // goes to formatKeepTwoDecimal.
    return if (tempNumber == null || tempNumber.compareTo(BigDecimal.ZERO) == 0 || this == null) def else formatKeepTwoDecimal(
        unit,
        def
    )
}

/****************************************************/
//
// 1. 空值 --》 "--"
// 2. 0     --》"0"
// 其余交由 ReportBase.moreThanTenThousandKeepTwo 处理
/****************************************************/
fun String?.toFormatBigNumKeepTwo2(stockCode: String, isgu: Boolean = false): String {
    if (isTextEmptyOrGG()) return "--"
    // Only these three literal spellings of zero give "0"; "0.000" or "-0" still goes through
    // ReportBase.
    if (this != "0" && this != "0.0" && this != "0.00")
        return ReportBase.moreThanTenThousandKeepTwo(
            this,
            isgu,
            stockCode,
            BaseApplication.context_language
        )
    return "0"
}

fun formatRemovedHtmlTags(content: String): String {
    val pattern = Regex("")
    // Both paths cut the result to at most 50 characters; if the replacement throws, the untouched
    // content is cut instead.
    return try {
        pattern.replace(content, "")
            .take(50)
    } catch (e: Exception) {
        content.take(50)
    }
}

fun String?.getFilterCode() :String{
    if (this.isTextEmptyOrGG()) return "--"
    // Text starting with a digit comes back unchanged; otherwise exactly one leading character is
    // dropped, e.g. "A600000" becomes "600000".
    if (this!!.get(0).isDigit()) return this
    return this.substring(1)
}

/** 按 Locale.US 加千分位分隔符 */
fun String?.formatThousandsSeparator(): String {
    if (isTextEmptyOrGG()) return "--"
    val regex = Regex("")
    // Text that fails the match is returned as it is, not as "--".
    if (!regex.matches(this!!)) {
        return this
    } else {
        val longValue = this.toLong()
        // Locale.US fixes comma grouping, e.g. 1234567 becomes "1,234,567".
        val formatter = NumberFormat.getNumberInstance(Locale.US)
        return formatter.format(longValue)
    }
}

fun convertTimeFormatHHMMSS(timeStr: String): String {
    // The time is packed as an integer HHMMSS, e.g. 93005 gives hours 9, minutes 30, seconds 5;
    // non-integer text returns "--".
    val timeInt = timeStr.toIntOrNull() ?: return "--"
    val hours = timeInt / 10000
    val minutes = (timeInt % 10000) / 100
    val seconds = timeInt % 100
    return String.format("", hours, minutes, seconds)
}

/** isEmpty Or "NULL" Or GG */
fun String?.isTextEmptyOrGG(): Boolean {
    // Locale.ROOT keeps the "NULL" comparison independent of the device locale, so "null" and
    // "Null" also count as empty.
    return TextUtils.isEmpty(this) || this?.uppercase(Locale.ROOT) == "NULL" || this == "--"
}

/** isEmpty ,return '--' */
fun String?.isEmptyGangGang(): String {
    // Only null or "" map to "--"; unlike isTextEmptyOrGG, "NULL" and "--" pass through.
    return if (this == null || this.length == 0) "--" else this
}

/** isTextEmptyOrGG return str2's value */
fun String?.isEmptyOr(str2: String): String {
    // A non-placeholder receiver is never null, so the elvis only satisfies the type checker.
    return if (this.isTextEmptyOrGG()) str2 else this ?: str2
}

/**按 format_2_text 拼接两个字符串*/
fun String.append(str: String):String {
    return String.format(R.string.format_2_text.toStr(),this, str)
}

/** change String to Float */
fun String.changeToFloat(): Float {
    return if (!TextUtils.isEmpty(this)) {
        toFloatOrNull() ?: 0f
    } else 0f
}

/**保留两位小数  增加+ 包含单位
 * 1.12 >> +1.12B
 * @unit:单位*/
fun String?.isAddJiaTagAndUnit(unit: String = ""): String {
    var add = ""
    if(JNumber.isPriceOverZero(this))  add += "+"
    // The "+" is added only when JNumber.isPriceOverZero accepts the receiver; the number part
    // comes from toFormatBigNumKeepTwo.
    return add+this?.toFormatBigNumKeepTwo(unit)
}

/**保留两位小数  增加+ 包含单位
 * 1.12 >> +1.12B
 * @unit:单位*/
fun String?.isAddJiaTagAndKeepTwoDecimal(unit: String = ""): String {
    // Placeholders return early so "--" never gets a sign.
    if (this.isTextEmptyOrGG()) return "--"
    return "${if (JNumber.isPriceOverZero(this)) "+" else ""}${this.formatKeepTwoDecimal(unit)}"
}

fun String.isAddJiaTagAndUnit2(number:String): String {
    // The sign depends on the receiver, but the shown text is number, e.g.
    // "2.5".isAddJiaTagAndUnit2("2.50%") gives "+2.50%".
    return "${if (JNumber.isPriceOverZero(this)) "+" else ""}${number}"
}

/**保留两位小数  包含单位   unit:单位
 * */
fun String?.toFormatBigNumKeepTwo(unit: String = ""): String {
    if (isTextEmptyOrGG()) return "--"
    return "${JNumber.formatBigNumKeepTwo(this)}$unit"
}

/** 格式化数值并附加单位 unit，空值或 "--" 返回 def */
fun String?.formatKeepTwoDecimal(unit: String = "", def: String = "0.00"): String {
    if (isTextEmptyOrGG()) return def
    // A receiver that passes the placeholder check but is not numeric makes toFloat throw.
    return String.format(
        R.string.format_2_text.toStr(),
        String.format("", this?.toFloat()),
        unit
    )
}

/** toStr format x DecimalPlaces x表示需要保留的位数*/
fun String?.formatKeepCustomDecimal(customDecimal: Int, unit: String = "", def: String = "0.00"): String {
    if (isTextEmptyOrGG()) return def
    return String.format(
        R.string.format_2_text.toStr(),
        String.format(
            "%.${customDecimal}f",
            this?.toFloatDefault(0f)
        ),
        unit
    )
}

/**
 * 17.45=>1745%
 * */
fun String.formatPercentage(): String{
    // toNotNullText(false) gives "--" only for empty or "NULL" input, so those cases and the
    // literals "0.0" and "0.00" all give "0%".
    if(toNotNullText(false)=="--" ||this=="0.0" || this=="0.00") return "0%"
    else if((this.length >0 && (this.substring(0, 1) == "0"))){
        if(this.indexOf(".0") >0)
            // For text like "0.05", indexOf(".0") is 1, so substring(3) gives "5" and the result
            // is "5%".
            return  this.substring(this.indexOf(".0")+2)+"%"
        else if( this.indexOf(".") > 0) {
            val floatText =  JNumber.keepTwoDecimal(this)
            // The digits after the point in JNumber.keepTwoDecimal's result become the percentage.
            return JNumber.keepTwoDecimal(this).substring(floatText!!.indexOf(".") + 1) + "%"
        }
    }else if((this.length >0 && this.toFloat() >= 1)){
        val formatText =  JNumber.keepTwoDecimal(this)
        return formatText!!.replace(".", "") + "%"
    }
    // Text that fits no branch, such as "0" without a point, a negative value or a fraction with
    // no leading zero, is returned unchanged.
    return this
}

fun String?.toNotNullText(percentage: Boolean = true): String {
    return if (TextUtils.isEmpty(this) || this?.uppercase(Locale.ROOT) == "NULL") {
        "--"
    } else {
        // "%" is added only when percentage is true; "NULL" has already been excluded above.
        if (percentage && this?.uppercase(Locale.ROOT) != "NULL") {
            return this + "%"
        } else {
            return this.toString()
        }
    }
}

fun String?.toNotNullText2(def: String="--",unit: String = ""): String {
    return if (TextUtils.isEmpty(this) || this?.uppercase(Locale.ROOT) == "NULL") {
        def
    } else {
        // The unit is appended only when it is non-empty; def is used only for empty or "NULL"
        // input.
        if (unit.length >0 && this?.uppercase(Locale.ROOT) != "NULL") {
            return this + unit
        } else {
            return this.toString()
        }
    }
}
/** String 是否包含数字*/
fun String.isContainsNum(): Boolean {
    // Returns at the first digit found; an empty string gives false.
    for (i in this.indices) {
        if (this[i].isDigit()) {
            return true
        }
    }
    return false
}

/** 左侧用 target 补足到 customNumber 位，空值返回 def */
fun String?.formatToCustomNumberOfDigits(customNumber: Int =6,def:String="",target: Char ='0'): String {
    return if (this.isTextEmptyOrGG()) def else {
        // padStart never truncates: "123" becomes "000123", while "12345678" stays as it is.
        this?.padStart(customNumber,target) ?: def
    }
}

fun String.getFirstCharWord(): String {
    return if(this.length == 0) "" else {
        return substring(0,1)
    }
}

/**
 * 文本中将符合的字符串改成Str
 * @param str 需要改变的字符串
 * @param replaceStr 需要换成什么字符串
 */
fun String?.replaceStr(str: String, replaceStr: String): String {
    return if (this == null) {
        ""
    } else if (this.contains(str)) replace(str, replaceStr) else {
        this
    }
}

/**
 * 设置文本中符合目标值开始的位置设置颜色
 * @param changeColorStr 目标Str
 * @param color 需要设置的颜色
 * @proportion 需要设置的字体大小，相对于TextView
 */
fun TextView.setTextColorAndSizeAtPosition(changeColorStr: String,color :Int, proportion: Float = 1f) {
    if (!TextUtils.isEmpty(this.text) && !changeColorStr.isTextEmptyOrGG()) {
        val text = this.text.toString()
        // Both strings are upper-cased, so the match ignores case; only the first occurrence gets
        // styled.
        val indexPoint = text.uppercase(Locale.ROOT).indexOf(changeColorStr.uppercase(Locale.ROOT))
        if (indexPoint == -1) return
        // The spannable is built from plain toString text, so spans already on the TextView are
        // dropped.
        val spannableStr = SpannableString(this.text.toString())
        val colorSpan = ForegroundColorSpan(color)
        // With the default proportion of 1f the size span leaves the size unchanged and only the
        // colour changes.
        spannableStr.setSpan(RelativeSizeSpan(proportion), indexPoint, changeColorStr.length + indexPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStr.setSpan(colorSpan, indexPoint, changeColorStr.length + indexPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = spannableStr
    }
}

/**
 * 设置文本中符合目标值开始的位置设置颜色,大小写忽略
 * @param changeColorStr 目标Str
 * @param color 需要设置的颜色,Int类型
 *
 */
fun TextView.setTextColorAtPosition(changeColorStr: String, color: Int) {
    if (!TextUtils.isEmpty(this.text) && !changeColorStr.isTextEmptyOrGG()) {
        val text = this.text.toString()
        val indexPoint = text.uppercase(Locale.ROOT).indexOf(changeColorStr.uppercase(Locale.ROOT))
        if (indexPoint == -1) return
        val spannableStr = SpannableString(this.text.toString())
        val colorSpan = ForegroundColorSpan(color)
        spannableStr.setSpan(colorSpan, indexPoint, changeColorStr.length + indexPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = spannableStr
    }
}

/****************************************************/
//扩展在TextView中设置红绿背景&字体色
/****************************************************/
fun TextView.setGreenStrokeAndColor(setStrock: Boolean = true,isHZLD: Boolean = true): Unit {
    // When isHZLD is false this hands off to the red helper. Only setStrock is passed, so that
    // helper takes its own default isHZLD = true and the two functions cannot recurse back and
    // forth.
    if (isHZLD) {
        setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_green))
        if (setStrock) setBackgroundResource(R.drawable.base_stroke_1px_radius_16ba70_2px)
    } else {
        setRedStrokeAndColor(setStrock)
    }
}

fun TextView.setRedStrokeAndColor(setStrock: Boolean = true,isHZLD: Boolean = true) {
    if (isHZLD) {
        setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_red))
        if (setStrock) setBackgroundResource(R.drawable.base_stroke_1px_radius_f54346_2px)
    } else {
        setGreenStrokeAndColor(setStrock)
    }
}

fun getXJRedGreenColor(stockCode: String, lastPrice: String, prevclose: String): Int {
    // The neutral colour depends on the night skin; it is returned for an empty lastPrice or on
    // any parse failure.
    val jybBaseColor333 = if (BaseConfig.IS_NIGHT_SKIN) R.color.color_CCCCCC else R.color.jyb_base_color_333
    val strColor =
        ContextCompat.getColor(BaseApplication.baseContext, jybBaseColor333)
    if(TextUtils.isEmpty(lastPrice)){
        return strColor
    }
    try {
        val zSFloat: Float = prevclose.toFloat()
        val xjFloat: Float = lastPrice.toFloat()
        // A zero last price passes null to getColorByPrice; otherwise the change is passed, e.g.
        // last 10.5 and prevclose 10 give "0.5".
        val scFloat = if (xjFloat == 0f) null else xjFloat - zSFloat
        return JNumber.getColorByPrice(scFloat?.toDouble()?.toString(), BaseApplication.baseContext)
    } catch (e: Exception) {
        // A bad prevclose, even one that is empty, is caught here and falls through to the neutral
        // colour.
        e.printStackTrace()
    }
    return strColor
}
fun isEmoji(input: String): Boolean {
    val pattern = Regex("")
    return pattern.containsMatchIn(input)
}
fun extractAndConvertEmojis(input: String): String {
    val pattern = Pattern.compile("")
    val matcher: Matcher = pattern.matcher(input)

    val emojiList = mutableListOf<String>()
    // Each match is converted on its own, and the results are joined with single spaces.
    while (matcher.find()) {
        val emoji = matcher.group()
        emojiList.add(emojisToUnicode(emoji))
    }
    return emojiList.joinToString(" ")
}
fun emojisToUnicode(emojis: String): String {
    val result = mutableListOf<String>()
    // String.codePoints needs API 24 (N); on older devices the result is "".
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        emojis.codePoints().forEach { codePoint ->
            result.add("" + String.format("", codePoint))
        }
    }
    return result.joinToString(" ")
}

/**
 * 含有单位来判断是不是0,例如 0.00B/M/K =》 --
 * @param number 参数
 * @param unit 单位，例如B/M/K
 */
fun formatBigNumKeepTwoAndZeroShowGG(number: String,unit: String = ""): String {
    if(number.isTextEmptyOrGG()) return "--"
    val tempNumber = number.toBigDecimalOrNull()
    // Zero at any scale, such as "0.00", shows "--"; otherwise the unit is appended straight after
    // JNumber's formatting.
    return if (tempNumber == null) "--" else if(tempNumber.compareTo(BigDecimal.ZERO) == 0) "--" else JNumber.formatBigNumKeepTwo(number)+unit
}

fun formatEnNumberUnit(number: String,unit: String): String {
    val tempNumber = number.toIntOrNull()
    // Only the English config parses the number, and there a non-integer gives ""; other languages
    // simply join number and unit.
    return if (BaseConfig.isEn()) {
        if (tempNumber != null) {
            if( tempNumber>1) String.format(
                R.string.format_2_text.toStr(),
                number,
                "$unit"
            ) else String.format(R.string.format_2_text.toStr(), number, unit) } else
            return ""
    }
    else "$number$unit"
}

/**Double 转成交量字符串，为 null 时显示--*/
fun Double.getCJLValue(stockCode: String): String  {
    // StockUnitUtils returning null is shown as "--".
    return StockUnitUtils.getStockCJLUnit(stockCode, this, false) ?:"--"
}

/**Double 转带单位的数值字符串*/
fun Double.getTotalValue(isAddJia: Boolean = false): String {
    return StockUnitUtils.getStockValueUnit(this,isAddJia)
}

fun formatYMDDate(date: String,splitStr: String="-"): String {
    // Empty input and "--" are returned as they are.
    if(TextUtils.isEmpty(date) || date == "--") return date
    else {
        // The date must split into at least three pieces; with fewer, strArray[2] throws.
        val strArray = date.split(splitStr)
        return String.format(
            R.string.format_ymd_date_text.toStr(),
            strArray[0],
            strArray[1],
            strArray[2]
        )
    }
}
