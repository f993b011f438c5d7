// Stand-in for drake Net (com.github.liangjingkanji:Net): a request being built, and its execution with OkHttp.
package com.drake.net.request

import android.util.Log
import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.cache.ResponseCache
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NetUnknownHostException
import com.drake.net.exception.NoCacheException
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

abstract class BaseRequest(val method: String) {

    protected lateinit var httpUrl: HttpUrl.Builder
    protected val headers: Headers.Builder = Headers.Builder()

    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter

    @get:JvmName("cacheMode")
    @set:JvmName("cacheMode")
    var cacheMode: CacheMode? = null

    @get:JvmName("cacheKey")
    @set:JvmName("cacheKey")
    var cacheKey: String? = null

    private var cacheValidMillis = 0L

    /** A full URL, or a path that is appended to [NetConfig.host]. */
    open fun setPath(path: String) {
        // A path that fails to parse throws IllegalArgumentException from toHttpUrl here, unlike
        // Net, which throws its URLParseException.
        val url = if (path.startsWith("http://") || path.startsWith("https://")) path else NetConfig.host + path
        httpUrl = url.toHttpUrl().newBuilder()
    }

    fun setCacheMode(mode: CacheMode) {
        cacheMode = mode
    }

    fun setCacheKey(key: String) {
        cacheKey = key
    }

    fun setCacheValidTime(duration: Long, unit: TimeUnit) {
        cacheValidMillis = unit.toMillis(duration)
    }

    fun addHeader(name: String, value: String) {
        headers.add(name, value)
    }

    fun setHeader(name: String, value: String) {
        headers.set(name, value)
    }

    fun removeHeader(name: String) {
        headers.removeAll(name)
    }

    open fun addQuery(name: String, value: String?) {
        httpUrl.addQueryParameter(name, value)
    }

    abstract fun param(name: String, value: String?)

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun param(name: String, value: Boolean?) = param(name, value?.toString())

    protected open fun body(): RequestBody? = null

    fun buildRequest(): Request = Request.Builder()
        .url(httpUrl.build())
        .headers(headers.build())
        .method(method, body())
        .build()

    /** Runs the request on the calling thread (Get/Post call it on Dispatchers.IO) and converts the answer. */
    @Suppress("UNCHECKED_CAST")
    fun <M> execute(type: Type): M {
        NetConfig.requestInterceptor?.interceptor(this)
        val request = buildRequest()
        val key = cacheKey ?: (method + request.url)
        val response = when (cacheMode) {
            null -> network(request)
            CacheMode.READ -> ResponseCache.read(key, request, cacheValidMillis)
                ?: throw NoCacheException(request, "no cache for $key")
            CacheMode.WRITE -> cached(key, network(request))
            CacheMode.READ_THEN_REQUEST -> ResponseCache.read(key, request, cacheValidMillis)
                ?: cached(key, network(request))
            CacheMode.REQUEST_THEN_READ -> try {
                cached(key, network(request))
            } catch (e: NetException) {
                ResponseCache.read(key, request, cacheValidMillis) ?: throw e
            }
        }
        try {
            return converter.onConvert<M>(type, response) as M
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, e.message, e)
        }
    }

    private fun cached(key: String, response: Response): Response =
        if (response.isSuccessful) ResponseCache.write(key, response) else response

    private fun network(request: Request): Response {
        if (NetConfig.debug) Log.d("Net", "${request.method} ${request.url}")
        val response = try {
            // The call blocks and is not tied to the coroutine, so cancelling the scope does not
            // cancel it in this stub, unlike Net, which cancels requests with their scope.
            okHttpClient.newCall(request).execute()
        } catch (e: UnknownHostException) {
            throw NetUnknownHostException(request, e.message, e)
        } catch (e: SocketTimeoutException) {
            throw NetSocketTimeoutException(request, e.message, e)
        } catch (e: ConnectException) {
            throw NetConnectException(request, e.message, e)
        } catch (e: IOException) {
            throw NetException(request, e.message, e)
        }
        if (NetConfig.debug) Log.d("Net", "${response.code} ${request.url}")
        return response
    }
}
