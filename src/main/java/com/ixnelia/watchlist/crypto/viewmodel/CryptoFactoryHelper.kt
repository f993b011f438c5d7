/*
 * Builds a watchlist ViewModel factory, creating a new CryptoWatchlistRepository every time
 * watchListFactory is read.
 */
package com.ixnelia.watchlist.crypto.viewmodel

import com.solvanix.crypto.core.data.CryptoWatchlistRepository

object CryptoFactoryHelper {

    val watchListFactory: CryptoWatchlistViewModelFactory
        get() {
            val myRepository = CryptoWatchlistRepository()
            return CryptoWatchlistViewModelFactory(myRepository)
        }

}
