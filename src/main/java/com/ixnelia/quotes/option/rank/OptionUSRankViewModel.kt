package com.ixnelia.quotes.option.rank

import androidx.lifecycle.ViewModel
import com.ixnelia.option.core.response.ODSOptionItemRankResponse
import com.ixnelia.option.core.socket.ODSSocketClientManager
import com.ixnelia.option.core.utils.ODSRequestUtils
import com.ixnelia.quotes.option.rank.data.MarketOptionUSRankDataUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.ResponseCallback

/**
 * The US single-option ranking from the ODS server (OptionItemRank), sorted by the field of the
 * request's ranking; a change of ranking or span asks again. An answer to an older request is dropped.
 */
class OptionUSRankViewModel(request: OptionUSRankViewRequest) : ViewModel() {

    private val _viewRequest = MutableStateFlow(request)
    val viewRequest: StateFlow<OptionUSRankViewRequest> = _viewRequest

    /** The last ranking; null until the first answer (or after a failed request). */
    private val _rankData = MutableStateFlow<ODSOptionItemRankResponse.Data?>(null)
    val rankData: StateFlow<ODSOptionItemRankResponse.Data?> = _rankData

    fun refresh() {
        _viewRequest.update { it.copy(refreshTrigger = it.refreshTrigger + 1) }
        request(_viewRequest.value)
    }

    fun selectTitle(titleType: Int) {
        if (titleType == _viewRequest.value.titleType) return
        _viewRequest.update { it.copy(titleType = titleType, refreshTrigger = it.refreshTrigger + 1) }
        request(_viewRequest.value)
    }

    /** 1 the day's, 2 the week's open-interest change. */
    fun selectDateType(rankDateType: Int) {
        if (rankDateType == _viewRequest.value.rankDateType) return
        _viewRequest.update { it.copy(rankDateType = rankDateType, refreshTrigger = it.refreshTrigger + 1) }
        request(_viewRequest.value)
    }

    private fun request(request: OptionUSRankViewRequest) {
        val sortId = MarketOptionUSRankDataUtils.getSortIDByTitle(request.titleType, request.rankDateType)
        val protocol = ODSRequestUtils.getOptionItemRankProtocol(sortId, 0, 0, request.count)
        ODSSocketClientManager.connect({ client ->
            client.sendRequestCallBack<ODSOptionItemRankResponse>(protocol, object : ResponseCallback<ODSOptionItemRankResponse?>() {
                override fun onSuccess(t: ODSOptionItemRankResponse?) {
                    if (_viewRequest.value == request) _rankData.value = t?.stext?.data
                }

                override fun onFailure(failure: String?) {
                    if (_viewRequest.value == request) _rankData.value = null
                }
            })
        }, { if (_viewRequest.value == request) _rankData.value = null })
    }
}
