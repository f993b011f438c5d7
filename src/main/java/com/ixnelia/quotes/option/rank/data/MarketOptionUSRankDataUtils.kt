/*
 * Turns US option rank responses into the headers, row cells and time label of a rank table.
 * getOptionUsRankDetailHeaderList builds the headers for a title type, and getListItems then
 * builds one row per RankItem with one cell per header, so cells appear only when that header list
 * is passed in. Each cell's text comes from getChildValue: column 0 is the title-dependent value
 * from getMiddleValueBySortId, and later columns follow the fixed order of getHeaderTitleList. The
 * title type and the rank date type together choose the shown fields and the sort ID. The only
 * shared state is the read-only lookup tables.
 */
package com.ixnelia.quotes.option.rank.data

import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.StockUnitUtils
import com.velverio.market.util.getDp
import com.velverio.market.util.toStr
import com.velverio.market.view.tableview.IBaseTableViewMoveItemContentEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity
import com.velverio.market.view.tableview.defaultBaseTableViewHeaderItemData
import com.velverio.market.view.tableview.defaultIBaseTableViewItemEntity
import com.ixnelia.option.core.response.ODSOptionItemRankResponse
import com.ixnelia.option.core.utils.OptionUnitUtils
import com.ixnelia.quotes.R
import com.ixnelia.quotes.option.rank.type.OptionUSRankSortType
import com.ixnelia.quotes.option.rank.type.OptionUSRankTitleType

/**
 * 美股期权排行数据工具类
 */
object MarketOptionUSRankDataUtils {

    // =================== 常量 ===================
    
    /**
     * 美股期权排行数量
     */
    const val OPTION_US_RANK_COUNT: Int = 40
    
    // =================== 标题映射 ===================
    
    /**
     * 简单排行标题资源ID列表
     */
    private val simpleRankTitleResList = listOf(
        R.string.stock_cjl,
        R.string.stock_cje,
        R.string.chicangliang,
        R.string.chicangshizhi,
        R.string.zengjian_cang_liang,
        R.string.zengjian_cang_shi_zhi
    )

    /**
     * 需要显示选择时间按钮的标题类型
     */
    private val selectTimeVisibleTitleTypes: Set<Int> = setOf(
        OptionUSRankTitleType.INCREASED_DECREASED_INTEREST.value,
        OptionUSRankTitleType.INCREASED_DECREASED_INTEREST_VALUE.value
    )

    /**
     * 排行详情标题映射
     */
    private val rankDetailTitleMapping = mapOf(
        OptionUSRankTitleType.TURNOVER_VOLUME.value to (R.string.stock_cjl to OptionUSRankSortType.TURNOVER_VOLUME),
        OptionUSRankTitleType.TURNOVER_AMOUNT.value to (R.string.stock_cje to OptionUSRankSortType.TURNOVER_AMOUNT),
        OptionUSRankTitleType.OPEN_INTEREST.value to (R.string.chicangliang to OptionUSRankSortType.OPEN_INTEREST),
        OptionUSRankTitleType.OPEN_INTEREST_VALUE.value to (R.string.chicangshizhi to OptionUSRankSortType.OPEN_INTEREST_VALUE),
        OptionUSRankTitleType.INCREASED_DECREASED_INTEREST.value to (R.string.zengjian_cang_liang to OptionUSRankSortType.DAILY_OPEN_INTEREST_CHANGE),
        OptionUSRankTitleType.INCREASED_DECREASED_INTEREST_VALUE.value to (R.string.zengjian_cang_shi_zhi to OptionUSRankSortType.DAILY_OPEN_INTEREST_CHANGE_VALUE)
    )

    // =================== 私有方法 ===================

    /**
     * 获取最新成交价文本
     */
    private fun getLatestPriceText(item: ODSOptionItemRankResponse.Data.RankItem): String {
        return OptionUnitUtils.getOptionXj(item.xj)
    }

    /**
     * 获取涨跌幅文本
     */
    private fun getChangeRateText(item: ODSOptionItemRankResponse.Data.RankItem): String {
        return StockUnitUtils.getStockZDFUnit(item.zdf)
    }

