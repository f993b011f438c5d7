/*
 * A column's sortType holds one of these values, or null.
 */
package com.ixnelia.compose.ui.tableview.data

/**
 * 表头列的排序状态
 */
enum class TableViewSort {
    NONE, ASC, DESC
}
