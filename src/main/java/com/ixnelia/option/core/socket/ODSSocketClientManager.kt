/*
 * Keeps one shared ODS connection for the whole app. connect queues callers and starts a single
 * background thread that runs open, which tries each address from serverAddresses in turn, logs
 * in, stores the socket, starts heartbeats, posts loginState and runs the queued callbacks. That
 * thread then stays in read until the line fails. read hands JSON and subscribe answers to the
 * pending callback with the same verify, and hands push rows to optionPushData. disconnect clears
 * the shared state and calls every pending callback with null, which sendRequestCallBack turns
 * into onFailure.
 */
package com.ixnelia.option.core.socket

import com.evdevan.comm.R
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.utils.AccountUtils
import com.evdevan.comm.utils.NumberUtil
import com.evdevan.comm.utils.shareprefe.ServerManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixnelia.option.core.protocol.BaseODSPushProtocol
import com.ixnelia.option.core.protocol.BaseODSRequestProtocol
import com.ixnelia.option.core.request.ODSHeartbeatRequest
import com.ixnelia.option.core.request.ODSLoginRequest
import com.ixnelia.option.core.response.ODSFieldsResponse
import com.ixnelia.option.core.socket.observer.ODSEventViewModelProvider
import unnamed.AppLogger
import unnamed.ResponseCallback
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The one socket to the ODS option-data server: connects to the first reachable address, logs in,
 * keeps the line alive with heartbeats, matches each JSON answer to its request by verify and hands
 * price pushes to ODSEventViewModel. Packets: ODS header (12) + size (4) + type (2) + infoId (4) +
 * payload.
 */
object ODSSocketClientManager {

    private val log = AppLogger.getLogger("ods")
    val gson = Gson()

    /**
     * Set only after a successful login and guarded by this object's lock; disconnect compares
     * against it so that only the current socket is torn down.
     */
    private var socket: Socket? = null
    private var output: OutputStream? = null
    private var heartbeat: ScheduledExecutorService? = null
    /**
     * Volatile so that threads which don't take the lock still see it; true from an accepted login
     * until disconnect.
     */
    @Volatile
    var isLogin = false
        private set
    /**
     * Keeps to one open thread at a time; cleared once a login succeeds or every address has
     * failed.
     */
    private var connecting = false
    /**
     * The success and fail callbacks of each connect made before login; takeWaiters drains them
     * all at once.
     */
    private val waiters = ArrayList<Pair<(ODSSocketClientManager) -> Unit, (() -> Unit)?>>()
    /**
     * Maps verify to its answer callback, which gets the answer JSON or null when the socket
     * drops; a second request with the same verify replaces the first one's callback.
     */
    val pending = ConcurrentHashMap<String, (String?) -> Unit>()

    /** "host:port" addresses: the one chosen by hand, else the server list, else the default. */
    fun serverAddresses(): List<String> {
        val context = BaseApplication.baseContext
        val manual = ServerManager.getInstance(context).getString(ServerManager.SERVER_MANUAL_SELECT_ODS_IP, "")
        if (!manual.isNullOrEmpty()) return listOf(manual)
        // Entries with an empty ip are dropped; if none remain, the default address is used.
        val list = ServerManager.getOdsServerList()?.map { it.ip }?.filter { it.isNotEmpty() }
        if (!list.isNullOrEmpty()) return list
        return listOf(context.getString(R.string.default_ods_server))
    }

    /**
     * Runs onSuccess with the logged-in manager, at once when it is, else after the login; onFail
     * when no address can be reached or the login is refused.
     */
    fun connect(onSuccess: (ODSSocketClientManager) -> Unit) = connect(onSuccess, null)

    fun connect(onSuccess: (ODSSocketClientManager) -> Unit, onFail: (() -> Unit)?) {
        // The check and the add share the lock with open's login step, so a waiter is either seen
        // as logged in or added before takeWaiters runs, and none is lost.
        synchronized(this) {
            if (!isLogin) {
                waiters.add(onSuccess to onFail)
                if (!connecting) {
                    connecting = true
                    Thread({ open(serverAddresses()) }, "ods-socket").start()
                }
                return
            }
        }
        // Runs on the caller's thread here; queued callbacks run on the ods-socket thread instead.
        onSuccess(this)
    }

    private fun open(addresses: List<String>) {
        for (address in addresses) {
            val host = address.substringBefore(":")
            // An address with no ":" or a non-numeric port is skipped.
            val port = address.substringAfter(":", "").toIntOrNull() ?: continue
            val builder = ODSSocketBuilder(host, port)
            val s = Socket()
            try {
                s.connect(InetSocketAddress(host, port), builder.connectTimeout.toInt())
                val input = DataInputStream(s.getInputStream())
                s.getOutputStream().write(
                    ODSLoginRequest(AccountUtils.getUserId(BaseApplication.baseContext), AccountUtils.getBrokerKey()).toByteArray())
                val login = readPacket(input)
                // The login counts only when the packet is a login answer and the first two
                // payload bytes read as 0. A refusal stops the search, whereas an IOException
                // moves on to the next address.
                if (login.first != BaseODSRequestProtocol.ODS_LOGIN_RESPONSE || NumberUtil.byteArrayToInt(login.second, 0, 2) != 0) {
                    s.close()
                    log.debug("ods login refused by $address")
                    break
                }
                // State is set before the waiters run so that their sends find the output stream.
                synchronized(this) {
                    socket = s
                    output = s.getOutputStream()
                    isLogin = true
                    connecting = false
                }
                startHeartbeat(builder.heartbeatInterval)
                ODSEventViewModelProvider.getOdsEventViewModel().loginState.postValue(true)
                val ready = takeWaiters()
                ready.forEach { it.first(this) }
                // Blocks this thread for the connection's life; the return skips the failure path
                // below.
                read(s, input)
                return
            } catch (e: IOException) {
                log.debug("ods connect $address failed: ${e.message}")
                try {
                    s.close()
                } catch (ignored: IOException) {
                }
            }
        }
        // Reached when every address failed or the login was refused; each waiter's onFail runs,
        // and a null one is skipped.
        synchronized(this) { connecting = false }
        takeWaiters().forEach { it.second?.invoke() }
    }

