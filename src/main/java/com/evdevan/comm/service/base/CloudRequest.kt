package com.evdevan.comm.service.base

import com.drake.net.request.BodyRequest
import com.google.gson.Gson
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * A POST to the cloud server (BaseService.getCouldServer): [json] is sent as the JSON body and the answer
 * is read into the asked type. Runs on the calling thread.
 */
class CloudRequest(private val url: String) {

    /** The request body; a String is sent as it is, anything else as its Gson JSON. */
    var json: Any? = null

    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> execute(block: CloudRequest.() -> Unit = {}): T {
        block()
        return send(typeOf<T>().javaType)
    }

    fun <T> send(type: java.lang.reflect.Type): T {
        val request = BodyRequest("POST")
        request.setPath(url)
        val body = json
        request.json(if (body is String) body else Gson().toJson(body))
        return request.execute(type)
    }
}
