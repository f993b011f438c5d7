package com.ixnelia.core.data.di

import com.ixnelia.watchlist.group.data.WatchListGroupRepository
import com.ixnelia.watchlist.group.data.WatchListGroupRepositoryImpl
import org.koin.dsl.module

/**
 * Koin definitions of the data layer (APIs, repositories, database). Started by
 * AppBridgeApplication together with quotesModule and watchlistModule.
 */
val dataModule = module {
    single<WatchListGroupRepository> { WatchListGroupRepositoryImpl() }
}
