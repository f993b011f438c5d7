// Stand-in for drake Net (com.github.liangjingkanji:Net), not served by the registry: global settings of the HTTP client.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

object NetConfig {
    /** Prefixed to every request path that is not a full URL. */
    @JvmStatic
    var host: String = ""

    @JvmStatic
    var app: Context? = null

    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient()

    /** Logs each request and its answer through android.util.Log. */
    @JvmStatic
    var debug: Boolean = false

    @JvmStatic
    var errorHandler: NetErrorHandler = NetErrorHandler.DEFAULT

    @JvmStatic
    var requestInterceptor: RequestInterceptor? = null

    @JvmStatic
    var converter: NetConverter = NetConverter.DEFAULT

    /** Sets the host, keeps the context (for the cache folder) and builds the shared OkHttpClient. */
    @JvmStatic
    fun initialize(host: String = "", context: Context? = null, config: (OkHttpClient.Builder) -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext ?: context
        val builder = OkHttpClient.Builder()
        config(builder)
        okHttpClient = builder.build()
    }
}
