/*
 * Builds the table pieces for the currently effective pool view: a four-column header, the text
 * and colour of each cell of a pool item, and the data set that joins rows to that header.
 * getMoveChild turns a column index and one pool item into a cell, and getTableViewDataSet pairs
 * rows built elsewhere with a fresh header list. isNeedHighlightDate compares an expiry date with
 * the server date on its own. mCacheRdsList is mutable state shared through the singleton and is
 * never read inside this object.
 */
package com.ixnelia.quotes.quotes.hksc.inremove.data

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdevan.comm.utils.StockUnitUtils
import com.velverio.market.service.market.response.ResponseGetNorthSouthPool
import com.velverio.market.service.stockSocket.response.RDSStockPriceInfoResponse
import com.velverio.market.util.toFloatDefault
import com.ixnelia.compose.ui.tableview.data.TabViewItemsEntity
import com.ixnelia.compose.ui.tableview.data.TableViewDataSet
import com.ixnelia.compose.ui.tableview.data.TableViewHeaderEntity
import com.ixnelia.compose.ui.tableview.data.TableViewSort
import com.ixnelia.compose.ui.theme.getColorByPriceToColor
import com.ixnelia.quotes.R
import com.ixnelia.quotes.quotes.hksc.inremove.model.HKSCCurrentlyEffectiveType

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object HKSCCurrentlyEffectiveUtils {

    var mCacheRdsList: List<RDSStockPriceInfoResponse.StextDTO.DataDTO.ListDTO>? = null

    /**
     * Each call builds a new list, so callers can change it freely; only the total-rate header
     * overrides the text size, to 12.sp.
     */
    fun getTableViewHeader() = arrayListOf(
        tableViewHeaderEntity(HKSCCurrentlyEffectiveType.DATE).copy(
            R.string.tiaoruriqi,
            90.dp,
            TableViewSort.DESC
        ),
        tableViewHeaderEntity(HKSCCurrentlyEffectiveType.NEW_RATE).copy(
            R.string.zuixing_zdf,
            90.dp,
            TableViewSort.NONE,
        ),
        tableViewHeaderEntity(HKSCCurrentlyEffectiveType.TOTAL_RATE).copy(
            R.string.leijizdf,
            90.dp,
            TableViewSort.NONE,
            textSize = 12.sp
        ),
        tableViewHeaderEntity(HKSCCurrentlyEffectiveType.TODAY_RATE).copy(
            R.string.today_zdf,
            95.dp,
            TableViewSort.NONE,
        )
    )

    /**
     * Seeds a header whose sort field value comes from the column type and whose sort state
     * defaults to NONE, before the copy calls above override fields.
     */
    private fun tableViewHeaderEntity(
        sortType: HKSCCurrentlyEffectiveType,
        asc: TableViewSort = TableViewSort.NONE
    ) = TableViewHeaderEntity(
        sortType = asc,
        sortFiledValue = sortType.value
    )

    fun getMoveChild(
        index: Int,
        item: ResponseGetNorthSouthPool.NorthSouthPoolVo3sBean
    ): Pair<String, Color?> {
        // Parsed on every call, even for columns that never use it; 0f is the fallback value
        // passed to the parser.
        val todayIncreaseRate = toFloatDefault(item.priceChangePercent, 0f)

        // Indexes outside 0 to 3 fall through to an empty string with no colour.
        val itemText = when (index) {
            0 -> item.poolInDate to null
            // The second column always shows a dash, whatever the item holds.
            1 -> "--" to null
            2 -> {
                // Text and colour both come from the same parsed float, so the shown percentage
                // and its colour cannot disagree.
                val gse = StockUnitUtils.getStockZDFUnit(todayIncreaseRate)
                val color = todayIncreaseRate.getColorByPriceToColor()
                gse to color
            }

            3 -> {
                val zhengliRate = StockUnitUtils.getStockZDFUnit(item.chgper)
                val color = item.chgper.getColorByPriceToColor()
                zhengliRate to color
            }

            else -> "" to null
        }

        return itemText
    }

    /**
     * Pairs the given rows with a newly built header list under the name-column title.
     */
    fun getTableViewDataSet(
        items: ArrayList<TabViewItemsEntity>
    ) = TableViewDataSet(
        tableName = R.string.mingcheng,
        items = items,
        tableViewHeaderEntities = HKSCCurrentlyEffectiveUtils.getTableViewHeader()
    )

    /**
     * 日期差小于3天，则返回true
     *
     * @param expirationDate 到期日期
     * @param serversDate    服务器时间
     * @return 日期差小于3天，则返回true，其它返回false
     */
    fun isNeedHighlightDate(expirationDate: String, serversDate: String?): Boolean {
        try {
            // Both dates must match yyyy/MM/dd; any parse failure lands in the catch block and the
            // method returns false.
            val formatter = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            val server = if (serversDate != null) formatter.parse(serversDate) else null
            val expiration: Date? = formatter.parse(expirationDate)
            // A null server date counts as epoch 0, so the difference becomes the expiry's full
            // distance from the epoch and falls far outside the window.
            val currentTime = server?.time ?: 0L
            // The Long difference is divided by one day in milliseconds and truncated toward zero:
            // 2.5 days ahead gives 2 and returns true, exactly 3 days ahead gives 3 and returns
            // false, and 2.9 days behind gives -2 and returns true.
            val diffDays = ((expiration?.time ?: 0L) - currentTime) / (1000 * 60 * 60 * 24)
            return diffDays < 3 && diffDays > -3
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
