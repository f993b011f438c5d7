/*
 * Handles HK dark stock codes, whose prefix names the data source: E for the base source, and E98,
 * E96 and E97 for the others. Codes are converted between prefixes and classified as type 1, 2 or
 * 3. Reports for non-base codes get their previous close and share data copied from the base
 * code's report in DarkDataManager. setTGMAnpanData stores the source list that isDarkCode scans,
 * so prefix matching starts only after that call. The object also chooses the watermark icon or
 * status text.
 */
package com.velverio.market.util

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.rds.BaseRDSConfig
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.reportService.stockdata.ItemReport
import com.evdevan.comm.service.reportService.stockdata.OL_Data
import com.evdevan.comm.utils.JDate
import com.velverio.market.R
import com.velverio.market.module.markets.teletext.bean.BasePriceModel
import com.velverio.market.module.markets.teletext.bean.StockPrice
import unnamed.AppSkinConfig
import unnamed.DarkDataManager
import unnamed.DarkPoolManager

object StockDarkManager {

    /**
     * Set by setTGMAnpanData. In each entry with two or more items, [0] is the source key and [1]
     * the display code. Null until that call.
     */
    private var darkSystemCode: ArrayList<ArrayList<String>>? = null;

    /**
     * Starts from BaseApplication.isTradeBook(), and setTGMAnpanData recomputes it, also setting
     * it true when any source key contains E96.
     */
    var RDSSupportTGMDark = BaseApplication.isTradeBook();
    /**
     * AnpanStockPrefixType_HuiLi 慧理暗盘需添加暗盘标记
     * AnpanStockPrefixType_YC 英诚暗盘需添加暗盘标记
     */
    const val AnpanStockPrefixType_HuiLi = "E";
    /**
     * Every other prefix starts with AnpanStockPrefixType_HuiLi, so all of these forms also start
     * with E. Types used below are 1 for E, 2 for E98 and 3 for E96.
     */
    const val AnpanStockPrefixType_Futu = "E98";
    const val AnpanStockPrefixType_TGM = "E96";
    const val AnpanStockPrefixType_YC = "E97";

    //是否是暗盘合集，包括富途暗盘
    fun isDarkCode(stockCode: String): Boolean {
        // A code matches when its text after the first character starts with an entry's source
        // key. Entries with fewer than two items or an empty key never match. Otherwise the result
        // is whether DarkPoolManager's list holds the exact code.
        darkSystemCode?.let {
            if (it.isNotEmpty()) {
                var needDark: Boolean = false;
                it.forEach { itemCodes ->
                    if (itemCodes.size > 1) {
                        val systemCode = itemCodes[0];
                        if (!TextUtils.isEmpty(stockCode)) {
                            val substring = stockCode.substring(1);
                            needDark = !TextUtils.isEmpty(systemCode) && substring.startsWith(systemCode)
                            if (needDark) return true;
                        }
                    }
                }
            }
        }
        return DarkPoolManager.getStockCodes().contains(stockCode);
    }

    fun getCodeByCurrentDarkType(trueStockCode: String?): String {
        return getDarkCodeByType(trueStockCode, AppSkinConfig.currentDarkType);
    }

    fun getDarkCodeTGM(trueStockCode: String?): String {
        return getDarkCodeByType(trueStockCode, 3);
    }

    //将真实的股票id转成对应类型的暗盘ID 除开其他暗盘 转成本系统暗盘
    fun getDarkCodeByType(trueStockCode: String?, darkType: Int): String {
        // Type 2 gives E98, 3 gives E96, and any other value gives E. An HK code has its first
        // character replaced by the prefix unless it already starts with it, so with type 2,
        // E00700 becomes E9800700. Every prefixed form starts with E, so type 1 leaves them
        // unchanged. Null gives an empty string.
        var anpanCodePrix: String = AnpanStockPrefixType_HuiLi;
        if (darkType == 2) {
            anpanCodePrix = AnpanStockPrefixType_Futu;
        } else if (darkType == 3) {
            anpanCodePrix = AnpanStockPrefixType_TGM;
        }
        var finalMarketStr: String? = trueStockCode;
        if (finalMarketStr != null && ReportBase.isHK(finalMarketStr) && !TextUtils.isEmpty(finalMarketStr) && finalMarketStr.length > 1) {
            if (!finalMarketStr.startsWith(anpanCodePrix)) {
                finalMarketStr = anpanCodePrix + finalMarketStr.substring(1);
            }
        }
        return finalMarketStr ?: "";
    }