    /**
     * The copy is taken and the list cleared under the lock, so each waiter runs once and outside
     * the lock.
     */
    private fun takeWaiters(): List<Pair<(ODSSocketClientManager) -> Unit, (() -> Unit)?>> = synchronized(this) {
        val list = ArrayList(waiters)
        waiters.clear()
        list
    }

    /** Type and payload of the next packet. */
    private fun readPacket(input: DataInputStream): Pair<Int, ByteArray> {
        val header = ByteArray(12)
        input.readFully(header)
        // The first four header bytes give the full size including the 12-byte header: a size of
        // 40 leaves a 28-byte packet to read.
        val packet = ByteArray(NumberUtil.byteArrayToInt(header, 0, 4) - 12)
        input.readFully(packet)
        // The type sits after the packet's 4-byte size and is masked to 0..65535; the payload
        // starts after the 10-byte inner header.
        val type = NumberUtil.byteArrayToInt(packet, 4, 2) and 0xFFFF
        return type to packet.copyOfRange(10, packet.size)
    }

    private fun read(s: Socket, input: DataInputStream) {
        try {
            while (true) {
                val (type, payload) = readPacket(input)
                when (type) {
                    BaseODSRequestProtocol.ODS_JSON_RESPONSE, BaseODSRequestProtocol.ODS_SUBSCRIBE_RESPONSE -> {
                        val json = String(payload, Charsets.UTF_8)
                        // An answer whose verify has no waiting callback is dropped.
                        val verify = JsonParser.parseString(json).asJsonObject.get("verify")?.asString ?: ""
                        pending.remove(verify)?.invoke(json)
                    }
                    BaseODSRequestProtocol.ODS_PUSH_RESPONSE -> onPush(String(payload, Charsets.UTF_8))
                }
            }
        } catch (e: Exception) {
            // Any exception, a malformed JSON answer included, ends the loop and disconnects this
            // socket.
            log.debug("ods socket closed: ${e.message}")
        }
        disconnect(s)
    }

    private fun onPush(json: String) {
        // A push without stext.data.list is ignored.
        val list = JsonParser.parseString(json).asJsonObject
            .getAsJsonObject("stext")?.getAsJsonObject("data")?.getAsJsonArray("list") ?: return
        // Each list element becomes a field-key to value row.
        val rows = list.map { gson.fromJson(it as JsonObject, ODSFieldsResponse::class.java) }
        ODSEventViewModelProvider.getOdsEventViewModel().optionPushData.postValue(rows)
    }

    private fun startHeartbeat(interval: Long) {
        heartbeat = Executors.newSingleThreadScheduledExecutor().also {
            // The first heartbeat goes out one interval after login, and each later one an
            // interval after the previous one ends; a failed write is not acted on.
            it.scheduleWithFixedDelay({ write(ODSHeartbeatRequest.toByteArray()) }, interval, interval, TimeUnit.MILLISECONDS)
        }
    }

    private fun write(bytes: ByteArray): Boolean {
        // The stream is read under the manager's lock but written under its own, so that heartbeat
        // and request threads don't interleave bytes and a slow write doesn't block connect. The
        // result is false when not logged in or when the write throws.
        val out = synchronized(this) { output } ?: return false
        return try {
            synchronized(out) {
                out.write(bytes)
                out.flush()
            }
            true
        } catch (e: IOException) {
            false
        }
    }

    /** Closes the socket; requests still waiting for an answer fail. */
    fun disconnect(closing: Socket? = socket) {
        val s = closing ?: return
        synchronized(this) {
            // Ignores a socket that is no longer current, so a second disconnect, or one from an
            // old reader thread, does nothing.
            if (s != socket) return
            socket = null
            output = null
            isLogin = false
            heartbeat?.shutdownNow()
            heartbeat = null
        }
        try {
            s.close()
        } catch (ignored: IOException) {
        }
        ODSEventViewModelProvider.getOdsEventViewModel().loginState.postValue(false)
        // The callbacks are copied and cleared before being called, so each fails once even if a
        // callback sends a new request.
        val waiting = HashMap(pending)
        pending.clear()
        waiting.values.forEach { it(null) }
    }

    /** Sends the request; the callback gets the answer parsed as T, or onFailure. */
    inline fun <reified T> sendRequestCallBack(protocol: BaseODSRequestProtocol, callback: ResponseCallback<T?>) {
        // Registered before sending so that a fast answer finds it. It runs on the read thread; a
        // Gson error or a null result becomes onFailure.
        pending[protocol.verify] = { json ->
            if (json == null) {
                callback.onFailure("ODS disconnected")
            } else {
                val response = try {
                    gson.fromJson(json, T::class.java)
                } catch (e: Exception) {
                    null
                }
                if (response == null) callback.onFailure("ODS answer unreadable") else callback.onSuccess(response)
            }
        }
        // If the bytes can't be written, the entry is removed and the request fails at once.
        if (!send(protocol.toByteArray())) {
            pending.remove(protocol.verify)
            callback.onFailure("ODS not connected")
        }
    }

    /** Subscribes (or ends) pushes; the prices then come through ODSEventViewModel. */
    fun sendPush(protocol: BaseODSPushProtocol): Boolean = send(protocol.toByteArray())

    fun send(bytes: ByteArray): Boolean = write(bytes)
}
