// Stand-in for drake Net (com.github.liangjingkanji:Net): the exceptions a request ends with.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

class NetConnectException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

class NetSocketTimeoutException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

class NetUnknownHostException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

/** No usable cache entry for a request that reads the cache only. */
class NoCacheException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

open class HttpResponseException(
    open val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)

class ConvertException(response: Response, message: String? = null, cause: Throwable? = null) :
    HttpResponseException(response, message, cause)

/** The server answered, but with a business error (as a converter decides). */
class ResponseException(response: Response, message: String? = null, cause: Throwable? = null, val tag: Any? = null) :
    HttpResponseException(response, message, cause)
