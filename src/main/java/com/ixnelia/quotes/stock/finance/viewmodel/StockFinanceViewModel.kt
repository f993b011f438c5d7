package com.ixnelia.quotes.stock.finance.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.evdevan.comm.service.base.BaseService
import com.ixnelia.quotes.stock.finance.model.StockFinanceCommThreeValueItemBean
import com.ixnelia.quotes.stock.finance.model.response.StockYeJiNoticeResponse
import kotlinx.coroutines.launch

/** Board-meeting (earnings) notices of one stock, page by page, from the cloud back end. */
class StockFinanceViewModel : ViewModel() {

    /** One page of notices; null when the request failed. */
    val yeJiNoticeLiveData = MutableLiveData<ArrayList<StockFinanceCommThreeValueItemBean>?>()

    fun getFinanceBoardMeetingNotifications(stockCode: String?, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            val list = try {
                val response = Get<StockYeJiNoticeResponse>(BaseService.mServerM.couldApiServer + "/individualstocks/boardMeetingNotice") {
                    param("symbol", stockCode)
                    param("pageNo", pageNo)
                    param("pageSize", pageSize)
                }.await()
                response.data?.mapTo(ArrayList()) {
                    StockFinanceCommThreeValueItemBean(it.BMDate, it.Period, it.Purpose)
                } ?: ArrayList()
            } catch (e: Exception) {
                null
            }
            // no notices at all come as null: the page shows its empty state
            yeJiNoticeLiveData.value = list?.takeUnless { it.isEmpty() && pageNo == 1 }
        }
    }
}
