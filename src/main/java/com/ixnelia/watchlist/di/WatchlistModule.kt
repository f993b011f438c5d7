package com.ixnelia.watchlist.di

import org.koin.dsl.module

/**
 * Koin definitions of the watchlist screens (view models and the watchlist operate service).
 */
val watchlistModule = module {
}
