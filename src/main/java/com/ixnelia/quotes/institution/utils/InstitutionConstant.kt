/*
 * Shared constants for institution holdings: market types, 13F rank tabs, sort columns and sort
 * direction codes. getAgencyDetailsSortType folds a column and a direction into one code. The two
 * date helpers convert non-HK dates between the slash display form and the dash request form, and
 * pass HK dates through unchanged.
 */
package com.ixnelia.quotes.institution.utils

import com.evdevan.comm.utils.JDate
import com.ixnelia.quotes.institution.entity.InstitutionStarHoldListEntity

object InstitutionConstant {

    /** 美国13f   */
    const val Institution_Type_US = 1  // 美国13f

    /** 港股动向   */
    const val Institution_Type_HK = 2  // 港股动向

    /** 美国13F,机构持仓 */
    const val US_13F_RANK_TYPE_AGENT = 0

    /** 美国13F,股票持仓 */
    const val US_13F_RANK_TYPE_STOCK = 1

    /** 美国13F,期权持仓 */
    const val US_13F_RANK_TYPE_OPTION = 2

    //region 期权身上的常量

    /** 期权升序   */
    const val US13F_SORT_TYPE_ASC = 1

    /** 期权降序   */
    const val US13F_SORT_TYPE_DES = 0

    //endregion

    const val dirTypeShiZhiUp = 1

    /**
     * Each column has a descending and an ascending code. For market value, change and disclosure
     * date the descending code is the lower one, but for the count column ascending is 4 and
     * descending is 5.
     */
    const val dirTypeShiZhiDown = 0

    const val dirTypeShiZhiChangeUp = 3

    const val dirTypeShiZhiChangeDown = 2

    const val dirTypeBiaoDiShuUp = 4

    const val dirTypeBiaoDiShuDown = 5

    const val dirTypePiLuRiqiUp = 7

    const val dirTypePiLuRiqiDown = 6

    const val sortTypeShiZhi = 0

    const val sortTypeShiZhiChange = 1

    const val sortTypeBiaoDiShu = 2

    const val sortTypePiLuRiqi = 3

    /**
     * A direction of 0 means descending and any other value ascending. For example, column 2 with
     * direction 0 gives 5 and with direction 1 gives 4. A column not listed falls back to
     * dirTypeShiZhiDown, which is 0.
     */
    fun getAgencyDetailsSortType(currentSortDir: Int, currentType: Int): Int {
        when (currentType) {
            sortTypeShiZhi -> {
                return if (currentSortDir == 0) {
                    dirTypeShiZhiDown
                } else {
                    dirTypeShiZhiUp
                }
            }
            sortTypeShiZhiChange -> {
                return if (currentSortDir == 0) {
                    dirTypeShiZhiChangeDown
                } else {
                    dirTypeShiZhiChangeUp
                }
            }
            sortTypeBiaoDiShu -> {
                return if (currentSortDir == 0) {
                    dirTypeBiaoDiShuDown
                } else {
                    dirTypeBiaoDiShuUp
                }
            }
            sortTypePiLuRiqi -> {
                return if (currentSortDir == 0) {
                    dirTypePiLuRiqiDown
                } else {
                    dirTypePiLuRiqiUp
                }
            }
        }
        return dirTypeShiZhiDown
    }

    /** 明星排行列表   */
    var starList: List<InstitutionStarHoldListEntity> = mutableListOf()


    /**
     * Non-HK dates go from "yyyy-MM-dd" to "yyyy/MM/dd" for display.
     */
    fun getShowDate(date: String, isHK: Boolean): String {
        return if (isHK) {
            date
        } else JDate.getFormatDate(date, "yyyy-MM-dd", "yyyy/MM/dd")
    }

    /**
     * The reverse of getShowDate: non-HK display dates are turned back into "yyyy-MM-dd" for
     * requests.
     */
    fun getParamDate(date: String, isHK: Boolean): String {
        return if (isHK) {
            date
        } else JDate.getFormatDate(date, "yyyy/MM/dd", "yyyy-MM-dd")
    }
}
