/*
 * Builds the column headers, table settings and per-cell text and color for the 13F institution
 * ranking table, keyed by the integer codes of US13FRankSortFieldType. A caller gets headers from
 * the rankType overload. That overload delegates to the Boolean overload for the six metric
 * columns and may prepend a put/call column. The rows and headers are then wrapped by
 * getUS13FRankTableViewDataSet. A header's sortFiledValue code is the same code
 * get13FRankMoveChildValue switches on to produce a cell's text and optional color.
 */
package com.ixnelia.quotes.institution.rank.data

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evdevan.comm.utils.JNumber
import com.velverio.market.util.getCJLValue
import com.velverio.market.util.getTotalValue
import com.ixnelia.compose.ui.comm.getAdp
import com.ixnelia.compose.ui.tableview.data.TabViewItemsEntity
import com.ixnelia.compose.ui.tableview.data.TableViewDataSet
import com.ixnelia.compose.ui.tableview.data.TableViewHeaderEntity
import com.ixnelia.compose.ui.tableview.data.TableViewSort
import com.ixnelia.compose.ui.theme.getColorByPriceToColor
import com.ixnelia.quotes.R
import com.ixnelia.quotes.institution.rank.model.US13FRankSortFieldType
import com.ixnelia.quotes.institution.rank.model.US13FRankingResponse
import kotlin.math.roundToInt

/**
 * 按排序字段获取条目显示的值及颜色
 * 1.0 总市值
 * 2.0 机构家数
 * 3.0 持仓股数
 * 4.0 持仓占比
 * 5.0 变动股数
 * 6.0 预估交易额
 */
fun get13FRankMoveChildValue(sortType: Int, item: US13FRankingResponse.ListBean): Pair<String, Color?> {
    var firstValue = ""
    var secondValue: Color? = null

    // Both values are computed on every call, whichever column is asked for. roundToInt rounds
    // ties upward, so 12.5 institutions shows as "13", and it throws on NaN.
    val jasChangeNumber = item.institutionNumber.roundToInt().toString()
    val jasAvailableWithdraw = getCJLValue(item.numberOfShares, item.stockCode)

    when (sortType) {

        // Only share change and estimated trade amount return a color; every other branch leaves
        // the second value null.
        US13FRankSortFieldType.SHARES_CHANGE.value -> {
            firstValue = getCJLValue(item.changeNumber, item.stockCode)
            secondValue = getColorByPriceToColor(item.changeNumber.toFloat())
        }

        US13FRankSortFieldType.HOLDING_RATIO.value -> firstValue = JNumber.keepTwoDecimalNumber(item.percent) + "%"
        US13FRankSortFieldType.SHARES_HELD.value -> firstValue = jasAvailableWithdraw
        US13FRankSortFieldType.INSTITUTION_COUNT.value -> firstValue = jasChangeNumber
        US13FRankSortFieldType.MARKET_VALUE.value -> firstValue = getTotalValue(item.value)
        US13FRankSortFieldType.ESTIMATED_TRADE_AMOUNT.value -> {
            firstValue = getTotalValue(item.transactionAmount)
            secondValue = getColorByPriceToColor(item.transactionAmount.toFloat())
        }

        US13FRankSortFieldType.PUT_CALL.value -> firstValue = item.putOrCall
        else -> {
            // DEFAULT never gets its own branch because it shares code 1 with MARKET_VALUE, so
            // only codes outside 0 to 6 fall through to "--".
            firstValue = "--"
        }
    }
    return Pair(firstValue, secondValue)
}

/**
 * tabView数据模型
 */
fun getUS13FRankTableViewDataSet(
    isDetail: Boolean,
    items: ArrayList<TabViewItemsEntity>,
    headers: ArrayList<TableViewHeaderEntity>
): TableViewDataSet {
    // The width after the name title is 115 adaptive units in the compact list and a fixed 112dp
    // on the detail page; the remaining arguments are the same for both.
    return TableViewDataSet(
        R.string.mingcheng,
        if (!isDetail) getAdp(115) else 112.dp,
        55.dp,
        0,
        false, items, headers
    )
}

