/*
 * Models a broker-seat subscribe result as one of three states: loading, failed with its
 * throwable, or loaded with subscribed and hot-rank seat lists.
 */
package com.ixnelia.quotes.stock.brokerseat.viewmodel

import com.ixnelia.quotes.stock.brokerseat.data.model.BrokerSeatModel

sealed interface BrokerSeatSubscribeResultUiState {
    data object Loading : BrokerSeatSubscribeResultUiState
    data class Error(val throwable: Throwable) : BrokerSeatSubscribeResultUiState
    data class Success(
        val subscribeSeatModelList: List<BrokerSeatModel> = emptyList(),
        val hotRankSeatModelList: List<BrokerSeatModel> = emptyList(),
    ) : BrokerSeatSubscribeResultUiState {

        /**
         * Only subscriptions count, so hot-rank entries alone still read as empty.
         */
        fun isEmpty(): Boolean = subscribeSeatModelList.isEmpty()
    }
}