    //通过股票代码获取当前是哪个类型的暗盘建
    fun getDarkTypeByFullCode(fullStockCode: String?): Int {
        // Only the prefix is checked, not ReportBase.isHK. E97 codes, null, and anything else give
        // 1.
        var typeTGM = 1;
        if (fullStockCode != null && !TextUtils.isEmpty(fullStockCode) && fullStockCode.length > 1) {
            val isFuTu = fullStockCode.startsWith(AnpanStockPrefixType_Futu)
            val isTGM = fullStockCode.startsWith(AnpanStockPrefixType_TGM)
            if (isFuTu) typeTGM = 2;
            else if (isTGM) typeTGM = 3;
        }
        return typeTGM;
    }

    /**
     * 区别是否是其他暗盘
     */
    fun isOtherDarkCode(stockCode: String?): Boolean {
        if (stockCode != null && ReportBase.isHK(stockCode) && !TextUtils.isEmpty(stockCode) && stockCode.length > 1) {
            if (stockCode.startsWith(AnpanStockPrefixType_Futu)) {
                return true;
            } else {
                if (stockCode.startsWith(AnpanStockPrefixType_TGM)) {
                    return true;
                } else if (stockCode.startsWith(AnpanStockPrefixType_YC)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否是TGM暗盘《类型》
     */
    fun isTGMDark(stockCode: String?): Boolean {
        if (stockCode != null && ReportBase.isHK(stockCode)) {
            return stockCode.startsWith(AnpanStockPrefixType_TGM);
        } else {
            return false;
        }
    }

    //处理其他暗盘接口 当前是慧理接口
    fun dealWithOtherDarkData(report: ItemReport): ItemReport {
        val stockCode = report.stockCode;
        // The report is changed in place and the same object is returned. Codes that are not
        // other-source codes pass through untouched.
        if (isOtherDarkCode(stockCode)) {
            if (ReportBase.isHK(stockCode)) {
                val returnDarkTrueCode = returnDarkTrueCode(stockCode)
                // The lookup uses the base E form of the code. A null result leaves report
                // unchanged.
                val huiItemReport = DarkDataManager.getInstance().getReport(returnDarkTrueCode)
                setOtherItemReportValueByHuiLi(huiItemReport, report);
            }
        }
        return report;
    }

    //处理其他暗盘接口 当前是慧理接口
    fun dealWithOtherDarkDataTeletext(stockPrice: StockPrice?): StockPrice? {
        if (stockPrice != null) {
            val child = stockPrice.child;
            // Only a BasePriceModel child is updated, and only its previous close. Unlike the
            // ItemReport path, there is no check that the value is positive.
            if (child is BasePriceModel) {
                val stockCode = child.code;
                if (isOtherDarkCode(stockCode)) {
                    val returnDarkTrueCode = returnDarkTrueCode(stockCode)
                    val huiItemReport = DarkDataManager.getInstance().getReport(returnDarkTrueCode)
                    if (huiItemReport != null) {
                        child.prvClosePrice = huiItemReport.m_prevclose
                    }
                }
            }
        }
        return stockPrice;
    }


    //将慧理暗盘接口的数据设置给富途的ItemReport
    fun setOtherItemReportValueByHuiLi(huiItemReport: ItemReport?, report: ItemReport) {
        if (huiItemReport == null) return;
        var prevClose: Float = huiItemReport.m_prevclose;
        // Values are copied only when the base previous close is positive, which also prevents
        // division by zero. m_chg is a fraction: nominal 11 over prevclose 10 gives 0.1.
        if (prevClose > 0) {
            report.m_prevclose = prevClose;
            report.zgb = huiItemReport.zgb;
            report.ltgb = huiItemReport.ltgb;
            report.m_lot = huiItemReport.m_lot;
            report.jzcsy = huiItemReport.jzcsy;
            report.zzcsy = huiItemReport.zzcsy;
            report.m_chg = (report.m_nominal - prevClose) / prevClose
        }
    }

    //返回其他暗盘真实的代码
    fun returnDarkTrueCode(stockCode: String?): String {
        // String.replace removes every occurrence of the prefix, not just the leading one;
        // E9800700 becomes E00700. Other codes come back as given, and null comes back as an empty
        // string.
        if (stockCode != null && ReportBase.isHK(stockCode) && !TextUtils.isEmpty(stockCode) && stockCode.length > 1) {
            if (stockCode.startsWith(AnpanStockPrefixType_Futu)) {
                return AnpanStockPrefixType_HuiLi + stockCode.replace(AnpanStockPrefixType_Futu, "");
            } else if (stockCode.startsWith(AnpanStockPrefixType_TGM)) {
                return AnpanStockPrefixType_HuiLi + stockCode.replace(AnpanStockPrefixType_TGM, "");
            } else if (stockCode.startsWith(AnpanStockPrefixType_YC)) {
                return AnpanStockPrefixType_HuiLi + stockCode.replace(AnpanStockPrefixType_YC, "");
            }
        }
        return stockCode ?: "";
    }

    /**
     * 设置暗盘水印图标
     */
    fun setAnpanWaterIcon(
        anpan_image: ImageView,
        isFutuAnpan: Boolean
    ) {
        anpan_image.setImageResource(getDarkWaterIcon(AppSkinConfig.currentDarkType));
    }

    //不同暗盘接口，不同水印样式[日夜间-中英文]
    private fun getDarkWaterIcon(darkCodeType: Int): Int {
        // Types 1 and 2 vary by night skin and by English. Type 3 and any other value share the
        // anpan_tgm night and day icons, with no language variant.
        return when (darkCodeType) {
            1 -> {
                if (BaseConfig.IS_NIGHT_SKIN) {
                    if (BaseConfig.isEn) R.drawable.anpan_en_night else R.drawable.anpan_night
                } else {
                    if (BaseConfig.isEn) R.drawable.anpan_en_day else R.drawable.anpan_day
                }
            }

            2 -> {
                if (BaseConfig.IS_NIGHT_SKIN) {
                    if (BaseConfig.isEn) R.drawable.anpan_futu_en_night else R.drawable.anpan_futu_night
                } else {
                    if (BaseConfig.isEn) R.drawable.anpan_futu_en_day else R.drawable.anpan_futu_day
                }
            }

            3 -> {
                if (BaseConfig.IS_NIGHT_SKIN) R.drawable.anpan_tgm_night else R.drawable.anpan_tgm_day
            }
            else -> {
                if (BaseConfig.IS_NIGHT_SKIN) R.drawable.anpan_tgm_night else R.drawable.anpan_tgm_day
            }
        }
    }

    fun setTGMAnpanData(darksystemcode: ArrayList<ArrayList<String>>?) {
        // The list is stored and the flag reset from isTradeBook before scanning, so a list
        // without an E96 key can switch the flag back off.
        darkSystemCode = darksystemcode;
        RDSSupportTGMDark = BaseApplication.isTradeBook();
        darksystemcode?.let {
            if (it.isNotEmpty()) {
                it.forEach { itemCodes ->
                    if (itemCodes.size > 1) {
                        //获取数据源
                        val antoKey = itemCodes[0];
                        //获取暗盘代码
                        val antoShowCode = itemCodes[1];
                        if (!TextUtils.isEmpty(antoKey)) {
                            // 出现tgm类型暗盘
                            if (antoKey.contains("E96")) {
                                RDSSupportTGMDark = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置 盘后时间、水印以及实时数据
     */
    fun setDarkStateTimeAndWaterIcon(
        anpan_image: ImageView,
        anpan_text: TextView,
        itemReport: ItemReport?,
        olData: OL_Data,
        isFutuAnpan: Boolean
    ) {
        // A nonzero report time is written to BaseRDSConfig.rdsCurrentTime; null or zero leaves it
        // unchanged. olData reaches DarkDataManager before visibility is decided, even when both
        // views end up hidden.
        val inteteFlag = if (itemReport != null) itemReport.m_time else 0;
        if (inteteFlag != 0) {
            BaseRDSConfig.rdsCurrentTime = inteteFlag
        }
        DarkDataManager.getInstance().updateOlData(olData)
        //m_grey 为 0 时不显示暗盘水印和时间
        if (olData.m_grey == 0) {
            anpan_image.visibility = View.GONE
            anpan_text.visibility = View.GONE
        } else {
            // During dark trading time the watermark shows and the text hides. Outside it, the
            // text shows, filled by DarkDataManager.showOlData.
            if (JDate.isAnpanTradeTime()) {
                anpan_image.visibility = View.VISIBLE
                anpan_text.visibility = View.GONE
                setAnpanWaterIcon(anpan_image, isFutuAnpan)
            } else {
                anpan_image.visibility = View.GONE
                anpan_text.visibility = View.VISIBLE
                DarkDataManager.getInstance().showOlData(olData, anpan_text)
            }
        }
    }
}
