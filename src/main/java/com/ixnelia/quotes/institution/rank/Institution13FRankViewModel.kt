/*
 * Turns one nullable request held in a state flow into the screen's UI state. While no request
 * exists the state is Loading. Once refreshData sets a request, each new request cancels the
 * previous repository load and streams the new load's states. refreshData must be called first to
 * create the request; later calls only change sorting and bump the trigger.
 */
package com.ixnelia.quotes.institution.rank

import androidx.lifecycle.viewModelScope
import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.base.BaseTimerViewModel
import com.ixnelia.compose.ui.state.BaseViewModelUiState
import com.ixnelia.compose.ui.tableview.data.TableViewSort
import com.ixnelia.quotes.institution.rank.data.Institution13FRankRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class)
class Institution13FRankViewModel : BaseTimerViewModel() {

    private val _viewRequestState = MutableStateFlow<US13FViewRequest?>(null)
    private val repository = Institution13FRankRepository()

    /**
     * Shared in viewModelScope and kept running for five seconds after the last collector leaves,
     * so a quick resubscribe reuses the current load.
     */
    val uiState: StateFlow<BaseViewModelUiState> = _viewRequestState
        .flatMapLatest { request ->
            if (request != null) {
                getRankListUiState(request)
            } else {
                flowOf(BaseViewModelUiState.Loading)
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = BaseViewModelUiState.Loading
        )

    private fun getRankListUiState(params: US13FViewRequest): Flow<BaseViewModelUiState> {
        return channelFlow {
            LogUtils.d("getRankListUiState ${params.refreshTrigger} ")
            // The repository work runs on the IO dispatcher. collectLatest forwards each state and
            // drops an unfinished send when a newer state arrives.
            val flow = repository.getRankingData(params).flowOn(Dispatchers.IO)
            flow.collectLatest { state ->
                send(state)
            }
        }
    }
    fun refreshData(isDetail: Boolean, rankType: Int, sortField: Int? = null, asc: TableViewSort? = null) {
        // ASC maps to 1 and any other sort maps to 0. A null asc stays null, so the old sortType
        // is kept.
        val sortType = asc?.let { (if(it == TableViewSort.ASC) 1 else 0) }
        // The first call fixes isDetail and rankType and ignores sortField and asc. Later calls
        // ignore isDetail and rankType.
        if (_viewRequestState.value == null) {
            _viewRequestState.value = US13FViewRequest(
                isDetail = isDetail,
                rankType = rankType,
                refreshTrigger = 1
            )
        } else {
            // StateFlow skips equal values, so bumping refreshTrigger (for example 1 to 2) makes a
            // plain refresh with unchanged sorting still reload.
            _viewRequestState.update { oldState ->
                oldState?.copy(
                    sortField = sortField ?: oldState.sortField,
                    sortType = sortType ?: oldState.sortType,
                    refreshTrigger = oldState.refreshTrigger + 1
                )
            }
        }
    }
}
