package com.evdevan.comm.http.net.interceptor

import com.apkfuns.logutils.LogUtils
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NetUnknownHostException
import com.drake.net.exception.ResponseException
import com.drake.net.interfaces.NetErrorHandler
import com.evdevan.comm.R
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.utils.JToast

/**
 * What the user sees of a failed request that its caller did not handle: the server's message
 * for a business error, the network error note when the server could not be reached.
 */
class NetworkingErrorHandler : NetErrorHandler {

    override fun onError(e: Throwable) {
        LogUtils.tag("MarketHttp").e("request failed: $e")
        val message = when (e) {
            is ResponseException -> e.message
            is NetConnectException, is NetUnknownHostException, is NetSocketTimeoutException ->
                BaseApplication.baseContext.getString(R.string.base_net_work_error11)
            else -> null
        }
        if (!message.isNullOrEmpty()) {
            JToast.toastCenter(message)
        }
    }
}
