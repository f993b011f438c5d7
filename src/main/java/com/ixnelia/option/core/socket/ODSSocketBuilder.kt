/*
 * Collects connection settings and nullable event callbacks for a socket to the given host and
 * port. Each fluent setter assigns one property and returns this same builder through apply, so
 * calls can be chained; the public vars can also be assigned directly.
 */
package com.ixnelia.option.core.socket

class ODSSocketBuilder(private val host: String, private val port: Int) {
    var connectTimeout: Long = 5000
    var maxReconnectAttempts: Int = 6
    var reconnectInterval: Long = 5000
    var heartbeatInterval: Long = 10000
    var readBufferSize: Int = 1024 * 1024 // 默认1MB
    var onConnect: (() -> Unit)? = null
    var onConnectFail: (() -> Unit)? = null
    /**
     * No fluent setter sets this callback, so it is set only by assigning the property directly.
     */
    var onLoginSuccess: (() -> Unit)? = null
    var onDisconnect: (() -> Unit)? = null

    fun connectTimeout(timeout: Long) = apply { connectTimeout = timeout }
    fun maxReconnectAttempts(attempts: Int) = apply { maxReconnectAttempts = attempts }
    fun reconnectInterval(interval: Long) = apply { reconnectInterval = interval }
    fun heartbeatInterval(interval: Long) = apply { heartbeatInterval = interval }
    fun readBufferSize(size: Int) = apply { readBufferSize = size }
    fun onConnect(action: () -> Unit) = apply { onConnect = action }
    fun onConnectFail(action: () -> Unit) = apply { onConnectFail = action }
    fun onDisconnect(action: () -> Unit) = apply { onDisconnect = action }
}
