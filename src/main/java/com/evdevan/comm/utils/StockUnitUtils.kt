/*
 * Formats market figures for display: clock times, trading volumes with units that depend on the
 * market, prices, change amounts, percentages and large totals. Most methods hand the number
 * formatting to StockUtil, JNumber and ReportBase, then add a sign, a unit string or the "--"
 * placeholder. Unit strings come from BaseApplication.context_language resources. stockRemarkMap
 * is shared mutable state that callers fill; getRemarkValue only reads it.
 */
package com.evdevan.comm.utils

import android.content.Context
import android.text.TextUtils
import com.evdevan.comm.R
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.bean.StockRemark
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.reportService.ReportBase
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 市值计算单位
 */
object StockUnitUtils {
    /**
     * Keyed by nullable strings; nothing in this object writes to it.
     */
    var stockRemarkMap: HashMap<String?, StockRemark?> = HashMap<String?, StockRemark?>()
    /**
     * Input is HHMMSS packed into an Int, e.g. 93005 gives 9, 30 and 5, so "09:30:05"; zero means
     * no time and gives "--".
     */
    fun convertToTimeFormat(time: Int): String {
        if(time == 0){
            return "--"
        }
        val hour = time / 10000
        val minute = (time / 100) % 100
        val second = time % 100
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }

    /**
     * 成交量计算单位
     */
    fun getCJL(cjl: Double, stockCode: String, stockType: String?): String {
        // Passes all four arguments, so it resolves to the overload below rather than calling
        // itself.
        return getCJL(cjl, stockCode, stockType, true)
    }

    fun getColorByPrice(zdf: Float): Int {
        return JNumber.getColorByPriceResetDefaultColor(
            zdf.toString(),
            BaseApplication.context_language,
            R.color.fundflow_kline_text_day,
            R.color.fundflow_kLine_text_drak
        );
    }

    /**
     * NaN input throws away the already formatted value and returns "--", and "0.00" is shortened
     * to "0". SH, SZ and SB codes always get base_shou. US options get zhangshu only when
     * isShowDanwei is true. Any other code gets trade_gu unless the app is in English, where no
     * unit is added.
     */
    fun getCJL(cjl: Double, stockCode: String, stockType: String?, isShowDanwei: Boolean = true): String {
        var resultString =
            StockUtil.formatValueWithUnitNoFloat(cjl)
        val context = BaseApplication.context_language
        if(cjl.isNaN()){
            resultString = "--"
            return resultString
        }
        if (TextUtils.equals("0.00", resultString)) {
            resultString = "0"
        }

        if (ReportBase.isSH(stockCode) || ReportBase.isSZ(stockCode) || ReportBase.isSB(stockCode)) {
            resultString += context.getString(R.string.base_shou)
        } else if (ReportBase.isUSOption(stockCode, stockType)) {
            if (isShowDanwei) {
                resultString += context.getString(R.string.zhangshu)
            }
        } else if (!BaseConfig.isEn()) {
            resultString += context.getString(R.string.trade_gu)
        }

        return resultString
    }

    fun getDigitFromString(input: String?): String? {
        // Keeps only digits and minus signs, e.g. "A-12b3" gives "-123"; null input gives "".
        return input?.filter { it.isDigit() || it == '-' }?.toString()?: ""
    }

    fun getRemarkValue(context: Context, key: String): StockRemark? {
        val stockRemark = stockRemarkMap[key]
        // A cached remark is withheld from logged-out users, so the same key can return a value or
        // null depending on login state.
        if (null != stockRemark && AccountUtils.isLogin(context)) {
            return stockRemark
        }
        return null
    }

    /**
     * 股票成交量计算单位
     * @param isAddDanWei   是否显示股等单位
     */
    fun getStockCJLUnit(stockCode: String, cjl: Double, isAddDanWei: Boolean = true): String? {
        var result =
            StockUtil.formatValueWithUnitNoFloat(cjl)
        if(cjl.isNaN()){
            result = "--"
            return result
        }
        if (TextUtils.equals("0.00", result)) {
            result = "0"
        }
        if (isAddDanWei) {
            // Only A-share codes get base_shou; every other code gets trade_gu whatever the
            // language, unlike getCJL.
            if (ReportBase.isAStock(stockCode)) {
                result += BaseApplication.context_language.getString(R.string.base_shou)
            } else {
                result += BaseApplication.context_language.getString(R.string.trade_gu)
            }
        }
        // A zero volume shows "--" even though the unit was already appended.
        return if (cjl == 0.0) "--" else result
    }

