/*
 * Builds the column headers for the crypto ETF analysis and discount tables and wraps them in
 * TableViewDataSet objects. initAnalysisTableData picks one of two seven-column layouts through
 * tableViewHeaderEntitiesByAnalysis, while initDiscountTableData always uses the six-column
 * discount layout. Every column starts from a tableViewHeaderEntity overload with no sort and the
 * enum's value as its sort field, then copy() sets its title, width, landscape hiding and, for
 * exactly one column per layout, a descending default sort.
 */
package com.ixnelia.quotes.cryptoETF.data

import androidx.compose.ui.unit.dp
import com.ixnelia.compose.ui.tableview.data.TableViewDataSet
import com.ixnelia.compose.ui.tableview.data.TableViewHeaderEntity
import com.ixnelia.compose.ui.tableview.data.TableViewSort
import com.ixnelia.quotes.R
import com.ixnelia.quotes.cryptoETF.type.CryptoAnalysisDiscountSortField
import com.ixnelia.quotes.cryptoETF.type.CryptoAnalysisSortField

/**
 * The bottom subtitle shows only for a US ETF outside the detail activity; for example,
 * isUsEtf=true and isInDetailActivity=true gives false. The width of 125.dp applies to the fixed
 * name column, and analysis_type selects the header layout.
 */
fun initAnalysisTableData(isUsEtf: Boolean, analysis_type: Int, isInDetailActivity: Boolean): TableViewDataSet {
    return TableViewDataSet(
        tableName = R.string.mingcheng,
        fixedContentWidth = 125.dp,
        showBottomSubTitle = isUsEtf && !isInDetailActivity,
        tableViewHeaderEntities = tableViewHeaderEntitiesByAnalysis(isUsEtf, analysis_type)
    )
}
/**
 * Unlike the analysis table, this table gets an empty checkedItemEntity list and a narrower fixed
 * column of 112.dp.
 */
fun initDiscountTableData(): TableViewDataSet {
    return TableViewDataSet(
        tableName = R.string.mingcheng,
        fixedContentWidth = 112.dp,
        checkedItemEntity = ArrayList(),
        tableViewHeaderEntities = tableViewHeaderEntitiesZheJia()
    )
}

/**
 * Only analysis_type 1 selects the turnover layout; any other value, including 0 or a negative
 * number, falls back to the size layout.
 */
fun tableViewHeaderEntitiesByAnalysis(isUsEtf: Boolean, analysis_type:Int): ArrayList<TableViewHeaderEntity> {
    return if(analysis_type == 1){
        tableViewHeaderEntitiesCJE(isUsEtf)
    }else{
        tableViewHeaderEntitiesGuiMo(isUsEtf)
    }
}

/**
 * The turnover column is the default descending sort here, and only in this layout does its title
 * switch to the US-dollar string for US ETFs. The seven columns match, in order, the cells from
 * tableViewChildItemEntitiesCJE.
 */
fun tableViewHeaderEntitiesCJE(isUsEtf: Boolean): ArrayList<TableViewHeaderEntity> {
    return arrayListOf(
        tableViewHeaderEntity(CryptoAnalysisSortField.NET_TRADE_AMOUNT).copy(tableTitleRes = R.string.jingmaimaiemeiyuan, widthDp = 110.dp),
        tableViewHeaderEntity(CryptoAnalysisSortField.HOLDING_AMOUNT).copy(tableTitleRes = R.string.chicangjinemeiyuan, widthDp = 110.dp),
        tableViewHeaderEntity(CryptoAnalysisSortField.TURNOVER_AMOUNT).copy(
            tableTitleRes = if(isUsEtf) R.string.chengjiaoe_mei_yuan else R.string.stock_cje,
            sortType = TableViewSort.DESC,
            widthDp = 105.dp
        ),
        tableViewHeaderEntity(CryptoAnalysisSortField.TURNOVER_VOLUME).copy(tableTitleRes = R.string.stock_cjl, widthDp = 105.dp),
        tableViewHeaderEntityXZFE(isUsEtf),
        tableViewHeaderEntity(CryptoAnalysisSortField.TOTAL_SHARES).copy(tableTitleRes = R.string.total_shares, widthDp = 105.dp),
        tableViewHeaderEntityGM(isUsEtf)
    )
}

