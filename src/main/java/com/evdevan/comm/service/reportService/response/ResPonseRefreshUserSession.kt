package com.evdevan.comm.service.reportService.response

import com.evdevan.comm.http.BaseResponseBean

/**
 * Reply of the session refresh: the user id and the new session for it.
 */
class ResPonseRefreshUserSession : BaseResponseBean() {
    var data: Data? = null

    class Data {
        var uid: String? = null
        var userSession: String? = null
    }
}
