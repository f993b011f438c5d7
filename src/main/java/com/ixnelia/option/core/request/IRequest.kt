/*
 * Contract that every ODS request object implements to serialize itself.
 */
package com.ixnelia.option.core.request

interface IRequest {
    fun getProtocolType(): Int
    fun getPackSize(): Int
    fun toByteArray(): ByteArray
}
