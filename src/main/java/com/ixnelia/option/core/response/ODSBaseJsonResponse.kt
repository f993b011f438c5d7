/*
 * Generic envelope whose stext payload type is chosen by T.
 */
package com.ixnelia.option.core.response

data class ODSBaseJsonResponse<T>(
        val dtype: String,
        val pkgtype: String,
        val stext: T,
        val verify: String
)
