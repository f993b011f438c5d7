/*
 * Holds one socket and its state in this object. connect runs open on a single background thread.
 * open connects, starts the reader thread, writes the login and waits until dispatch reports the
 * login reply, then starts the heartbeats. Requests park a callback in pending under their verify
 * before they are written. The reader turns each packet into JSON, and dispatch routes it to the
 * login, the push subscribers or the waiting callback. closeSocket resets the state and fails
 * whatever is still pending.
 */
package com.solvanix.crypto.core.socket

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.rds.BaseRDSConfig
import com.evdevan.comm.utils.AccountUtils
import com.evdevan.comm.utils.NumberUtil
import com.evdevan.comm.utils.shareprefe.ServerManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solvanix.crypto.R
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.event.CDSLoginSuccessEvent
import com.solvanix.crypto.core.model.CDSConfig
import com.solvanix.crypto.core.protocol.BaseCDSPushProtocol
import com.solvanix.crypto.core.protocol.BaseCDSRequestProtocol
import com.solvanix.crypto.core.protocol.CDSProtocolUtils
import com.solvanix.crypto.core.reponse.CDSSubscribeItemResponse
import com.solvanix.crypto.core.request.HeartbeatRequest
import com.solvanix.crypto.core.request.IRequest
import com.solvanix.crypto.core.request.LoginRequest
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import unnamed.ResponseCallback
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.ParameterizedType
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The one connection to the CDS crypto-data server: connects, logs in (the 256-byte login), keeps
 * the line alive with heartbeats, sends JSON requests whose replies come back by verify id, and
 * hands the pushes of subscribed codes to their subscribers.
 */
object CDSSocketClientManager {

    /**
     * The connect timeout is in milliseconds; the login wait and the heartbeat period are in
     * seconds.
     */
    private const val CONNECT_TIMEOUT = 10_000
    private const val LOGIN_TIMEOUT_SECONDS = 5L
    private const val HEARTBEAT_SECONDS = 10L

    val default_CDSConfig: CDSConfig by lazy {
        CDSConfig.fromAddress(BaseApplication.baseContext.getString(R.string.default_cds_server))
    }
    val default_CDSConfig_TGM: CDSConfig by lazy {
        CDSConfig.fromAddress(BaseApplication.baseContext.getString(R.string.default_tgm_server))
    }

    private class Subscriber(val codes: List<String>, val onMessage: (CDSSubscribeItemResponse) -> Unit)

    private val gson = Gson()
    /**
     * One thread runs every connect in turn, so a second call waits for the first and then finds
     * isConnected true instead of opening another socket.
     */
    private val connectExecutor = Executors.newSingleThreadExecutor()
    private var heartbeat: ScheduledExecutorService? = null
    /**
     * Callbacks of sent requests, keyed by verify. The reply, a write failure or closeSocket
     * removes each one, and a reused verify replaces the earlier callback.
     */
    private val pending = ConcurrentHashMap<String, (String?, String?) -> Unit>()
    /**
     * Copy-on-write because the reader thread iterates it while other threads change it.
     */
    private val subscribers = CopyOnWriteArrayList<Subscriber>()
    private var socket: Socket? = null
    private var output: OutputStream? = null
    private var loginLatch: CountDownLatch? = null
    @Volatile
    private var loggedIn = false

    val isConnected: Boolean
        /**
         * True only while the socket is open and the server accepted the login; a connected socket
         * whose login failed or timed out counts as not connected.
         */
        @Synchronized get() = socket?.let { it.isConnected && !it.isClosed } == true && loggedIn

    /**
     * Connects and logs in off the calling thread when not yet done, then hands the manager to bind;
     * fail runs when the server can't be reached or refuses the login. Without a config the server
     * comes from the cds_server list (tgm_server for the trade-book build), the first that answers.
     */
    fun connect(
        bind: (CDSSocketClientManager) -> Unit,
        cdsConfig: CDSConfig? = null,
        fail: (() -> Unit)? = null
    ) {
        connectExecutor.execute {
            val connected = try {
                // Skips opening when already connected. A runtime exception from choosing or
                // opening the server counts as a failure.
                isConnected || open(cdsConfig ?: chooseServer())
            } catch (e: RuntimeException) {
                e.printStackTrace()
                false
            }
            if (connected) {
                bind(this)
            } else {
                fail?.invoke()
            }
        }
    }

