/*
 * An immutable group row that view models change only by copy; the bottom sheet uses groupCode as
 * each row's list key.
 */
package com.ixnelia.watchlist.group.model

import java.io.Serializable

/**
 * 一个自选分组: 名称、代码、是否选中(勾选删除或加入)、是否系统默认分组(不可编辑删除)和股票数。
 */
data class WatchlistGroupItemModel(
    val groupName: String,
    val groupCode: String,
    val isSelected: Boolean = false,
    val isDefaultTab: Boolean = false,
    val stockSize: Int = 0,
) : Serializable {

    /**
     * This is the list label: a group named Tech that holds 3 stocks reads Tech(3).
     */
    val groupNameWithSize: String get() = "$groupName($stockSize)"
}
