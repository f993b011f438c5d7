// Stand-in for drake Net (com.github.liangjingkanji:Net): turns an HTTP response into the requested type.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import okhttp3.Response
import okhttp3.ResponseBody
import java.lang.reflect.Type

interface NetConverter {

    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    /** Without a converter: String, ByteArray, ResponseBody and Response itself. */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            if (succeed === Response::class.java) return response as R
            if (!response.isSuccessful) throw ConvertException(response, "HTTP ${response.code}")
            return when (succeed) {
                String::class.java -> response.body?.string() as R
                ByteArray::class.java -> response.body?.bytes() as R
                ResponseBody::class.java -> response.body as R
                else -> throw ConvertException(response, "NetConverter.DEFAULT cannot convert to $succeed")
            }
        }
    }
}
