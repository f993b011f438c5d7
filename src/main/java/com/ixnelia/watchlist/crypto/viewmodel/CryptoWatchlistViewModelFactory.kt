/*
 * Supplies CryptoWatchlistViewModel instances to ViewModelProvider and passes each one the
 * repository given to the factory.
 */
package com.ixnelia.watchlist.crypto.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvanix.crypto.core.data.ICryptoWatchlistRepository
import unnamed.Asserts

class CryptoWatchlistViewModelFactory(
        private val myRepository: ICryptoWatchlistRepository,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts CryptoWatchlistViewModel or any supertype of it that is
        // requested, such as ViewModel itself.
        if (modelClass.isAssignableFrom(CryptoWatchlistViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CryptoWatchlistViewModel(myRepository) as T
        }
        // Any other class reaches Asserts.fail, followed by a null cast to T.
        Asserts.fail("Unknown ViewModel class")
        return null as T
    }
}
