/*
 * Sends market-data subscribe and unsubscribe requests and starts the RDS socket connection,
 * running the work in coroutines on the IO dispatcher. Public entry points drop empty codes and
 * codes rejected by MarketDataAuthorityControl, then pass the request to doSubscribeItem.
 * doSubscribeItem connects StockSocketManager and sends the request only when the connect callback
 * reports success. One mutex serializes connect calls and another serializes subscribe calls, so a
 * connect and a subscribe can still run at the same time. Subscribe paths pass actionType 1 and
 * unsubscribe paths pass 0.
 */
package com.velverio.market.service.marketSocketService

import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.evdevan.comm.service.base.MarketDataAuthorityControl
import com.velverio.market.service.stockSocket.StockSocketManager
import com.velverio.market.service.stockSocket.config.RDSConfig

import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object MarketRDSConnectUtils {
    var conn: MarketSocketConn? = null

    private var isLogined = false

    val marketSocketService: MarketSocketService = MarketSocketService.getInstance()
    private val mutex = Mutex()
    private val mutexSubscribe = Mutex()
    private val scope = CoroutineScope(Dispatchers.IO)
    private var count = 0

    //订阅
    internal fun doSubscribeItem(stockCode: String, actionType: Int, channelType: Int) {
        // The lock is released once connect returns, so it only orders the connect calls; whether
        // the send happens before the release depends on when StockSocketManager invokes the
        // callback.
        scope.launch {
            mutexSubscribe.lock()
            try {
                val initManager = StockSocketManager.getInstance(null)
                initManager.connect { success: Boolean ->
                    if (success) {
                          initManager.sendSubscribeStockRequest(stockCode, actionType, channelType)
                    }
                }
            } finally {
                mutexSubscribe.unlock()
            }
        }
    }

    fun connectRDS(socketConnectListener: StockSocketManager.SocketConnectListener?, rdsConfig: RDSConfig) {
        scope.launch {

            // Anything thrown by connect is reported to the listener as false and printed rather
            // than propagated. The finally block releases the lock in every case, so a failed
            // connect does not block later ones.
            mutex.lock()
            try {
                marketSocketService.connect(socketConnectListener, rdsConfig)
            }catch (ex:Throwable){
                if (socketConnectListener != null) {
                    socketConnectListener?.onSocketConnectListener(false)
                }
                println(ex)
            } finally {
                mutex.unlock()
            }
        }
    }

    /**
     * 订阅cnfl
     */
    fun requestItemChannel(stockCode: String?, actionType: Int, channelType: Int) {
        if (TextUtils.isEmpty(stockCode)) {
            return
        }
        if (MarketDataAuthorityControl.isNotInChinaAndHKIndexNoRequestData(stockCode)) {
            return
        }

        // The isEmpty guard above already rules out null; this check only narrows the type for the
        // call.
        if (stockCode != null) {
            doSubscribeItem(stockCode, actionType, channelType)
        }
    }

    /**
     * 订阅，ON_STOP 时退订
     * 有 Lifecycle 的
     */
    fun requestItemChannelWithLife(lifecycle: Lifecycle, stockCode: String, channelType: Int) {
        // This path skips the empty-code and authority checks of requestItemChannel. The observer
        // is not removed here, so it sends an unsubscribe on every ON_STOP of this lifecycle,
        // while the subscribe below is sent once at call time.
        lifecycle.addObserver(LifecycleEventObserver { _, event  ->
            if(event== Lifecycle.Event.ON_STOP){
                doSubscribeItem(stockCode, 0, channelType)
            }
        })

        subscribeStockCodesSet.add(stockCode);
        doSubscribeItem(stockCode, 1, channelType)
    }

    private val subscribeStockCodesSet = CopyOnWriteArraySet<String>()


    fun subscribeItemMarketSnap(stockCode: String?) {
        if(stockCode != null){
            // Sends action 1 on channel type 6; the unsubscribe method below sends action 0 on the
            // same channel.
            requestItemChannel(stockCode, 1, 6)
        }
    }

    fun unsubscribeItemMarketSnap(stockCode: String?) {
        if(stockCode != null){
            requestItemChannel(stockCode, 0, 6)
        }
    }

    /**
     * 订阅cnfl
     */
    fun requestItemChannel(stockCode: String?, actionType: Int, channelType: Int, from: String) {
        // The from argument is ignored, so this behaves exactly like the three-argument overload.
        requestItemChannel(stockCode, actionType, channelType)
    }
}
