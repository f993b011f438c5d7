package com.ixnelia.module_flutter

import android.app.Activity
import android.content.Context
import com.evdevan.comm.base.BaseApplication
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Answers the channel calls that FlutterChannel does not handle itself.
 */
object FlutterChannelCallBack {
    private const val CERT_DIR = "certificate"

    /** The PEM text of each certificate shipped in the app's assets/certificate folder. */
    fun getHttpCerList(): ArrayList<String> {
        val list = arrayListOf<String>()
        val assets = BaseApplication.baseContext?.assets ?: return list
        for (name in assets.list(CERT_DIR).orEmpty()) {
            list.add(assets.open("$CERT_DIR/$name").bufferedReader().use { it.readText() })
        }
        return list
    }

    /** No further method is known to this app: the Dart side is told so. */
    fun onMethodCall(context: Context?, activity: Activity?, call: MethodCall, result: MethodChannel.Result) {
        result.notImplemented()
    }
}