    /**
     * 获取买价文本
     */
    private fun getBidPriceText(item: ODSOptionItemRankResponse.Data.RankItem): String {
        return OptionUnitUtils.getOptionXj(item.bp)
    }

    /**
     * 获取买量文本
     */
    private fun getBuyVolumeText(item: ODSOptionItemRankResponse.Data.RankItem): String {
        // Volume cells go through OptionUnitUtils.getCJL with the item's code and type, the same
        // call the sell volume cell uses.
        return OptionUnitUtils.getCJL(item.bv, item.code, item.type, false)
    }

    /**
     * 获取卖价文本
     */
    private fun getAskPriceText(item: ODSOptionItemRankResponse.Data.RankItem): String {
        return OptionUnitUtils.getOptionXj(item.sp)
    }

    /**
     * 获取卖量文本
     */
    private fun getSellVolumeText(item: ODSOptionItemRankResponse.Data.RankItem): String {
        return OptionUnitUtils.getCJL(item.sv, item.code, item.type, false)
    }

    /**
     * 获取中间价文本
     */
    private fun getMiddlePriceText(item: ODSOptionItemRankResponse.Data.RankItem): String {
        return OptionUnitUtils.getOptionXj(item.middlePrice)
    }

    /**
     * 传递中间值
     */
    private fun passMiddleValue(s: String, item: ODSOptionItemRankResponse.Data.RankItem): String {
        // Ignores the item and returns the text it was given, so the precomputed middle value fits
        // the same item-to-text list as the other columns.
        return s
    }

    /**
     * 根据索引获取子项值
     */
    private fun getChildValue(titleType: Int, mCurrentRankDateType: Int, index: Int, item: ODSOptionItemRankResponse.Data.RankItem): String {
        // Seven formatters in the order of getHeaderTitleList; the insert below shifts them to
        // indices 1 to 7.
        val list = arrayListOf(
            { it: ODSOptionItemRankResponse.Data.RankItem -> getLatestPriceText(it) },
            { it: ODSOptionItemRankResponse.Data.RankItem -> getChangeRateText(it) },
            { it: ODSOptionItemRankResponse.Data.RankItem -> getMiddlePriceText(it) },
            { it: ODSOptionItemRankResponse.Data.RankItem -> getBidPriceText(it) },
            { it: ODSOptionItemRankResponse.Data.RankItem -> getBuyVolumeText(it) },
            { it: ODSOptionItemRankResponse.Data.RankItem -> getAskPriceText(it) },
            { it: ODSOptionItemRankResponse.Data.RankItem -> getSellVolumeText(it) }
        )
        // This is computed on every call, whichever column is requested, because the index 0
        // function is built from it.
        val middleValue = getMiddleValueBySortId(item, titleType, mCurrentRankDateType)
        // Inserting at 0 gives eight entries, one per header when the title type is in
        // rankDetailTitleMapping; index 2, for example, now maps to the change rate formatter.
        list.add(0) { it -> passMiddleValue(middleValue, it) }
        // An index outside 0..7 falls back to the index 0 function, so an over-long header list
        // repeats the middle value instead of throwing.
        val fn = if (index in list.indices) list[index] else list[0]
        return fn(item)
    }

    /**
     * 根据索引获取颜色
     */
    private fun getColorByIndex(index: Int, zdf: Float): Int {
        // After the middle column is inserted at 0, indices 1 and 2 are the latest price and
        // change rate columns; both take the colour for item.zdf, and every other column gets 0.
        return when (index) {
            1, 2 -> StockUnitUtils.getColorByPrice(zdf)
            else -> 0
        }
    }

    /**
     * 获取头部标题列表
     */
    private fun getHeaderTitleList(): ArrayList<Pair<Int, OptionUSRankSortType?>> {
        // These seven columns follow the title column; only the change rate column has a sort
        // type, so it is the only one of them that becomes sortable in the header.
        return arrayListOf(
            R.string.zui_xin_jia to null,
            R.string.zhang_die_fu to OptionUSRankSortType.CHANGE_RATE,
            R.string.stock_zjj to null,
            R.string.buyjia to null,
            R.string.buyliang to null,
            R.string.selljia to null,
            R.string.sellliang to null
        )
    }

