/*
 * Holds the data classes behind the table's header titles, sideways cells and rows, along with
 * factory functions that fill in defaults. A header's sort fields follow from sortId: a column can
 * be sorted when sortId is not 0, and it counts as the selected sort when sortId also equals
 * currentSortType.
 */
package com.velverio.market.view.tableview

import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity

/** Title alignment in a header cell. */
const val GRAVITY_START = 0
const val GRAVITY_CENTER = 1
const val GRAVITY_END = 2

/**
 * The header column that the table helpers build.
 *
 * @param gravity [GRAVITY_START], [GRAVITY_CENTER] or [GRAVITY_END]
 * @param isFixed the column stays in place while the others scroll
 * @param sortId the sort that a click on the title asks for (0: none)
 * @param currentSortType the sort now applied
 * @param isZdf the column shows a change in percent
 */
data class BaseTableViewHeaderItemData(
    override val title: String,
    override val widthDp: Int,
    val gravity: Int = GRAVITY_CENTER,
    val isSortTextWhite: Boolean = false,
    val isFixed: Boolean = false,
    val sortId: Int = 0,
    val currentSortType: Int = 0,
    val isZdf: Boolean = false,
    val needFirstPadding: Boolean = false,
    override val sortType: Int = sortId,
    override var sortDir: Int = -1,
    override var isCurrentSortSelected: Boolean = sortId != 0 && sortId == currentSortType,
    override val isCanSort: Boolean = sortId != 0,
    override var textSizeDp: Float = 12f,
) : IBaseTableViewHeaderItemEntity

/**
 * One sideways cell. TableRowAdapter gives a width of 0 or less its column title's width, and
 * gives a textColor of 0 the theme color.
 */
data class BaseTableViewMoveItemContentData(
    override val content: String?,
    override val width: Int,
    override val textColor: Int,
    override val fontSize: Float = 15f,
    override val needFirstPadding: Boolean = false,
) : IBaseTableViewMoveItemContentEntity

/**
 * One row. A null value hides the line under the name, and data is handed back unchanged by
 * getCustomMoveEntity.
 */
data class BaseTableViewItemData(
    val name: String?,
    val value: String? = null,
    val moveItemContentList: ArrayList<IBaseTableViewMoveItemContentEntity> = arrayListOf(),
    val data: Any? = null,
) : IBaseTableViewItemEntity {
    override fun getFirstItemName(): String? = name

    override fun getFirstItemValue(): String? = value

    override fun getCustomMoveEntity(): Any? = data

    override fun getChildItemList(): ArrayList<IBaseTableViewMoveItemContentEntity> = moveItemContentList

    override fun isShowFirstItemValue(): Boolean = value != null
}

/**
 * Passes its arguments in the constructor's order up to isZdf, then passes textSize by name,
 * because needFirstPadding sits between isZdf and the later defaults.
 */
fun defaultBaseTableViewHeaderItemData(
    title: String,
    width: Int,
    gravity: Int = GRAVITY_CENTER,
    isSortTextWhite: Boolean = false,
    isFixed: Boolean = false,
    sortId: Int = 0,
    currentSortType: Int = 0,
    textSize: Float = 12f,
    isZdf: Boolean = false,
): IBaseTableViewHeaderItemEntity = BaseTableViewHeaderItemData(
    title, width, gravity, isSortTextWhite, isFixed, sortId, currentSortType, isZdf, textSizeDp = textSize
)

/**
 * Leaves every sort field at its default, so sortId 0 makes isCanSort false and the column cannot
 * be sorted.
 */
fun defaultIBaseTableViewHeaderItemEntity(
    title: String,
    width: Int,
    fontSize: Float = 12f,
    needFirstPadding: Boolean = false,
): IBaseTableViewHeaderItemEntity =
    BaseTableViewHeaderItemData(title, width, needFirstPadding = needFirstPadding, textSizeDp = fontSize)

fun tableHeaderItemEntity(title: String, width: Int): IBaseTableViewHeaderItemEntity =
    BaseTableViewHeaderItemData(title, width)

/**
 * Named like the interface, so a Kotlin call to it reads like a constructor call.
 */
fun IBaseTableViewMoveItemContentEntity(
    content: String?,
    width: Int,
    textColor: Int,
    fontSize: Float = 15f,
    needFirstPadding: Boolean = false,
): IBaseTableViewMoveItemContentEntity =
    BaseTableViewMoveItemContentData(content, width, textColor, fontSize, needFirstPadding)

/**
 * The value defaults to null, which keeps the row's value line hidden.
 */
fun defaultIBaseTableViewItemEntity(
    name: String?,
    value: String? = null,
    moveItemContentList: ArrayList<IBaseTableViewMoveItemContentEntity> = arrayListOf(),
    data: Any? = null,
): IBaseTableViewItemEntity = BaseTableViewItemData(name, value, moveItemContentList, data)
