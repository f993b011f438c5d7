/*
 * Turns a stock code plus paging and refresh parameters into a stream of page states. Each public
 * entry point edits the single request held in a state flow. uiState starts a fresh repository
 * load for every new request, cancelling the previous one, and shows Loading until firstLoadData
 * sets a code. A non-empty result starts the base class timer, whose ticks call refreshData.
 */
package com.ixnelia.quotes.stock.brokerseat.tracking

import androidx.lifecycle.viewModelScope
import com.evdevan.comm.base.BaseTimerViewModel
import com.velverio.market.util.timeout
import com.ixnelia.compose.ui.state.BaseViewModelUiState
import com.ixnelia.quotes.stock.brokerseat.data.BrokerSeatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class BrokerSeatTrackingViewModel : BaseTimerViewModel() {

    private val repository = BrokerSeatRepository()

    // ViewModel 所需要的请求参数封装
    private val _seatViewRequestState = MutableStateFlow<BrokerSeatViewRequest?>(null)
    private val seatViewRequestState: StateFlow<BrokerSeatViewRequest?> get() = _seatViewRequestState

    // 页面状态
    // 采用 flatMapLatest 来决定是否加载数据
    val uiState: StateFlow<BaseViewModelUiState> = seatViewRequestState
        .flatMapLatest { if (it != null) getDataToUiState(it) else flowOf(BaseViewModelUiState.Loading) }
        .stateIn(scope = viewModelScope, SharingStarted.WhileSubscribed(5_000),  BaseViewModelUiState.Loading)

    // 请求数据并转化为 UiState
    fun getDataToUiState(params: BrokerSeatViewRequest): Flow<BaseViewModelUiState> =
        // 请求网络获取数据列表
        repository.getBrokerSeatTrackingData(params.code, params.count, params.id)
            .flowOn(Dispatchers.IO)
            // 设定加载超时时间
            .timeout(8_000)
            .onEmpty { emit(mutableListOf()) } // 当返回内容为空时 返回一个空列表 转化为 空状态
            // 转化为 UiState
            .map {
                // An empty list becomes Empty rather than Success, including the one that onEmpty
                // emits when the repository flow completes without a value.
                if (it.isEmpty()) BaseViewModelUiState.Empty(params.refreshTrigger)
                else{
                    // Only a non-empty result starts the timer; Empty and Error states leave it as
                    // it is.
                    startTimeTask()
                    BaseViewModelUiState.Success(it, params.refreshTrigger)
                }
            }
            // 捕获错误并且转化为 UiState
            .catch { emit(BaseViewModelUiState.Error(it)) }

    // 更新请求参数并触发 uiState
    private fun updateRequestState(
        code: String? = null,
        count: Int? = null,
        id: Int? = null,
        refreshTrigger: Int? = null
    ) {
        // Null arguments keep the old field values. With no request yet, only code is used, and
        // count, id and refreshTrigger take their defaults (40, 0, 0).
        _seatViewRequestState.update { oldValue ->
            oldValue?.copy(
                // 更新参数
                code = code ?: oldValue.code,
                count = count ?: oldValue.count,
                id = id ?: oldValue.id,
                refreshTrigger = refreshTrigger ?: oldValue.refreshTrigger
            ) ?: BrokerSeatViewRequest(code = code.orEmpty())
        }
    }

    fun firstLoadData(code: String) = updateRequestState(
        code = code,
    )

    /**
     * Bumping refreshTrigger makes the new request unequal to the old one, so the state flow emits
     * and reloads even if count repeats; for example, trigger 2 becomes 3.
     */
    fun loadMoreData(count: Int) {
        updateRequestState(
            count = count,
            refreshTrigger = seatViewRequestState.value?.refreshTrigger?.plus(1)
        )
    }

    override fun onTimeTaskRefresh() {
        super.onTimeTaskRefresh()
        // Timer ticks reload with id reset to 0 and the current count kept.
        refreshData()
    }

    // 刷新数据，id 重置为 0
    fun refreshData(count: Int? = null) = updateRequestState(
        count = count ?: seatViewRequestState.value?.count,
        id = 0,
        refreshTrigger = seatViewRequestState.value?.refreshTrigger?.plus(1)
    )

}