    /**
     * 获取期权子项列表
     */
    private fun getOptionChildItem(
        titleType: Int,
        item: ODSOptionItemRankResponse.Data.RankItem,
        optionUsRankDetailHeaderList: ArrayList<IBaseTableViewHeaderItemEntity>?,
        mCurrentRankDateType: Int
    ): ArrayList<IBaseTableViewMoveItemContentEntity> {
        val list = arrayListOf<IBaseTableViewMoveItemContentEntity>()
        // Cells match headers by position, and a null header list gives a row with no cells. Each
        // cell is 85 dp wide with 15f text, the same width as the headers.
        optionUsRankDetailHeaderList?.forEachIndexed { i, _ ->
            list.add(
                IBaseTableViewMoveItemContentEntity(
                    getChildValue(titleType, mCurrentRankDateType, i, item),
                    getDp(85),
                    getColorByIndex(i, item.zdf),
                    15f
                )
            )
        }
        return list
    }

    // =================== 公开方法 ===================

    /**
     * 获取列表项
     */
    fun getListItems(
        mTitleType: Int,
        items: List<ODSOptionItemRankResponse.Data.RankItem>,
        optionUsRankDetailHeaderList: ArrayList<IBaseTableViewHeaderItemEntity>?,
        mCurrentRankDateType: Int
    ): List<IBaseTableViewItemEntity> {
        val list = arrayListOf<IBaseTableViewItemEntity>()
        // Rows keep the order of items, use item.name as the row label and store the RankItem
        // itself as the row data.
        items.forEach { item ->
            list.add(
                defaultIBaseTableViewItemEntity(
                    item.name,
                    moveItemContentList = getOptionChildItem(mTitleType, item, optionUsRankDetailHeaderList, mCurrentRankDateType),
                    data = item
                )
            )
        }
        return list
    }

    /**
     * 根据排序ID获取中间值
     */
    fun getMiddleValueBySortId(
        item: ODSOptionItemRankResponse.Data.RankItem,
        titleType: Int,
        mCurrentRankDateType: Int
    ): String {
        // Each title type reads a different field; an unknown type falls back to the item.cjl
        // formatting used for TURNOVER_VOLUME.
        return when (titleType) {
            OptionUSRankTitleType.TURNOVER_VOLUME.value -> StockUnitUtils.getCJL(item.cjl, item.code, item.type, false)
            OptionUSRankTitleType.TURNOVER_AMOUNT.value -> StockUnitUtils.getTotalValueUnit(item.cje)
            OptionUSRankTitleType.OPEN_INTEREST.value -> StockUnitUtils.getCJL(item.ccl, item.code, item.type, false)
            OptionUSRankTitleType.OPEN_INTEREST_VALUE.value -> StockUnitUtils.getTotalValueUnit(item.ccsz)
            // Date type 2 reads zjclw and any other value reads zjcl; the value branch below
            // splits zjcszw and zjcsz the same way.
            OptionUSRankTitleType.INCREASED_DECREASED_INTEREST.value -> StockUnitUtils.getCJL(if (mCurrentRankDateType == 2) item.zjclw else item.zjcl, item.code, item.type, false)
            OptionUSRankTitleType.INCREASED_DECREASED_INTEREST_VALUE.value -> StockUnitUtils.getTotalValueUnit(if (mCurrentRankDateType == 2) item.zjcszw else item.zjcsz)
            else -> StockUnitUtils.getCJL(item.cjl, item.code, item.type, false)
        }
    }

    /**
     * 获取期权排行时间
     */
    fun getOptionRankTime(data: ODSOptionItemRankResponse.Data): String {
        // dateUpdate is parsed as yyyyMMdd both for the shown date and for the zone label.
        val dateUpdate = data.dateUpdate
        val date = JDate.getFormatDate(dateUpdate, "yyyyMMdd", "yyyy/MM/dd")
        val edt = JDate.getUSESTOrEDT(dateUpdate, "yyyyMMdd")
        // The result is the date as yyyy/MM/dd, the formatted timeUpdate and the zone text, joined
        // by single spaces.
        return "$date ${StockUnitUtils.convertToTimeFormat(data.timeUpdate)} $edt"
    }