/**
 * The size column comes third and is the default descending sort, with the turnover title fixed to
 * stock_cje. The order matches the cells from tableViewChildItemEntitiesGuiMo.
 */
fun tableViewHeaderEntitiesGuiMo(isUsEtf: Boolean): ArrayList<TableViewHeaderEntity> {
    return arrayListOf(
        tableViewHeaderEntity(CryptoAnalysisSortField.NET_TRADE_AMOUNT).copy(tableTitleRes = R.string.jingmaimaiemeiyuan, widthDp = 110.dp),
        tableViewHeaderEntity(CryptoAnalysisSortField.HOLDING_AMOUNT).copy(tableTitleRes = R.string.chicangjinemeiyuan, widthDp = 110.dp),
        tableViewHeaderEntityGM(isUsEtf).copy(sortType = TableViewSort.DESC),
        tableViewHeaderEntity(CryptoAnalysisSortField.TURNOVER_AMOUNT).copy(tableTitleRes = R.string.stock_cje, widthDp = 105.dp),
        tableViewHeaderEntity(CryptoAnalysisSortField.TURNOVER_VOLUME).copy(tableTitleRes = R.string.stock_cjl, widthDp = 105.dp),
        tableViewHeaderEntityXZFE(isUsEtf),
        tableViewHeaderEntity(CryptoAnalysisSortField.TOTAL_SHARES).copy(tableTitleRes = R.string.total_shares, widthDp = 105.dp)
    )
}

/**
 * Change rate is the only column with a default descending sort. Premium/discount and unit net
 * value are always allowed to hide in landscape.
 */
fun tableViewHeaderEntitiesZheJia(): ArrayList<TableViewHeaderEntity> {
    return arrayListOf(
        tableViewHeaderEntity(CryptoAnalysisDiscountSortField.PRICE).copy(tableTitleRes = R.string.trade_jiage, widthDp = 70.dp),
        tableViewHeaderEntity(CryptoAnalysisDiscountSortField.CHANGE_RATE).copy( tableTitleRes = R.string.zhang_die_fu, sortType = TableViewSort.DESC, widthDp = 80.dp),
        tableViewHeaderEntity(CryptoAnalysisDiscountSortField.PREMIUM_DISCOUNT).copy( tableTitleRes = R.string.premium_discount, widthDp = 106.dp, isCanHideInLandscape = true),
        tableViewHeaderEntity(CryptoAnalysisDiscountSortField.UNIT_NET_VALUE).copy( tableTitleRes = R.string.danweijingzhi, widthDp = 101.dp, isCanHideInLandscape = true),
        tableViewHeaderEntity(CryptoAnalysisDiscountSortField.TURNOVER_AMOUNT).copy(tableTitleRes = R.string.stock_cje, widthDp = 90.dp),
        tableViewHeaderEntity(CryptoAnalysisDiscountSortField.TURNOVER_VOLUME).copy(tableTitleRes = R.string.stock_cjl, widthDp = 90.dp),
    )
}

/**
 * Every analysis column starts unsorted, with sortFiledValue taken from the enum's value; callers
 * override the other fields through copy().
 */
fun tableViewHeaderEntity(sortType: CryptoAnalysisSortField) = TableViewHeaderEntity(sortType = TableViewSort.NONE, sortFiledValue = sortType.value)
/**
 * The new-shares column can hide in landscape only for US ETFs, and both analysis layouts reuse
 * it.
 */
private fun tableViewHeaderEntityXZFE(isUsEtf:Boolean) = tableViewHeaderEntity(CryptoAnalysisSortField.NEW_SHARES).copy(tableTitleRes = R.string.new_shares, widthDp = 110.dp, isCanHideInLandscape =  isUsEtf)
/**
 * The size column follows the same landscape rule; tableViewHeaderEntitiesGuiMo also adds a
 * descending sort to it.
 */
private fun tableViewHeaderEntityGM(isUsEtf:Boolean) = tableViewHeaderEntity(CryptoAnalysisSortField.SIZE).copy(tableTitleRes = R.string.guimo_usd, widthDp = 115.dp, isCanHideInLandscape =  isUsEtf)

/**
 * This overload does the same for discount-table fields.
 */
fun tableViewHeaderEntity(sortType: CryptoAnalysisDiscountSortField) = TableViewHeaderEntity(sortType = TableViewSort.NONE, sortFiledValue = sortType.value)
