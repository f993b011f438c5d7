/*
 * Wraps socket calls to the ODS server in two styles: plain callbacks and callbackFlow wrappers.
 * Each call builds a request with ODSRequestUtils, asks ODSSocketClientManager.connect for a
 * client, and sends the request on it. In the flows, awaitClose holds the flow open until a
 * callback calls close. getOptionFieldsDataFlowCallBack sits on getMarketFieldData, so both share
 * its success test. registerOption only pushes and reports nothing back.
 */
package com.ixnelia.option.core.data

import com.ixnelia.option.core.response.ODSFieldsResponse
import com.ixnelia.option.core.response.ODSMarketDynamicData
import com.ixnelia.option.core.response.ODSMarketFieldsResponse
import com.ixnelia.option.core.socket.ODSSocketClientManager
import com.ixnelia.option.core.utils.ODSRequestUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.ApiCallback
import unnamed.ResponseCallback

/**
 * Option data from the ODS socket: server time, option fields and price subscriptions. Flows emit
 * one value (null when the server can't be reached or refuses) and complete.
 */
object ODSDataApiRepository {

    fun getMarketSyncTimeFlowCallBack(): Flow<ODSMarketDynamicData.Data?> = callbackFlow {
        val request = ODSRequestUtils.getMarketSyncTimeProtocol()
        // The first lambda runs with a connected client. The second is this flow's connect-failure
        // path, which sends null just as a failed request does.
        ODSSocketClientManager.connect({ client ->
            client.sendRequestCallBack<ODSMarketDynamicData>(request, object : ResponseCallback<ODSMarketDynamicData?>() {
                override fun onSuccess(t: ODSMarketDynamicData?) {
                    // A null response, or one whose stext or data is null, also sends null, so
                    // collectors can't tell it apart from a failure.
                    trySend(t?.stext?.data)
                    close()
                }

                override fun onFailure(failure: String?) {
                    trySend(null)
                    close()
                }
            })
        }, {
            trySend(null)
            close()
        })
        // Without awaitClose, callbackFlow throws once the builder block returns, before any
        // callback has had a chance to send.
        awaitClose { }
    }

    /** The requested fields of each code, all fields by default. */
    fun getMarketFieldData(
        codes: List<String>,
        fields: List<String> = ODSRequestUtils.getAllRequestFields(),
        callBack: ApiCallback<ODSMarketFieldsResponse>
    ) {
        val request = ODSRequestUtils.getMarketFieldProtocol(codes, fields, null, null, null, null)
        ODSSocketClientManager.connect({ client ->
            client.sendRequestCallBack<ODSMarketFieldsResponse>(request, object : ResponseCallback<ODSMarketFieldsResponse?>() {
                override fun onSuccess(t: ODSMarketFieldsResponse?) {
                    // Success needs a non-null response whose stext.result is 0. For example,
                    // result 1 with msg "busy" calls onFailure("busy"), and a null response calls
                    // onFailure("").
                    if (t != null && t.stext.result == 0) {
                        callBack.onSuccess(t)
                    } else {
                        callBack.onFailure(t?.stext?.msg ?: "")
                    }
                }

                override fun onFailure(failure: String?) {
                    // A null failure text is passed on as "", since this ApiCallback's onFailure
                    // takes a non-null String.
                    callBack.onFailure(failure ?: "")
                }
            })
        }, {
            // A failed connect reaches the caller as an ordinary failure carrying this fixed text.
            callBack.onFailure("ODS server unreachable")
        })
    }

    fun getOptionFieldsDataFlowCallBack(codes: List<String>): Flow<List<ODSFieldsResponse>?> = callbackFlow {
        // Only codes is given, so fields takes its default of all request fields.
        getMarketFieldData(codes, callBack = object : ApiCallback<ODSMarketFieldsResponse>() {
            override fun onSuccess(t: ODSMarketFieldsResponse) {
                trySend(t.stext.data.list)
                close()
            }

            override fun onFailure(failure: String) {
                trySend(null)
                close()
            }
        })
        awaitClose { }
    }

    /** subType 1 subscribes the codes' prices, 2 ends the subscription. */
    fun registerOption(codes: List<String>, subType: Int) {
        val protocol = ODSRequestUtils.getPushProtocol(subType, codes, ODSRequestUtils.getRegisterFieldsListOf())
        // Only the success lambda is passed, so a failed connect gives the caller no signal.
        ODSSocketClientManager.connect({ it.sendPush(protocol) })
    }
}