    /**
     * 获取期权排行详情头部列表
     */
    fun getOptionUsRankDetailHeaderList(titleType: Int): ArrayList<IBaseTableViewHeaderItemEntity> {
        val titleList = getHeaderTitleList()
        // A mapped title type adds its own column at position 0, giving eight headers. Any other
        // title type keeps only the seven fixed ones, so the latest price column becomes index 0.
        // For both increase and decrease types the mapping always supplies the daily sort type,
        // whatever the date type.
        if (rankDetailTitleMapping.containsKey(titleType)) {
            titleList.add(0, rankDetailTitleMapping[titleType]!!)
        }
        return arrayListOf<IBaseTableViewHeaderItemEntity>().apply {
            // Only index 0 is fixed. Headers with a sort type get isSortTextWhite and isZdf set to
            // true. Headers without one get OptionUSRankSortType.DEFAULT as sortId.
            // currentSortType is the same value on every header of a list.
            for ((i, entity) in titleList.withIndex()) {
                add(
                    defaultBaseTableViewHeaderItemData(
                        toStr(entity.first),
                        getDp(85),
                        isSortTextWhite = entity.second != null,
                        isFixed = i == 0,
                        sortId = entity.second?.value ?: OptionUSRankSortType.DEFAULT.value,
                        currentSortType = getSortTypeByTitleType(titleType),
                        textSize = 12f,
                        isZdf = entity.second != null
                    )
                )
            }
        }
    }

    /**
     * 获取需要显示选择时间按钮的标题类型
     */
    fun getSelectTimeVisibleTitleTypes(): Set<Int> {
        // Only the two increase and decrease interest title types are in this set; they are the
        // same two branches of getMiddleValueBySortId and getSortIDByTitle that read the date
        // type.
        return selectTimeVisibleTitleTypes
    }

    /**
     * 获取简单排行标题资源ID列表
     */
    fun getSimpleRankTitleResList(): List<Int> {
        // The six resource IDs follow the same order as the entries of rankDetailTitleMapping.
        return simpleRankTitleResList
    }

    /**
     * 根据标题类型获取排序ID
     */
    fun getSortIDByTitle(titleType: Int, currentRankDateType: Int = 1): Int {
        // The default date type 1 picks the daily sort IDs; any other value, not only 2, picks the
        // weekly ones.
        return when (titleType) {
            OptionUSRankTitleType.TURNOVER_VOLUME.value -> OptionUSRankSortType.TURNOVER_VOLUME.value
            OptionUSRankTitleType.TURNOVER_AMOUNT.value -> OptionUSRankSortType.TURNOVER_AMOUNT.value
            OptionUSRankTitleType.OPEN_INTEREST.value -> OptionUSRankSortType.OPEN_INTEREST.value
            OptionUSRankTitleType.OPEN_INTEREST_VALUE.value -> OptionUSRankSortType.OPEN_INTEREST_VALUE.value
            OptionUSRankTitleType.INCREASED_DECREASED_INTEREST.value -> if (currentRankDateType == 1) OptionUSRankSortType.DAILY_OPEN_INTEREST_CHANGE.value else OptionUSRankSortType.WEEKLY_OPEN_INTEREST_CHANGE.value
            OptionUSRankTitleType.INCREASED_DECREASED_INTEREST_VALUE.value -> if (currentRankDateType == 1) OptionUSRankSortType.DAILY_OPEN_INTEREST_CHANGE_VALUE.value else OptionUSRankSortType.WEEKLY_OPEN_INTEREST_CHANGE_VALUE.value
            else -> OptionUSRankSortType.DEFAULT.value
        }
    }

    /**
     * 根据标题类型获取排序类型
     */
    fun getSortTypeByTitleType(titleType: Int): Int {
        // Returns 0 for every titleType.
        return 0
    }
}
