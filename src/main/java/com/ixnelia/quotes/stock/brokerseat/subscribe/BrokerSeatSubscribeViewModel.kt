/*
 * loadData joins two repository flows, the followed seats and the hot-rank brokers, into one
 * Success state and turns any failure into Error. addSeat and deleteSeat then change the shared
 * cache and the shown state together, without reloading. Both do nothing until a Success has
 * arrived. save hands the cache to the repository.
 */
package com.ixnelia.quotes.stock.brokerseat.subscribe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.ixnelia.quotes.stock.brokerseat.data.BrokerSeatRepository
import com.ixnelia.quotes.stock.brokerseat.data.dealWithIsCanAddToSubscribeCache
import com.ixnelia.quotes.stock.brokerseat.data.isAddOrDeleteSubscribeList
import com.ixnelia.quotes.stock.brokerseat.data.model.BrokerSeatModel
import com.ixnelia.quotes.stock.brokerseat.viewmodel.BrokerSeatSubscribeResultUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The broker seats followed for one stock (from the RDS server, then from the shared cache that the
 * seat picker and this page edit) with the stock's hot-rank brokers beside them. save uploads the
 * whole cache.
 */
class BrokerSeatSubscribeViewModel(private val itemBaseInfo: ItemBaseInfo) : ViewModel() {

    private val repository = BrokerSeatRepository()
    private val stockCode: String get() = itemBaseInfo.m_itemcode

    private val _uiState = MutableStateFlow<BrokerSeatSubscribeResultUiState>(BrokerSeatSubscribeResultUiState.Loading)
    val uiState: StateFlow<BrokerSeatSubscribeResultUiState> get() = _uiState

    fun loadData() {
        viewModelScope.launch {
            // combine emits only after both flows have given a value, then again whenever either
            // one emits, pairing it with the other's latest value. catch ends the stream at the
            // first error with a single Error state.
            repository.requestDownBrokerSeatData(stockCode)
                .combine(repository.getHotRankBrokerSeatData(stockCode)) { subscribed, hotRank ->
                    BrokerSeatSubscribeResultUiState.Success(subscribed, hotRank) as BrokerSeatSubscribeResultUiState
                }
                .catch { emit(BrokerSeatSubscribeResultUiState.Error(it)) }
                .collect { _uiState.value = it }
        }
    }

    /** Follows a hot-rank broker, unless the stock already has the most seats allowed. */
    fun addSeat(model: BrokerSeatModel) {
        val state = _uiState.value as? BrokerSeatSubscribeResultUiState.Success ?: return
        // Matching is by code only, so a broker already followed is not added twice.
        if (state.subscribeSeatModelList.any { it.code == model.code }) return
        if (dealWithIsCanAddToSubscribeCache(stockCode)) return
        // The new seat is marked isNew, written to the cache and put at the top of the shown list.
        val added = model.copy(isNew = true)
        isAddOrDeleteSubscribeList(stockCode, added, true)
        _uiState.value = state.copy(subscribeSeatModelList = listOf(added) + state.subscribeSeatModelList)
    }

    fun deleteSeat(model: BrokerSeatModel) {
        val state = _uiState.value as? BrokerSeatSubscribeResultUiState.Success ?: return
        isAddOrDeleteSubscribeList(stockCode, model, false)
        // Every shown seat with the deleted code is removed, compared by code only.
        _uiState.value = state.copy(subscribeSeatModelList = state.subscribeSeatModelList.filter { it.code != model.code })
    }

    fun save() = repository.saveBrokerSeatTrackingData()
}
