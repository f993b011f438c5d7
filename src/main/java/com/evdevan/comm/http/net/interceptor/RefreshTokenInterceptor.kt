package com.evdevan.comm.http.net.interceptor

import com.evdevan.comm.http.net.NetSessionManager
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * Watches the answers for an expired session (-1000) or token (-605) and starts their refresh, so
 * that the next request goes out with the new session or token.
 */
class RefreshTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val type = response.body?.contentType()
        if (type == null || type.subtype.contains("json") || type.type == "text") {
            val result = try {
                JSONObject(response.peekBody(64 * 1024).string()).optInt("result", 1)
            } catch (e: Exception) {
                1
            }
            if (result == -1000 || result == -605) {
                NetSessionManager.dealWithSessionInvalid(result, null)
            }
        }
        return response
    }
}