    fun getStockCodeWithMarket(code: String?): String {
        return if (code == null || 0 == code.length) "--" else StockUtil.getStockCode(code)
    }

    /**
     * 股票價格根据市场格式化
     */
    fun getStockPriceUnit(stockCode: String, price: String): String {
        // An unparsable price string is formatted as 0.
        return ReportBase.formatPrice(stockCode, price.toFloatOrNull() ?: 0f)
    }

    /**
     * 股票價格根据市场格式化
     */
    fun getStockPriceUnit(stockCode: String, price: Float): String {
        return ReportBase.formatPrice(stockCode, price)
    }

    /**
     * 股票總額度量
     */
    fun getStockValueUnit(amount: Double, isAddJia: Boolean = false): String {
        // This one-argument call resolves to the private overload, which has no defaults, not back
        // to this method.
        val result: String = getStockValueUnit(amount)
        // "+" is added only for positive amounts; zero and negative amounts are returned as the
        // formatter gives them.
        return if (isAddJia) (if (amount > 0) "+" else "") + result else result
    }

    /**
     * 漲跌幅根據市場格式化
     * @param isAddJia 是否+
     */
    fun getStockZDFUnit(zdf: Float?, isAddJia: Boolean = true): String {
        if (zdf == null) {
            return "--"
        }
        // The percentage is divided by 100 before formatting, and "%" is appended afterwards.
        val zdfStr = ReportBase.getFloat_twoDecimal_percent(zdf / 100f)
        return if (isAddJia) (if (zdf > 0) "+" else "") + zdfStr + "%" else zdfStr + "%"
    }

    /**
     * 总市值 计算单位
     */
    fun getTotalValueUnit(amount: Double): String {
        return JNumber.volumeFormatChina(amount, true)
    }

    /**
     * 截取float类型的小数 补0 四舍五入
     */
    fun keepDecimalEndFillZero(value: Float?, len: Int = 2): String {
        // The float is widened to double before rounding, so its binary value is what gets
        // rounded: 1.005f is 1.00499999… and gives "1.00" at len 2. NaN or infinity makes the
        // BigDecimal constructor throw, and the catch returns value.toString() instead.
        return try {
            if (value == null) {
                return "--"
            }
            val bigDecimal =
                BigDecimal(value.toDouble()).setScale(len, RoundingMode.HALF_UP)
            val vStr = bigDecimal.toPlainString()
            JNumber.fillEndZeroByLen(vStr, len)
        } catch (e: Exception) {
            value.toString()
        }
    }

    /**
     * 截取float类型的小数 补0 四舍五入 添加%
     */
    fun keepDecimalEndFillZeroRatio(value: Float?, len: Int = 2): String? {
        // Null is checked here so the result is "--" rather than "--%".
        return if (value == null) {
            "--"
        } else keepDecimalEndFillZero(value, len) + "%"
    }

    /**
     * 保留2位小数 四舍五入
     */
    fun keepTwoDecimalFillZero(f: Float): String? {
        val st = JNumber.keepTwoDecimalReturnStr(f)
        return JNumber.keepTwoFloatWithEndFillZero(st)
    }

    /**
     * 股票漲跌額根據市場格式化
     *
     * @param stockCode
     * @param price
     */
    fun getStockZDEUnit(stockCode: String, price: Float): String {
        return ReportBase.formatZDE(stockCode, price)
    }

    fun getStockZDEUnit(stockCode: String, price: Float, type: String): String {
        return ReportBase.formatZDE(stockCode, price, type)
    }

    /**
     * 股票總額度量
     */
    private fun getStockValueUnit(amount: Double): String {
        // Differs from getTotalValueUnit only by the extra true passed to
        // JNumber.volumeFormatChina.
        return JNumber.volumeFormatChina(amount, true, true)
    }
}
