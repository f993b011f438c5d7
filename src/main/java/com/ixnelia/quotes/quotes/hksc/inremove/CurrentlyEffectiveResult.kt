/*
 * Carries the date, notice and table data for display; a changed refreshTrigger makes otherwise
 * equal results compare unequal.
 */
package com.ixnelia.quotes.quotes.hksc.inremove

import com.ixnelia.compose.ui.tableview.data.TableViewDataSet

data class CurrentlyEffectiveResult(
    val date: String? = null,
    val notice: String? = null,
    val tableViewDataSet: TableViewDataSet? = null,
    val refreshTrigger: Int = 0, // 用于控制 Ui 刷新时机
)
