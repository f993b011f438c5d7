/*
 * Builds the bottom dialog coordinator inside Compose. Koin supplies a
 * WatchListGroupBottomDialogViewModel created with the four given parameters. The coordinator is
 * remembered per view model instance, so recompositions reuse it.
 */
@file:JvmName("WatchListGroupBottomDialogCoordinatorKt")

package com.ixnelia.watchlist.group.coordinator

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.ixnelia.watchlist.group.viewmodel.WatchListGroupBottomDialogViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun rememberWatchlistGroupBottomDialogCoordinator(
    operateType: Int,
    stockInLists: List<StockInList>? = null,
    stockCode: String?,
    context: Context
): WatchListGroupBottomDialogCoordinator? {
    // The parameters only take effect when the view model is first created; later calls in the
    // same owner get the existing instance.
    val dialogViewModel = koinViewModel<WatchListGroupBottomDialogViewModel> {
        // Order matters: Koin passes these by position to the view model's definition.
        parametersOf(
            operateType,
            stockInLists,
            stockCode,
            context
        )
    }
    // Keyed on the view model, so a new coordinator is built only when a different instance comes
    // back.
    return remember(dialogViewModel) {
        WatchListGroupBottomDialogCoordinator(dialogViewModel)
    }
}
