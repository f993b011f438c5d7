/*
 * Contract for binary socket requests: declared packet size, protocol id and serialized bytes.
 */
package com.solvanix.crypto.core.request

interface IRequest {

	val packSize: Int

	val protocolType: Int

	fun toByteArray(): ByteArray
}
