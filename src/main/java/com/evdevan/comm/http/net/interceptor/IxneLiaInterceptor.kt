package com.evdevan.comm.http.net.interceptor

import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.http.JybApiUtils
import com.evdevan.comm.service.base.Request

/**
 * Gives every request the common headers of the back end: session, language, organisation and
 * client, as JybApiUtils fills them for the signed-in user.
 */
class IxneLiaInterceptor : RequestInterceptor {

    override fun interceptor(request: BaseRequest) {
        val common = JybApiUtils.putSession(BaseApplication.baseContext, Request())
        request.setHeader("session", common.m_session)
        request.setHeader("lang", common.m_lang)
        request.setHeader("org", common.m_org)
        request.setHeader("terminal", common.terminal)
        request.setHeader("ver", common.m_ver)
    }
}
