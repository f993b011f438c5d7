/*
 * Holds integer codes for K-line, currency, sort and analysis types, builds a share title from
 * string resources, and converts a table sort direction into one of the sort codes. Several codes
 * share values, so callers can tell them apart only by context.
 */
package com.ixnelia.quotes.cryptoETF.config

import com.velverio.market.util.getStr
import com.velverio.market.util.toStr
import com.ixnelia.compose.ui.tableview.data.TableViewSort
import com.ixnelia.quotes.R

object CryptoETFConfig {

    /** k线类型 */
    const val KLINE_TYPE_OL = 1
    const val KLINE_TYPE_RK = 2

    /** 货币单位类型 */
    const val CURRENCY_TYPE_BTC = 1
    const val CURRENCY_TYPE_ETH = 2

    /** 排序方式 */
    const val SORT_TYPE_ASC = 1
    const val SORT_TYPE_DESC = 2

    /** 分析类型：普通分析 */
    const val ANALYSIS_TYPE_NORMAL = 1

    /** 规模分析 */
    const val ANALYSIS_TYPE_GUIMO = 2

    /** 成交额分析 */
    const val ANALYSIS_TYPE_CJE = 1

    /** 折价分析 */
    const val ANALYSIS_TYPE_DISCOUNT = 2

    /** 排行中单独统计成交额的ETF数量，剩余的归入其他 */
    const val ANALYSIS_TYPE_US_COUNT = 5

    /**
     * 按传入的ETFType
     * 显示btc/eth
     */
    fun getShareContent(isUsETF: Boolean, analysisType: Int = ANALYSIS_TYPE_NORMAL, currencyType: Int = CURRENCY_TYPE_BTC): String {
        val detaiTitle = "${toStr(R.string.crypto_title)}${toStr(R.string.xian_huo_etf)}"
        var shareStr = "$detaiTitle-${getStr(R.string.fen_xi)}"
        // A US ETF returns here with its own title, so analysisType and currencyType are ignored
        // in that case.
        if (isUsETF) {
            shareStr = "${toStr(R.string.crypto_title)}ETF-${getStr(R.string.fen_xi)}"
            return shareStr
        }
        if (analysisType == ANALYSIS_TYPE_NORMAL) {
            return shareStr
        } else {
            // Any analysisType other than ANALYSIS_TYPE_NORMAL reaches this branch, and any
            // currencyType other than CURRENCY_TYPE_BTC, including an unknown one, takes the ETH
            // prefix.
            shareStr = "ETF-${getStr(R.string.zhejiafenxi)}"
            shareStr = if (currencyType == CURRENCY_TYPE_BTC) {
                "${getStr(R.string.btc_xian_huo)}$shareStr"
            } else {
                "${getStr(R.string.eth_xian_huo)}$shareStr"
            }
        }
        return shareStr
    }

    /**
     * 表格排序转换
     */
    fun tableSortToAnalysisSort(asc: TableViewSort?): Int {
        // A null sort counts as DESC, so SORT_TYPE_ASC is returned only for a non-null value other
        // than DESC.
        val select = asc ?: TableViewSort.DESC
        return if (select == TableViewSort.DESC) {
            CryptoETFConfig.SORT_TYPE_DESC
        } else {
            CryptoETFConfig.SORT_TYPE_ASC
        }
    }
}
