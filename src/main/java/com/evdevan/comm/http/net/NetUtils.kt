package com.evdevan.comm.http.net

import android.app.Application
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.drake.net.NetConfig
import com.drake.net.cookie.PersistentCookieJar
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setErrorHandler
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.okhttp.setSSLCertificate
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.http.net.converter.GsonConverter
import com.evdevan.comm.http.net.interceptor.MarketXLogInterceptor
import com.evdevan.comm.http.net.interceptor.NetworkingErrorHandler
import com.evdevan.comm.http.net.interceptor.RefreshTokenInterceptor
import com.evdevan.comm.http.net.interceptor.RetryInterceptor
import com.evdevan.comm.http.net.interceptor.IxneLiaInterceptor
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.utils.isSelectNetLog
import com.evdevan.comm.utils.system.AppHelper
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

object NetUtils {
    /**
     * Milliseconds, applied separately to connect, read and write: 8 s each.
     */
    private const val DEFAULT_TIME_OUT: Long = 8000
    /**
     * Days; the same value as cacheToLocal's default cacheDays.
     */
    const val HomeCacheDay: Long = 2

    fun init(application: Application, certificates: Array<InputStream>?) {
        val serverUrl = BaseService.mServerM.getJYBServer()
        NetConfig.initialize(serverUrl, application) {
            configureClient(application, certificates, it)
        }
    }

    /*自定义OKhttp  Okhttp*/
    private fun configureClient(
        application: Application,
        certificates: Array<InputStream>?,
        builder: OkHttpClient.Builder
    ) {
        var isOpenChuck = true
        // Logging stays on unless all four hold: not debug, base product, not gray, and net log
        // not selected.
        if (!AppHelper.isDebug() && BaseApplication.isBaseProduct && !BaseConfig.isGray() && !isSelectNetLog()) {
            isOpenChuck = false
        }
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS)
        builder.readTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS)
        builder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS)
        // 128 * 1024 * 1024 = 134,217,728 bytes of HTTP cache under cacheDir.
        builder.cache(Cache(application.cacheDir, 128L * 1024 * 1024))
        builder.setDebug(isOpenChuck) // 用于在logcat上面显示Okhttp网络访问的 url 和 json内容
        builder.setErrorHandler(NetworkingErrorHandler()) // 全局错误处理
        builder.setRequestInterceptor(IxneLiaInterceptor())  // (可选)请求时拦截器,每次请求时候会执行
        builder.setConverter(GsonConverter())  // 请求数据时候的  自动json解析

        // Interceptors run in the order added: logging, then retry, then token refresh. Chucker is
        // added last and runs after them.
        builder.addInterceptor(MarketXLogInterceptor(true))
        builder.addInterceptor(RetryInterceptor())  //重试拦截器
        builder.addInterceptor(RefreshTokenInterceptor())  //刷新token

        //添加cookie
        builder.cookieJar(PersistentCookieJar(application))

        //启用全局的证书校验
        certificates?.let {
            // Without certificates, the default platform trust applies.
            builder.setSSLCertificate(*certificates)
        }
        if (isOpenChuck) {
            builder.addInterceptor(
                ChuckerInterceptor.Builder(application)
                    .collector(ChuckerCollector(application))
                    // The max body content length in bytes, after this responses will be truncated.
                    .maxContentLength(250000L)
                    // List of headers to replace with ** in the Chucker UI
                    .redactHeaders(emptySet())
                    // Read the whole response body even when the client does not consume the response completely.
                    // This is useful in case of parsing errors or when the response body
                    // is closed before being read like in Retrofit with void return type.
                    .alwaysReadResponseBody(false)
                    .build()
            )
        }
    }
}