    /** The first server of the list that answers; the default one while no list is stored yet. */
    private fun chooseServer(): CDSConfig {
        val tradeBook = BaseApplication.isTradeBook()
        // A null stored list means none has been saved yet, so a default config is used without
        // any test. Otherwise the trade-book flag picks the address list for the connect test.
        val stored = ServerManager.getInstance(BaseApplication.baseContext).getDataList(if (tradeBook) "tgm_server" else "cds_server")
        return when {
            stored == null -> if (tradeBook) default_CDSConfig_TGM else default_CDSConfig
            tradeBook -> CDSSocketAddressTestSpeed.connectTest(CDSSocketAddressTestSpeed.tgmIPConfigsFromServer())
            else -> CDSSocketAddressTestSpeed.connectTest(CDSSocketAddressTestSpeed.cdsIPConfigsFromServer())
        }
    }

    private fun open(config: CDSConfig): Boolean {
        val newSocket = Socket()
        val latch = CountDownLatch(1)
        // Connecting under the manager lock also blocks isConnected and closeSocket for up to the
        // 10 s timeout. Socket, stream and latch are replaced only after connect succeeds; a
        // failed connect leaves them unchanged.
        synchronized(this) {
            try {
                newSocket.connect(InetSocketAddress(config.ip, config.port), CONNECT_TIMEOUT)
                socket = newSocket
                output = newSocket.getOutputStream()
                loginLatch = latch
                loggedIn = false
            } catch (e: IOException) {
                newSocket.close()
                return false
            }
        }
        // The reader starts before the login is written so that the login reply can count down the
        // latch.
        Thread({ readLoop(newSocket) }, "CDS-reader").apply { isDaemon = true }.start()
        try {
            write(LoginRequest(AccountUtils.getUserId(BaseApplication.baseContext) ?: "").toByteArray())
            // The await gives up after 5 seconds without throwing, so a silent server ends at the
            // loggedIn check below.
            latch.await(LOGIN_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        } catch (e: IOException) {
            closeSocket()
            return false
        }
        // loggedIn is false when the server answered with a nonzero result, never answered, or
        // closeSocket ran meanwhile; each case drops the socket.
        if (!loggedIn) {
            closeSocket()
            return false
        }
        heartbeat = Executors.newSingleThreadScheduledExecutor().also {
            it.scheduleWithFixedDelay({ sendQuietly(HeartbeatRequest()) }, HEARTBEAT_SECONDS, HEARTBEAT_SECONDS, TimeUnit.SECONDS)
        }
        EventBus.getDefault().post(CDSLoginSuccessEvent())
        return true
    }

    /** The reply of the request is read into the callback's type argument. */
    fun <T> sendRequest(request: BaseCDSRequestProtocol, callback: ResponseCallback<T>) {
        // T is read from the generic superclass of the callback's class. The callback therefore
        // has to extend a parameterized superclass that names a concrete T, such as an anonymous
        // object; otherwise this cast throws.
        val type = (callback.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // Registered before the write so that a reply arriving at once finds it. The callback runs
        // on the reader thread.
        pending[request.verify] = { json, error ->
            if (json == null) {
                callback.onFailure(error)
            } else {
                val response: T? = try {
                    gson.fromJson<T>(json, type)
                } catch (e: RuntimeException) {
                    null
                }
                if (response != null) callback.onSuccess(response) else callback.onFailure("bad CDS reply")
            }
        }
        try {
            write(request.toByteArray())
        } catch (e: IOException) {
            // remove returns null if closeSocket already failed this request, so onFailure runs at
            // most once.
            pending.remove(request.verify)?.invoke(null, e.toString())
        }
    }

    /**
     * Subscribes the codes of the protocol; each push of them goes to onMeasage until the returned
     * job is cancelled or the owner is destroyed, which also unsubscribes them unless another
     * subscriber still holds one of them.
     */
    fun subscribeMultiCodes(
        owner: LifecycleOwner,
        protocol: BaseCDSPushProtocol,
        onMeasage: (CDSSubscribeItemResponse) -> Unit
    ): Job {
        val subscriber = Subscriber(CDSRequestUtils.getSubscribeCodes(protocol), onMeasage)
        subscribers.add(subscriber)
        val job = Job()
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) job.cancel()
        }
        // Lifecycle observers are added and removed on the main thread, hence the posts.
        Handler(Looper.getMainLooper()).post { owner.lifecycle.addObserver(observer) }
        job.invokeOnCompletion {
            subscribers.remove(subscriber)
            Handler(Looper.getMainLooper()).post { owner.lifecycle.removeObserver(observer) }
            // This runs once when the job completes, by cancel or ON_DESTROY. The unsubscribe goes
            // out only if no remaining subscriber holds any code of this one. For example, with A
            // on BTC and ETH and B on ETH, cancelling A sends nothing; cancelling B afterwards
            // sends B's unsubscribe.
            if (subscribers.none { s -> s.codes.any { code -> code in subscriber.codes } }) {
                // This changes the type on the caller's own bean, so the protocol builds
                // unsubscribe packets from now on.
                protocol.bean.typeSubscribe = CDSConstant.CDS_SubscribeType_UnSubscribe
                sendQuietly(protocol.toByteArray())
            }
        }
        try {
            write(protocol.toByteArray())
        } catch (e: IOException) {
            // A failed subscribe write cancels the job at once, which runs the cleanup above
            // before the job is returned.
            job.cancel()
        }
        return job
    }

