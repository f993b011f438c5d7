/*
 * Watches the device's connectivity and reacts when a network appears, changes or is lost.
 * initNetStateListener registers a system callback. Its onAvailable, onCapabilitiesChanged and
 * onLost handlers lead to setNetAvailable, sendNetworkEvent and setNetLost. Each path waits
 * DelayTime on an IO coroutine, then reads the network type and posts events on the default
 * EventBus. When a network becomes available, the code also reconnects the socket and may request
 * the broker config. It also updates DetectionSpeedService's NETWORKTYPE and isCompleted flags
 * while holding a lock on this object.
 */
package com.velverio.market.applaction

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build

import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.R
import com.evdevan.comm.bean.NetworkStateEvent
import com.evdevan.comm.event.NetIsAvailableEvent
import com.evdevan.comm.event.ReConnectSocketEvent
import com.evdevan.comm.http.JNetUtil
import com.evdevan.comm.http.JybApiUtils
import com.evdevan.comm.service.configService.RequestServersDomain
import com.evdevan.comm.utils.shareprefe.ServerManager
import com.velverio.market.module.base.logic.ConfigLogic
import com.velverio.market.service.marketSocketService.DetectionSpeedService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import unnamed.BrokerUtils
import unnamed.SocketManager

object NetStateUtils {
    /**
     * One shared instance, passed both to JybApiUtils.putSession and to ConfigLogic.configServer.
     */
    val domain = RequestServersDomain()
    /**
     * Milliseconds, here 500, that each launched coroutine waits before it reads the network type.
     */
    private const val DelayTime: Long = 500
    var lastNetworkAvailable: Boolean = false
    var isFirstInit: Boolean = false   //标识是否是第一次初始化设置监听
    /**
     * Each call registers one more callback object, so calling it twice makes every connectivity
     * change be handled twice.
     */
    fun initNetStateListener(context: Context) {
        var networkRequest: NetworkRequest
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // 对网络进行过滤 只监听Internet连接
        // addTransportType 对传输方式进行过滤 例：蓝牙 WIFI...
        // addCapability 对网络功能进行过滤 例：判断是否为可计费网络并且为普通功能...
        networkRequest = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(
            networkRequest,
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    LogUtils.d("网络连接 onAvailable")
                    setNetAvailable(context)
                }

                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    // Only networks with internet capability go further; Wi-Fi is only logged,
                    // while cellular also posts a NetworkStateEvent.
                    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            LogUtils.d("WiFi网络连接")
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            LogUtils.d("移动网络连接")
                            //当从无网络状态变为某个有网络状态时，要发送一个事件，通知app端更新顶部UI
                            sendNetworkEvent(context)
                        }
                    }
                }

                // onLost is reported per network, so setNetLost rechecks the active network and
                // posts nothing if another network still has internet.
                override fun onLost(network: Network) {
                    LogUtils.d("网络连接 onLost")
                    setNetLost(context,networkRequest)
                }
            })
    }

    /**
     * Answers from the active network. On API 28 and later it is true only if the network's
     * capabilities include internet. Earlier, it is true only if activeNetworkInfo exists and
     * reports connected. With no active network it returns false.
     */
    fun isNetworkAvailable(context: Context, networkRequest: NetworkRequest): Boolean {
        // From P on, this reads the internet capability of the current active network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        } else {
            var connectivityManager: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager;
            var activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo;
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isConnected();
            } else {
                return false;
            }
        }
    }

    /**
     * 网络从无到有发生的变化
     */
    fun setNetAvailable(context: Context) {
        //当从无网络状态变为某个有网络状态时，要发送一个事件，通知app端更新顶部UI
        sendNetworkEvent(context)

        // Each call starts a new scope and keeps no handle to it, so back-to-back callbacks can
        // run several of these coroutines at once.
        CoroutineScope(Dispatchers.IO).launch {
            delay(DelayTime)
            // Availability is checked again after the delay, so a network that dropped in the
            // meantime skips the reconnect and both events.
            val isNetAvailable = JNetUtil.isNetworkAvailable(MarketApplication.baseContext)
            // The session is refreshed even when the network turns out to be unavailable.
            JybApiUtils.putSession(context, domain)
            val networkType = JNetUtil.getNetworkType(context)

            if (isNetAvailable) {

                //网络恢复后重新连接
                SocketManager.getInstance().reconnect()

                EventBus.getDefault().post(ReConnectSocketEvent(networkType))

                EventBus.getDefault().post(NetIsAvailableEvent(networkType))
            }

            // 网络可用且券商配置未加载时，请求券商配置
            if (!MarketApplication.isTradeBook() && isNetAvailable&&!BrokerUtils.isBrokerConfigLoaded()){
                ConfigLogic.getInstance(MarketApplication.baseContext).brokerConfig(MarketApplication.baseContext.resources.getString(R.string.broker_key))
            }

            // The lock stops concurrent runs of this method from interleaving the read-and-flip of
            // DetectionSpeedService.isCompleted.
            synchronized(this@NetStateUtils) {
            if (networkType != 0) {
                LogUtils.tag("Tag_RDS_CeSu").wtf("onReceive网络变化$networkType")
                // Suppose isCompleted is true and a nonzero type arrives: the type is stored, the
                // flag is cleared and the server is configured. A second nonzero change then only
                // sets the flag back to true, so the third change configures again.
                if (DetectionSpeedService.isCompleted) {
                    DetectionSpeedService.NETWORKTYPE = networkType
                    DetectionSpeedService.isCompleted = false
                    val urlType = ServerManager.getInstance(context).getString("server_Address_Type", "")
                    ServerManager.isActivityNotNull = true
                    ConfigLogic.getInstance(context).configServer(domain, urlType)
                } else {
                    DetectionSpeedService.isCompleted = true
                }
            } else {
                // A type of 0 is recorded, and the flag is set so that the next nonzero type
                // configures the server.
                DetectionSpeedService.NETWORKTYPE = networkType
                DetectionSpeedService.isCompleted = true
            }
            }
        }
    }

    /**
     * 网络从有到无发生的变化
     */
    fun setNetLost(context: Context, networkRequest: NetworkRequest) {
        var networkAvailable = isNetworkAvailable(MarketApplication.baseContext, networkRequest)
        if (!networkAvailable) {
            //当从有网络断开到无网络状态
            sendNetworkEvent(context)

        }
    }

    private fun sendNetworkEvent(context: Context) {
        // Same delay-then-read pattern, so the posted type reflects the state 500 ms after the
        // callback.
        CoroutineScope(Dispatchers.IO).launch {
            delay(DelayTime)
            val networkType = JNetUtil.getNetworkType(context)
            EventBus.getDefault().post(NetworkStateEvent(networkType))
        }
    }
}
