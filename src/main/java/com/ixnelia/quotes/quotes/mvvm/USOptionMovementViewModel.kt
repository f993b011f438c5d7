package com.ixnelia.quotes.quotes.mvvm

import androidx.lifecycle.MutableLiveData
import com.ixnelia.option.core.response.ODSMarketDynamicDataResponse
import com.ixnelia.option.core.response.OptionMovementResponse
import com.ixnelia.option.core.socket.ODSSocketClientManager
import com.ixnelia.option.core.utils.ODSRequestUtils
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import unnamed.ResponseCallback

/**
 * The US option movement page: large option trades of a stock (all stocks for an empty code),
 * filtered and paged by the last row's id, and the option market's state, from the ODS server.
 */
class USOptionMovementViewModel : BaseViewModel() {

    /** One page of trades; null when the request failed, so the list can stop loading. */
    val optionMovementListData_2: MutableLiveData<OptionMovementResponse.Data?> by lazy {
        MutableLiveData<OptionMovementResponse.Data?>()
    }

    val marketDynamicData_2: MutableLiveData<ODSMarketDynamicDataResponse.Datadata?> by lazy {
        MutableLiveData<ODSMarketDynamicDataResponse.Datadata?>()
    }

    fun getOptionMovementList(code: String, transtype: Int, shareid: Int, turnoverid: Int, day: Int, id: String, count: Int) {
        val protocol = ODSRequestUtils.getOptionTransactionList(code, transtype, shareid, turnoverid, day, id, count)
        ODSSocketClientManager.connect({ client ->
            client.sendRequestCallBack<OptionMovementResponse>(protocol, object : ResponseCallback<OptionMovementResponse?>() {
                override fun onSuccess(t: OptionMovementResponse?) {
                    optionMovementListData_2.postValue(t?.stext?.data)
                }

                override fun onFailure(failure: String?) {
                    optionMovementListData_2.postValue(null)
                }
            })
        }, { optionMovementListData_2.postValue(null) })
    }

    fun getMarketStatus() {
        ODSSocketClientManager.connect { client ->
            client.sendRequestCallBack<ODSMarketDynamicDataResponse>(ODSRequestUtils.getMarketDynamicDataProtocol(),
                object : ResponseCallback<ODSMarketDynamicDataResponse?>() {
                    override fun onSuccess(t: ODSMarketDynamicDataResponse?) {
                        t?.stext?.data?.let { marketDynamicData_2.postValue(it) }
                    }
                })
        }
    }
}
