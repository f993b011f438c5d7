/*
 * Draws the ranking from the two StateFlows of OptionUSRankViewModel: the request picks the
 * highlighted tab and span, and the rank data fills the rows. Taps go to selectTitle or
 * selectDateType, which update the request and fetch again. The LaunchedEffect keyed on refreshTag
 * calls refresh. With no data or an empty list, only the empty text shows.
 */
package com.ixnelia.quotes.option.rank

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.evdevan.comm.utils.StockUnitUtils
import com.ixnelia.compose.ui.theme.AppThemeColors
import com.ixnelia.compose.ui.theme.getColorByPriceToColor
import com.ixnelia.quotes.R
import com.ixnelia.quotes.option.mvvm.OptionUSRankViewModelFactory
import com.ixnelia.quotes.option.rank.data.MarketOptionUSRankDataUtils

/**
 * The US single-option ranking: the rankings as tabs (with day/week for the open-interest changes),
 * the update time, then one row per option (name, the ranking's value, change). Each new refreshTag
 * asks the ODS server again; rowCount rows at most.
 */
@Composable
fun MarketOptionRankListView(refreshTag: Int, rowCount: Int = 5) {
    // viewModel() returns the same instance across recompositions for the same owner, so the
    // selected ranking survives; the factory is used only when the instance is first created.
    val viewModel: OptionUSRankViewModel = viewModel(factory = OptionUSRankViewModelFactory())
    // Runs at first composition and again only when refreshTag changes, so a constant tag fetches
    // once; refresh bumps refreshTrigger, so each run makes a request unequal to the last.
    LaunchedEffect(refreshTag) { viewModel.refresh() }
    val request by viewModel.viewRequest.collectAsState()
    val data by viewModel.rankData.collectAsState()
    Column {
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            // The list index itself is used as the title type, so the order of the titles must
            // match the values of OptionUSRankTitleType; for example, index 2 is OPEN_INTEREST.
            MarketOptionUSRankDataUtils.getSimpleRankTitleResList().forEachIndexed { type, title ->
                Text(
                    stringResource(title), fontSize = 14.sp,
                    color = if (type == request.titleType) AppThemeColors.titleColor else AppThemeColors.textColor999To858B96,
                    modifier = Modifier.clickable { viewModel.selectTitle(type) }.padding(12.dp)
                )
            }
        }
        // The span row shows only for the rankings that getSelectTimeVisibleTitleTypes lists;
        // while it is hidden, rankDateType keeps its last value and is still passed to the sort
        // id.
        if (request.titleType in MarketOptionUSRankDataUtils.getSelectTimeVisibleTitleTypes()) {
            Row {
                // 1 and 2 are the rankDateType values that selectDateType takes; tapping the span
                // already selected does nothing, because the view model returns early.
                listOf(1 to R.string.option_rank_day, 2 to R.string.option_rank_week).forEach { (type, label) ->
                    Text(
                        stringResource(label), fontSize = 13.sp,
                        color = if (type == request.rankDateType) AppThemeColors.titleColor else AppThemeColors.textColor999To858B96,
                        modifier = Modifier.clickable { viewModel.selectDateType(type) }.padding(horizontal = 12.dp, vertical = 4.dp)
                    )
                }
            }
        }
        // Copied into a local so the null check smart-casts; a delegated property can't be
        // smart-cast.
        val current = data
        if (current == null || current.list.isEmpty()) {
            Text(
                stringResource(R.string.zanwushuju), color = AppThemeColors.textColor999To858B96,
                textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth().padding(24.dp)
            )
            // Leaves the Column early, so neither the update time nor any rows appear.
            return@Column
        }
        Text(
            MarketOptionUSRankDataUtils.getOptionRankTime(current), fontSize = 11.sp,
            color = AppThemeColors.textColor999To858B96, modifier = Modifier.padding(horizontal = 12.dp)
        )
        // take keeps at most rowCount rows, fewer when the list is shorter; for example, the
        // default 5 with 20 items shows five rows.
        current.list.take(rowCount).forEach { item ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the name all the width left after the fixed 100dp and 80dp
                // columns, and maxLines = 1 keeps every row one line high.
                Text(item.name, color = AppThemeColors.textColor333CCC, fontSize = 15.sp, maxLines = 1, modifier = Modifier.weight(1f))
                Text(
                    MarketOptionUSRankDataUtils.getMiddleValueBySortId(item, request.titleType, request.rankDateType),
                    color = AppThemeColors.textColor333CCC, fontSize = 15.sp, textAlign = TextAlign.End, modifier = Modifier.width(100.dp)
                )
                // The same zdf value drives both the change text and its colour through
                // getColorByPriceToColor.
                Text(
                    StockUnitUtils.getStockZDFUnit(item.zdf), color = getColorByPriceToColor(item.zdf), fontSize = 15.sp,
                    textAlign = TextAlign.End, modifier = Modifier.width(80.dp)
                )
            }
        }
    }
}
