/*
 * Request extensions that key the local cache by path, for writing or reading.
 */
@file:JvmName("NetUtilsKt")

package com.evdevan.comm.http.net

import com.drake.net.cache.CacheMode
import com.drake.net.request.BaseRequest
import java.util.concurrent.TimeUnit

/**
 * Cached entries expire after cacheDays days, which defaults to 2.
 */
fun BaseRequest.cacheToLocal(path: String, cacheDays: Long = 2) {
    cacheMode = CacheMode.WRITE
    cacheKey = path
    setCacheValidTime(cacheDays, TimeUnit.DAYS)
}

fun BaseRequest.getCacheFromLocal(path: String) {
    cacheKey = path
    cacheMode = CacheMode.READ
}
