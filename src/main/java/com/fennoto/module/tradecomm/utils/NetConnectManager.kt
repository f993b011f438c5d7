package com.fennoto.module.tradecomm.utils

import android.content.Context
import com.evdevan.comm.http.JNetUtil

/**
 * 交易模块的网络状态检查。
 */
object NetConnectManager {
    /** Whether the device has a connected network. */
    @JvmStatic
    fun isConnected(context: Context?): Boolean = JNetUtil.isNetworkAvailable(context)
}
