/*
 * Implements IBTradeQuotesRouter by forwarding each request to ODSDataApiRepository and reporting
 * results through CallBack. The sync time is collected as a flow on the main thread with its
 * upstream on IO. Field data arrives through ApiCallback and is turned into a JSON string. Price
 * registration is forwarded only for the two known subtypes. init does nothing.
 */
package com.ixnelia.quotes.router

import android.content.Context
import com.google.gson.Gson
import com.evdevan.comm.listener.CallBack
import com.evdevan.comm.moduleconfig.IBTradeQuotesRouter
import com.ixnelia.option.core.data.ODSDataApiRepository
import com.ixnelia.option.core.response.ODSMarketDynamicData
import com.ixnelia.option.core.response.ODSMarketFieldsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.ApiCallback

class IBTradeQuotesRouterImp : IBTradeQuotesRouter {



    override fun init(con: Context?) {

    }

    override fun getMarketSyncEDTTime(callBack: CallBack<String>) {
        // Each call makes a fresh scope not tied to any lifecycle. Collection and onSuccess run on
        // Main, and flowOn shifts the upstream work to IO.
        CoroutineScope(Dispatchers.Main).launch {
            val edtCoroutine = ODSDataApiRepository.getMarketSyncTimeFlowCallBack()
                .flowOn(Dispatchers.IO)
            // onSuccess is called for every emitted value. A null value or null edt is sent as "".
            // An exception thrown by onSuccess is only printed, and onError is never called on
            // this path.
            edtCoroutine.collect(object : FlowCollector<ODSMarketDynamicData.Data?> {
                override suspend fun emit(value: ODSMarketDynamicData.Data?) {
                    try {
                        val edt = value?.edt ?:""
                        callBack.onSuccess(edt)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    override fun queryOptionFieldsData(
        brokerCode: String,
        stockCodes_jyb: ArrayList<String>,
        callBack: CallBack<String>
    ) {
        ODSDataApiRepository.getMarketFieldData(stockCodes_jyb,
            callBack = object : ApiCallback<ODSMarketFieldsResponse>() {
                override fun onSuccess(odsMarketFieldsResponse: ODSMarketFieldsResponse) {
                    try {
                        // The whole response is serialized with Gson. If serialization or
                        // callBack.onSuccess throws, onError gets code "-1" and the exception
                        // message.
                        val result = Gson().toJson(odsMarketFieldsResponse)
                        callBack.onSuccess(result)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callBack.onError("-1", e.message)
                    }
                }

                // The base handler runs first. Then the caller's onError gets code "-1" and the
                // failure text.
                override fun onFailure(failure: String) {
                    super.onFailure(failure)
                    callBack.onError("-1", failure)
                }
            })
    }

    override fun registerODSPrice(mRegisterCodesODS: ArrayList<String>, subType: Int) {
        // Only subType 1 or 2 is forwarded. Any other value registers nothing.
        when (subType) {
            1 -> {
                ODSDataApiRepository.registerOption(mRegisterCodesODS, subType = 1)
            }
            2 -> {
                ODSDataApiRepository.registerOption(mRegisterCodesODS, subType = 2)
            }
        }
    }

}
