// Stand-in for drake Net (com.github.liangjingkanji:Net): a request with a body, form fields or JSON.
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

open class BodyRequest(method: String) : BaseRequest(method) {

    private val form = FormBody.Builder()
    private var hasForm = false
    var body: RequestBody? = null

    /** Adds a form field; a request without a JSON body is sent as a form. */
    override fun param(name: String, value: String?) {
        if (value == null) return
        form.add(name, value)
        hasForm = true
    }

    fun json(body: String?) {
        this.body = (body ?: "").toRequestBody(JSON)
    }

    fun json(body: JSONObject?) = json(body?.toString())

    fun json(body: JSONArray?) = json(body?.toString())

    fun json(body: Map<String, Any?>?) = json(body?.let { JSONObject(it) })

    fun json(vararg body: Pair<String, Any?>) = json(JSONObject(body.toMap()))

    override fun body(): RequestBody = body ?: if (hasForm) form.build() else ByteArray(0).toRequestBody(null)

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
