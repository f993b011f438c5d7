/*
 * Response holding an integer grayList; data may be null and is set only internally.
 */
package com.evdevan.comm.service.response

import com.evdevan.comm.http.BaseResponseBean

class ResponseBrokerAshInfo : BaseResponseBean() {
    var data: Data? = null
        private set

    class Data(var grayList: List<Int>)
}
