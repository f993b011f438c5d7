package com.ixnelia.watchlist.di

import com.ixnelia.watchlist.group.viewmodel.WatchListGroupBottomDialogViewModel
import com.ixnelia.watchlist.group.viewmodel.WatchListGroupSettingsViewModel
import com.ixnelia.watchlist.ui.data.WatchListHttpApiDataRepository
import com.ixnelia.watchlist.ui.viewmodel.MyStockListFragmentDataViewModel
import com.ixnelia.watchlist.ui.viewmodel.MyStockMainViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin definitions of the watchlist screens (view models and the watchlist operate service).
 */
val watchlistModule = module {
    viewModel { WatchListGroupSettingsViewModel(get()) }
    // parametersOf(operateType, stockInLists, stockCode, context), in this order
    viewModel { params -> WatchListGroupBottomDialogViewModel(params[0], params[1], params[2], params[3], get()) }
    viewModel { MyStockMainViewModel(get()) }
    viewModel { MyStockListFragmentDataViewModel(WatchListHttpApiDataRepository()) }
}