    /**
     * Subscribes (type 1) or unsubscribes (type 2) the codes of the protocol with no owner: pushes
     * of the codes go to onMessage until they are unsubscribed.
     */
    fun push(protocol: BaseCDSPushProtocol, onMessage: (CDSSubscribeItemResponse) -> Unit) {
        val codes = CDSRequestUtils.getSubscribeCodes(protocol)
        if (protocol.bean.typeSubscribe == CDSConstant.CDS_SubscribeType_Subscribe) {
            subscribers.add(Subscriber(codes, onMessage))
        } else {
            // An unsubscribe drops every subscriber holding any of these codes, including those
            // added by subscribeMultiCodes.
            subscribers.removeAll { s -> s.codes.any { it in codes } }
        }
        // Sent whether or not other subscribers still hold the codes. A write failure leaves the
        // subscriber list already changed.
        sendQuietly(protocol.toByteArray())
    }

    private fun sendQuietly(request: IRequest) = sendQuietly(request.toByteArray())

    private fun sendQuietly(packet: ByteArray) {
        try {
            write(packet)
        } catch (ignored: IOException) {
        }
    }

    private fun write(packet: ByteArray) {
        // The stream is fetched under the manager lock but written under its own lock. A slow
        // write therefore does not hold up closeSocket, while whole packets still never interleave
        // across threads.
        val out = synchronized(this) { output } ?: throw IOException("CDS not connected")
        synchronized(out) {
            out.write(packet)
            out.flush()
        }
    }

    private fun readLoop(readSocket: Socket) {
        try {
            val input = DataInputStream(readSocket.getInputStream())
            val head = ByteArray(CDSProtocolUtils.CDS_HEADER_LENGTH)
            while (true) {
                // Each packet starts with the 12-byte header, whose first 4 bytes give the total
                // length including the header; a total of 112 leaves a 100-byte body.
                input.readFully(head)
                val total = NumberUtil.byteArrayToInt(head, 0, 4)
                if (total < head.size) throw IOException("bad CDS header")
                val body = ByteArray(total - head.size)
                input.readFully(body)
                dispatch(BaseRDSConfig.parseCDSToJson(body))
            }
        } catch (e: Exception) {
            synchronized(this) {
                // Any error or end of stream stops the reader. It closes the connection only if
                // its socket is still the current one, so an old reader cannot close a newer
                // connection.
                if (socket === readSocket) closeSocket()
            }
        }
    }

    private fun dispatch(json: String) {
        val message: JsonObject = try {
            JsonParser.parseString(json).asJsonObject
        } catch (e: RuntimeException) {
            return
        }
        val pkgtype = message.get("pkgtype")?.asString
        when {
            pkgtype == CDSConstant.RESPONSE_RDS_USER_LOGIN2.toString() -> {
                // Only result 0 counts as logged in. Any other or missing result leaves loggedIn
                // false, and open then closes the socket.
                loggedIn = message.get("result")?.asInt == 0
                loginLatch?.countDown()
            }

            pkgtype == CDSConstant.CDS_PUSH_RESPONSE.toString() -> {
                val push = gson.fromJson(message, CDSSubscribeItemResponse::class.java)
                val codes = push.stext?.list?.mapNotNull { it.code } ?: emptyList()
                // A push carrying several codes reaches each matching subscriber once, with the
                // whole push.
                subscribers.filter { s -> codes.any { it in s.codes } }.forEach { it.onMessage(push) }
            }

            else -> message.get("verify")?.takeIf { !it.isJsonNull }?.asString?.let { verify ->
                pending.remove(verify)?.invoke(json, null)
            }
        }
    }

    /** Closes the connection; every request still waiting gets onFailure. */
    @Synchronized
    fun closeSocket() {
        heartbeat?.shutdownNow()
        heartbeat = null
        try {
            socket?.close()
        } catch (ignored: IOException) {
        }
        socket = null
        output = null
        loggedIn = false
        // Wakes an open still waiting for the login; it then finds loggedIn false and fails at
        // once instead of after the timeout.
        loginLatch?.countDown()
        // The callbacks are copied and the map is cleared first, so each pending request fails
        // once. They run on the closing thread while the lock is held.
        val waiting = pending.values.toList()
        pending.clear()
        waiting.forEach { it(null, "CDS closed") }
    }
}
