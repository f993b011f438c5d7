/*
 * Holds one rank load result: table data plus two optional text fields.
 */
package com.ixnelia.quotes.institution.rank

import com.ixnelia.compose.ui.tableview.data.TableViewDataSet

data class US13FRankResult(
    val date: String? = null,
    val updateJiDu: String? = null,
    val tableViewDataSet: TableViewDataSet
)
