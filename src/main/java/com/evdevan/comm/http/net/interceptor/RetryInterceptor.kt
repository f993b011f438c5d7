package com.evdevan.comm.http.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Tries a request again, up to maxRetry more times, when it fails on the connection (IOException)
 * or with a server error (5xx).
 */
class RetryInterceptor(private val maxRetry: Int = 2) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var attempt = 0
        while (true) {
            try {
                val response = chain.proceed(request)
                if (response.code < 500 || attempt >= maxRetry) return response
                response.close()
            } catch (e: IOException) {
                if (attempt >= maxRetry) throw e
            }
            attempt++
        }
    }
}
