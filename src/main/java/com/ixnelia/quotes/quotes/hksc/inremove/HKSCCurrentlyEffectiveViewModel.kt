package com.ixnelia.quotes.quotes.hksc.inremove

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixnelia.compose.ui.tableview.data.TableViewDataSet
import com.ixnelia.quotes.quotes.hksc.inremove.data.HKSCCurrentlyEffectiveRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The Stock Connect pool now in effect: the latest result of the pool service with RDS changes. */
class HKSCCurrentlyEffectiveViewModel : ViewModel() {

    private val repository = HKSCCurrentlyEffectiveRepository()
    private val _result = MutableStateFlow<CurrentlyEffectiveResult?>(null)
    private var job: Job? = null

    /** null until the first answer. */
    val result: StateFlow<CurrentlyEffectiveResult?> = _result

    /** Asks the pool again; an answer still coming for an earlier request is dropped. */
    fun refresh(request: CurrentlyEffectiveRequest = CurrentlyEffectiveRequest()) {
        job?.cancel()
        job = viewModelScope.launch {
            repository.getCurrentlyEffectiveList(request, _result.value?.tableViewDataSet ?: TableViewDataSet())
                .collect { _result.value = it }
        }
    }
}
