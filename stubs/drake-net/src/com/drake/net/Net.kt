// Stand-in for drake Net (com.github.liangjingkanji:Net): the coroutine request functions Get and Post.
@file:OptIn(ExperimentalStdlibApi::class)

package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Sends a GET request on the IO dispatcher; the answer is converted to [M] by the configured converter. */
inline fun <reified M> CoroutineScope.Get(
    path: String,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    val request = UrlRequest("GET")
    request.setPath(path)
    block?.invoke(request)
    request.execute<M>(typeOf<M>().javaType)
}

/** Sends a POST request (JSON or form body) on the IO dispatcher; the answer is converted to [M]. */
inline fun <reified M> CoroutineScope.Post(
    path: String,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    val request = BodyRequest("POST")
    request.setPath(path)
    block?.invoke(request)
    request.execute<M>(typeOf<M>().javaType)
}
