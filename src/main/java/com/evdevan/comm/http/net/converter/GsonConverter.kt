package com.evdevan.comm.http.net.converter

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.evdevan.comm.http.JybApiUtils
import com.google.gson.Gson
import okhttp3.Response
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Parses answers of the app's back end with Gson. An answer whose "result" is not 1 is an error:
 * the session codes are handed to the session handling, and the request ends with a
 * ResponseException carrying "msg" and the result code (as tag).
 */
class GsonConverter : NetConverter {

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        if (succeed === Response::class.java) {
            @Suppress("UNCHECKED_CAST")
            return response as R
        }
        if (!response.isSuccessful) throw ConvertException(response, "HTTP ${response.code}")
        val body = response.body?.string() ?: throw ConvertException(response, "empty body")
        val json = try {
            JSONObject(body)
        } catch (e: Exception) {
            null
        }
        if (json != null && json.has("result")) {
            val result = json.optInt("result")
            if (result != 1) {
                JybApiUtils.handleInValidSessionError(result)
                throw ResponseException(response, json.optString("msg"), null, result)
            }
        }
        if (succeed === String::class.java) {
            @Suppress("UNCHECKED_CAST")
            return body as R
        }
        return gson.fromJson<R>(body, succeed)
    }

    companion object {
        private val gson = Gson()
    }
}
