/*
 * Fetches the JYB configuration from the main server with a GET request. A non-null response is
 * stored in BaseConfig, and a sticky GetJYBConfigSuccessEvent is then posted.
 */
package com.evdevan.comm.worker

import com.evdevan.comm.event.GetJYBConfigSuccessEvent
import com.evdevan.comm.http.JybApiUtils
import com.evdevan.comm.http.UrlBuilder
import com.evdevan.comm.http.callback.BaseCallBack
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.response.GetJybConfigResponse
import com.evdevan.comm.utils.shareprefe.ServerManager

import org.greenrobot.eventbus.EventBus

import unnamed.GetRequestBuilder
import unnamed.HttpRequestManager

class JYBConfigWorker {
    companion object {
        fun getJYBConfig() {
            // The URL is the main server host, a fixed service path and the common request
            // parameters from JybApiUtils.
            val url = UrlBuilder().setHost(ServerManager.getInstance().getMainServer())
                .setPath("/jybapp/ConfigService/GetJybConfig")
                .append(JybApiUtils.getRequestSmart())
                .build()
            (HttpRequestManager.getInstance().get(url) as GetRequestBuilder).build().execute(object : BaseCallBack<GetJybConfigResponse?>() {
                // Failures are ignored, so no event is posted and any configuration stored earlier
                // stays in place.
                override fun onFailure(resultCode: Int, msg: String, errorMsg: String) {}
                override fun onSuccess(getJybConfigResponse: GetJybConfigResponse?) {
                    if (getJybConfigResponse != null) {
                        BaseConfig.mGetJybConfigResponse = getJybConfigResponse
                        // The response is stored before posting so subscribers can read it on
                        // receipt, and the sticky post also reaches subscribers that register
                        // later.
                        EventBus.getDefault().postSticky(GetJYBConfigSuccessEvent())
                    }
                }
            })
        }
    }
}
