/*
 * Creates the watchlist view model for a ViewModelProvider and hands it this factory's repository.
 * Any class that the view model cannot be assigned to is rejected with an
 * IllegalArgumentException.
 */
package com.solvanix.crypto.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvanix.crypto.core.data.ICryptoWatchlistRepository

class BaseWatchlistViewModelFactory(private val repository: ICryptoWatchlistRepository) :ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(BaseWatchListViewModel::class.java)) {
            BaseWatchListViewModel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
