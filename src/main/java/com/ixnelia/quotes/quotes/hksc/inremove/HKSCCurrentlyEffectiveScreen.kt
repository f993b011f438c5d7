/*
 * Renders the Stock Connect pool held by HKSCCurrentlyEffectiveViewModel, asking for a refresh
 * when first composed and redrawing on each new result from its state flow. One scroll state is
 * shared by the header's scrolling row and the scrolling row of every data line, so moving any of
 * them moves all date and change columns together while the name column stays put. The header
 * entities also fix each cell's width by column index, which keeps the cells under their titles.
 */
package com.ixnelia.quotes.quotes.hksc.inremove

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixnelia.compose.ui.tableview.data.TableViewSort
import com.ixnelia.compose.ui.theme.AppThemeColors
import com.ixnelia.quotes.R

/**
 * The stocks now in the Stock Connect pool: the data date and notice, then a table with the name
 * column fixed and the date and change columns scrolled together; rows of stocks that joined in
 * the last days have a highlighted background.
 */
@Composable
fun HKSCCurrentlyEffectiveScreen() {
    val viewModel: HKSCCurrentlyEffectiveViewModel = viewModel()
    // The key Unit runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.refresh() }
    val result by viewModel.result.collectAsState()
    val dataSet = result?.tableViewDataSet
    // Before the first answer the result is null and nothing is drawn. An answer without a data
    // set or without items shows the no-data text instead.
    if (dataSet == null || dataSet.items.isEmpty()) {
        if (result != null) {
            Text(
                stringResource(R.string.zanwushuju), color = AppThemeColors.textColor999To858B96,
                textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth().padding(24.dp)
            )
        }
        return
    }
    val scroll = rememberScrollState()
    Column {
        // An empty date and a null notice are both dropped: date X and notice Y give "X  Y", only
        // one of them gives that one alone, and neither gives an empty string, so no line is
        // drawn.
        val notice = listOfNotNull(result?.date?.takeIf { it.isNotEmpty() }, result?.notice).joinToString("  ")
        if (notice.isNotEmpty()) {
            Text(notice, color = AppThemeColors.textColor999To858B96, fontSize = 12.sp, modifier = Modifier.padding(12.dp))
        }
        Row(Modifier.height(36.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(dataSet.tableName), color = AppThemeColors.textColor999To858B96, fontSize = 13.sp,
                modifier = Modifier.width(dataSet.fixedContentWidth).padding(horizontal = 12.dp)
            )
            // This is the same scroll state as each row's, which keeps header and cells aligned
            // while scrolling.
            Row(Modifier.horizontalScroll(scroll)) {
                dataSet.tableViewHeaderEntities.forEach { header ->
                    val arrow = when (header.sortType) {
                        TableViewSort.DESC -> " ↓"
                        TableViewSort.ASC -> " ↑"
                        else -> ""
                    }
                    Text(
                        stringResource(header.tableTitleRes) + arrow, color = AppThemeColors.textColor999To858B96,
                        fontSize = header.textSize, textAlign = TextAlign.End, maxLines = 1,
                        modifier = Modifier.width(header.widthDp).padding(end = 12.dp)
                    )
                }
            }
        }
        LazyColumn {
            items(dataSet.items) { item ->
                val rowModifier = Modifier.height(dataSet.itemHeight)
                Row(
                    item.needHighlightBg?.let { rowModifier.background(it) } ?: rowModifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.width(dataSet.fixedContentWidth).padding(start = 12.dp)) {
                        Text(
                            item.firstColumName ?: "--", color = AppThemeColors.textColor333CCC, fontSize = 14.sp,
                            maxLines = 2, overflow = TextOverflow.Ellipsis
                        )
                        Text(item.stockCodeWithMarket ?: "", color = AppThemeColors.textColor999To858B96, fontSize = 11.sp)
                    }
                    Row(Modifier.horizontalScroll(scroll)) {
                        item.childItems.forEachIndexed { index, child ->
                            val width = dataSet.tableViewHeaderEntities.getOrNull(index)?.widthDp ?: 80.dp
                            Box(Modifier.width(width).padding(end = 12.dp), contentAlignment = Alignment.CenterEnd) {
                                // A null valueColor falls back to the default text colour. With no
                                // soft wrap, a long value stays on one line inside its cell.
                                Text(child.valueString, color = child.valueColor ?: AppThemeColors.textColor333CCC, fontSize = 14.sp, maxLines = 1, softWrap = false)
                            }
                        }
                    }
                }
            }
        }
    }
}
