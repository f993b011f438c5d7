/*
 * Builds OptionUSRankViewModel for ViewModelProvider and passes it the request object given to the
 * factory, or a new default one. Any other class goes to Asserts.fail, after which create returns
 * null cast to T.
 */
package com.ixnelia.quotes.option.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixnelia.quotes.option.rank.OptionUSRankViewModel
import com.ixnelia.quotes.option.rank.OptionUSRankViewRequest
import unnamed.Asserts

class OptionUSRankViewModelFactory(private val usRankViewRequest: OptionUSRankViewRequest = OptionUSRankViewRequest()) : ViewModelProvider.Factory {


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OptionUSRankViewModel::class.java)) {
            return OptionUSRankViewModel(usRankViewRequest) as T
        }
        Asserts.fail("Unknown ViewModel class")
        return null as T
    }
}
