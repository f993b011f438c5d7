/*
 * Holds the captcha response, with Gson reading the JSON "result" field into resultX.
 */
package com.velverio.market.service.personalService.response

import com.google.gson.annotations.SerializedName
import com.evdevan.comm.http.BaseResponseBean

/**
 * Description: 图形验证码请求的响应
 */
class ResponseCaptheCode : BaseResponseBean() {
    @SerializedName("result")
    var resultX:String?=null
}