fun getUS13FRankTableViewHeader(isDetail: Boolean = false, isOptionRank: Boolean): ArrayList<TableViewHeaderEntity> {
    // This order sets the display order and decides which columns survive the compact view. In the
    // compact list the first three get a null sort type. On the detail page, market value starts
    // sorted descending and the next two start at NONE. The last three always keep NONE from the
    // extension's default.
    val headers = arrayListOf<TableViewHeaderEntity>(

        US13FRankSortFieldType.MARKET_VALUE.tableViewHeaderEntity().copy(
            tableTitleRes = R.string.chicangshizhi,
            widthDp = if (!isDetail) {
                // Option rankings widen market value in the compact list: 93 adaptive units
                // instead of 80.
                if (isOptionRank) getAdp(93) else getAdp(80)
            } else {
                85.dp
            },
            sortType = if (!isDetail) null else TableViewSort.DESC
        ),
        US13FRankSortFieldType.INSTITUTION_COUNT.tableViewHeaderEntity().copy(
            tableTitleRes = R.string.jigoushuliang, widthDp = if (!isDetail) getAdp(72) else 75.dp,
            sortType = if (!isDetail) null else TableViewSort.NONE
        ),
        US13FRankSortFieldType.SHARES_HELD.tableViewHeaderEntity().copy(
            tableTitleRes = R.string.chicanggushu,
            widthDp = if (!isDetail) getAdp(93) else 85.dp,
            sortType = if (!isDetail) null else TableViewSort.NONE
        ),
        US13FRankSortFieldType.HOLDING_RATIO.tableViewHeaderEntity().copy(
            tableTitleRes = R.string.chicangzhanbi,
            widthDp = 75.dp
        ),
        US13FRankSortFieldType.SHARES_CHANGE.tableViewHeaderEntity().copy(
            tableTitleRes = R.string.biandonggushu,
            widthDp = 93.dp
        ),
        US13FRankSortFieldType.ESTIMATED_TRADE_AMOUNT.tableViewHeaderEntity().copy(
            tableTitleRes = R.string.mai_mai_price_gu,
            widthDp = 105.dp
        )
    )
    return headers
}

private fun US13FRankSortFieldType.tableViewHeaderEntity(asc: TableViewSort? = TableViewSort.NONE): TableViewHeaderEntity {
    // The enum's integer code becomes the header's sortFiledValue, the same code
    // get13FRankMoveChildValue switches on.
    return TableViewHeaderEntity(sortType = asc, sortFiledValue = this.value)
}

private fun tableViewHeaderEntity(): TableViewHeaderEntity {
    // Starts with a null sort type and DEFAULT's code 1; the put/call column overwrites that code
    // with 0.
    return US13FRankSortFieldType.DEFAULT.tableViewHeaderEntity(null)
}

/**
 * 获取显示的tabView的表头
 * isDetail：是否为详情，非详情只展示前三列
 * rankType：为 2 时为期权排行
 */

fun getUS13FRankTableViewHeader(
    isDetail: Boolean = false,
    rankType: Int
): ArrayList<TableViewHeaderEntity> {
    // Only rankType 2 counts as an option ranking; any other value gives the plain six-column
    // layout.
    val isOptionRank = rankType == 2
    val header = getUS13FRankTableViewHeader(isDetail, isOptionRank)

    /**
     * 期权排行在首列增加期权方向
     */
    if (isOptionRank) {
        // Inserting at index 0 shifts the metrics right, so the compact view keeps put/call,
        // market value and institution count, dropping shares held.
        header.add(
            0, tableViewHeaderEntity().copy(
                tableTitleRes = R.string.stock_qqlx,
                widthDp = if (!isDetail) getAdp(80) else 70.dp,
                sortFiledValue = US13FRankSortFieldType.PUT_CALL.value

            )
        )
    }
    // Detail pages keep every column: seven for option rankings, six otherwise.
    return if (isDetail) header else header.take(3) as ArrayList<TableViewHeaderEntity>
}
