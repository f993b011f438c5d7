/*
 * Compose table of the 13F ranking, driven by Institution13FRankViewModel. The screen gets a view
 * model keyed by rankType and isFromDetail, starts a fetch once, and collects uiState. It draws
 * nothing while loading and shows a no-data text for any state other than Success. On Success it
 * draws a header row and a lazy list of rows. Each has a fixed name column and a value area, and
 * every value area shares one ScrollState. A tap on a sortable header fetches again with that
 * column and the next direction. On the list page a row below the table calls onMoreClick.
 */
package com.ixnelia.quotes.institution.rank

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixnelia.compose.ui.state.BaseViewModelUiState
import com.ixnelia.compose.ui.tableview.data.TabViewItemsEntity
import com.ixnelia.compose.ui.tableview.data.TableViewHeaderEntity
import com.ixnelia.compose.ui.tableview.data.TableViewSort
import com.ixnelia.compose.ui.theme.AppThemeColors
import com.ixnelia.quotes.R

/**
 * The 13F ranking table: a fixed name column and the value columns scrolled together. The detail
 * page sorts by a tap on a sortable header; the list page shows its first rows and a "more" row.
 */
@Composable
fun Institution13FRankScreen(
    isFromDetail: Boolean = false,
    rankType: Int,
    onMoreClick: () -> Unit = {},
    onItemClick: (TabViewItemsEntity) -> Unit = {},
) {
    // The key keeps the stock and option rankings, and the list and detail pages, in separate view
    // models of the same store. Without it, a second table in the same owner would reuse the first
    // one's state.
    val viewModel: Institution13FRankViewModel = viewModel(key = "13f_rank_${rankType}_$isFromDetail")
    // Runs once when the screen enters composition, so recomposition does not fetch again; later
    // fetches come only from header taps.
    LaunchedEffect(Unit) { viewModel.refreshData(isFromDetail, rankType) }
    val state by viewModel.uiState.collectAsState()
    val current = state
    // While loading, nothing is drawn, so the area collapses instead of showing a placeholder.
    if (current is BaseViewModelUiState.Loading) return
    // Error, Empty and any other non-Success state end here.
    if (current !is BaseViewModelUiState.Success<*>) {
        Text(
            text = stringResource(R.string.zanwushuju),
            color = AppThemeColors.textColor999To858B96,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(24.dp)
        )
        return
    }
    // Success is expected to carry a US13FRankResult; the cast fails otherwise.
    val dataSet = (current.data as US13FRankResult).tableViewDataSet
    // The header's value row and every item's value row use this one state, so scrolling any of
    // them moves all of them and keeps the columns lined up.
    val scroll = rememberScrollState()
    Column {
        Row(Modifier.heightIn(min = 36.dp), verticalAlignment = Alignment.CenterVertically) {
            Cell(stringResource(dataSet.tableName), dataSet.fixedContentWidth, TextAlign.Start)
            Row(Modifier.horizontalScroll(scroll)) {
                dataSet.tableViewHeaderEntities.forEach { header ->
                    HeaderCell(header) { sort ->
                        viewModel.refreshData(isFromDetail, rankType, header.sortFiledValue, sort)
                    }
                }
            }
        }
        // weight with fill = false lets the list shrink to its content but never take more than
        // the height left, so the "more" row below stays on screen.
        LazyColumn(Modifier.weight(1f, fill = false)) {
            items(dataSet.items) { item ->
                Row(
                    Modifier.height(dataSet.itemHeight).clickable { onItemClick(item) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.width(dataSet.fixedContentWidth).padding(start = 12.dp)) {
                        Text(item.firstColumName ?: "--", color = AppThemeColors.textColor333CCC, fontSize = 15.sp, maxLines = 1)
                        Text(item.stockCodeWithMarket ?: "", color = AppThemeColors.textColor999To858B96, fontSize = 11.sp)
                    }
                    Row(Modifier.horizontalScroll(scroll)) {
                        item.childItems.forEachIndexed { index, child ->
                            val width = columnWidth(dataSet.tableViewHeaderEntities.getOrNull(index)?.widthDp ?: 80.dp)
                            Box(Modifier.width(width).padding(end = 12.dp), contentAlignment = Alignment.CenterEnd) {
                                Text(child.valueString, color = child.valueColor ?: AppThemeColors.textColor333CCC, fontSize = 15.sp, maxLines = 1)
                            }
                        }
                    }
                }
            }
        }
        // Only the list page links to the full ranking.
        if (!isFromDetail) {
            Text(
                text = stringResource(R.string.jigoupaihang_title) + " >",
                color = AppThemeColors.textColor666To858B96,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().clickable { onMoreClick() }.padding(12.dp)
            )
        }
    }
}

/**
 * Draws the header's name cell at the same fixed width as each row's name column, so the two line
 * up.
 */
@Composable
private fun Cell(text: String, width: androidx.compose.ui.unit.Dp, align: TextAlign) {
    Text(text, color = AppThemeColors.textColor999To858B96, fontSize = 13.sp, textAlign = align,
        modifier = Modifier.width(width).padding(horizontal = 12.dp))
}

/** A value column's width: its header's, at least wide enough for a heading and a value with its unit ("25.00×100M"). */
private fun columnWidth(width: androidx.compose.ui.unit.Dp) = maxOf(width, 112.dp)

/** A sortable header turns descending first, then toggles; a null sort is not sortable. */
@Composable
private fun HeaderCell(header: TableViewHeaderEntity, onSort: (TableViewSort) -> Unit) {
    val sort = header.sortType
    val arrow = when (sort) {
        TableViewSort.DESC -> " ↓"
        TableViewSort.ASC -> " ↑"
        else -> ""
    }
    Text(
        stringResource(header.tableTitleRes) + arrow,
        color = AppThemeColors.textColor999To858B96, fontSize = 13.sp, textAlign = TextAlign.End, maxLines = 2,
        modifier = Modifier.width(columnWidth(header.widthDp))
            .then(if (sort == null) Modifier else Modifier.clickable { onSort(if (sort == TableViewSort.DESC) TableViewSort.ASC else TableViewSort.DESC) })
            .padding(end = 12.dp)
    )
}
