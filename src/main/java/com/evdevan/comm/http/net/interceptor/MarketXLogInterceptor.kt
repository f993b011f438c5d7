package com.evdevan.comm.http.net.interceptor

import com.apkfuns.logutils.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request with its status and time; with logBody, also the first 4 KB of the answer.
 */
class MarketXLogInterceptor(private val logBody: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        val text = StringBuilder("${request.method} ${request.url} -> ${response.code} (${ms} ms)")
        if (logBody) {
            text.append('\n').append(response.peekBody(4096).string())
        }
        LogUtils.tag("MarketHttp").d(text.toString())
        return response
    }
}
