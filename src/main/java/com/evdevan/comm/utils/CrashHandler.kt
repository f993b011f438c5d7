/*
 * Installs itself as the process-wide uncaught exception handler. It builds a text crash report
 * with app, device, network and stack details, then posts it as JSON to a DingTalk robot webhook.
 * getInstance gives the shared handler, and init must run first to capture the context and the
 * previous default handler and to read the enable flag and webhook from resources. On a crash,
 * reporting is limited to one every five minutes, the send is queued on a single background
 * thread, and the handler waits for it. The crash then goes to the previous handler, or the
 * process is ended. A separate method appends a report to a log file under the app's external
 * files directory.
 */
package com.evdevan.comm.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.evdevan.comm.R
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.utils.system.AppHelper
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    /**
     * This is the default handler from before init. Crashes are passed on to it so the usual
     * system crash handling still runs.
     */
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    private var mContext: Context? = null
    private var dingTalkWebhook: String? = null
    /**
     * The single worker runs tasks strictly in submission order, and uncaughtException relies on
     * that order to wait for a queued report.
     */
    private val crashExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * This holds the start of the current report window. Because it starts at zero, the first
     * crash always passes the interval check.
     */
    private var lastCrashTime: Long = 0
    private var isDingTalkEnabled: Boolean = true
    private var isDebugDingTalkEnabled: Boolean = true

    companion object {
        private const val TAG = "CrashHandler"
        private const val CRASH_REPORT_INTERVAL: Long = 5 * 60 * 1000 // 5分钟的毫秒数
        private const val CRASH_LOG_FILE_NAME = "ixnelia/log.txt" // 崩溃日志文件名

        @Volatile
        private var instance: CrashHandler? = null

        /**
         * Uses double-checked locking: the volatile read skips the lock once the handler exists,
         * and the second check inside the lock stops two threads from each creating one.
         */
        fun getInstance(): CrashHandler {
            return instance ?: synchronized(this) {
                instance ?: CrashHandler().also { instance = it }
            }
        }
    }

    /**
     * Must be called before crashes can be reported. It keeps the application context, not the
     * passed one, so no activity is held. Calling it resets the enable flag and webhook to their
     * resource values, overriding earlier setter calls.
     */
    fun init(context: Context) {
        mContext = context.applicationContext
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)

        isDingTalkEnabled = context.resources.getBoolean(R.bool.isNeedSendToDingTalk)
        isDebugDingTalkEnabled = context.resources.getBoolean(R.bool.isDebugNeedSendToDingTalk)
        // The is_tradebook flag decides which webhook string resource is used.
        if (context.resources.getBoolean(R.bool.is_tradebook)) {
            dingTalkWebhook = context.resources.getString(R.string.dingtalkurl)
        } else {
            dingTalkWebhook = context.resources.getString(R.string.dingtalkurlbroker)
        }
    }

    fun isDingTalkEnabled(): Boolean {
        return isDingTalkEnabled
    }


    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // The report is queued on the single background thread, then awaited before the crash
        // is handed on or the process is ended.
        handleExceptionAsync(ex)
        try {
            // An empty task on the single-thread executor finishes only after every task queued
            // before it, so get() blocks until the report send has ended. Any failure while
            // waiting is ignored so the crash is still handed on.
            crashExecutor.submit {}.get()
        } catch (e: Exception) {
        }
        // 交给系统处理崩溃事件，没有默认处理器时直接结束进程
        mDefaultHandler?.uncaughtException(thread, ex)
            ?: run {
                // With no previous handler, the process is killed and exits with status 1, so it
                // does not keep running in a broken state.
                android.os.Process.killProcess(android.os.Process.myPid())
                System.exit(1)
            }
    }


    private fun handleExceptionAsync(ex: Throwable?) {
        // A null throwable gives no report.
        if (ex == null) return

        val currentTime = System.currentTimeMillis()
        // Example: a crash at t=1,000,000 ms sends a report and sets the window. A crash at
        // 1,120,000 ms is 120,000 ms later, which is under 300,000 ms, so it is skipped.
        if (currentTime - lastCrashTime >= CRASH_REPORT_INTERVAL) {
            lastCrashTime = currentTime
            // The window restarts even when sending is disabled or the webhook is empty, so those
            // crashes still hold back reports for five minutes.
            if (isDingTalkEnabled && !TextUtils.isEmpty(dingTalkWebhook)) {
                crashExecutor.execute {
                    sendCrashReport(this, ex)
                }
            }
        }
    }

    private fun getCrashReport(ex: Throwable): String {
        val sb = StringBuilder()
        sb.append("Crash Report\n")
        // Package, app and install details appear only after init has set mContext. The market
        // version line is added only when the build is not a trade book.
        mContext?.let { context ->
            sb.append("Package Name: ${context.packageName}\n")
            sb.append("App Name: ${context.getString(R.string.app_name)}\n")
            sb.append("App Version: V${AppHelper.getAboutVersionName(context)}\n")
            if (!BaseApplication.isTradeBook()) {
                val marketVersion = context.getString(R.string.broker_market_version)
                sb.append("MarketVersion: ${marketVersion}\n")
            }
            sb.append("InstallTime: ${AppHelper.getLastUpdateTime(context)}\n")
        }
        sb.append("Time: ${SimpleDateFormat("yyyy 年 MM 月 dd 日 HH:mm:ss", Locale.CHINA).format(Date())}\n")
        sb.append("Device Model: ${Build.MODEL}\n")
        sb.append("Android Version: ${Build.VERSION.RELEASE}\n")
        sb.append("API Level: ${Build.VERSION.SDK_INT}\n")
        sb.append("Brand: ${Build.BRAND}\n")
        sb.append("Manufacturer: ${Build.MANUFACTURER}\n")
        sb.append("Network IP: ${getLocalIpAddress()}\n") // 添加网络 IP 调试信息
        sb.append("Exception: ${ex.javaClass.simpleName}: ${ex.message}\n")
        // Only the top exception's own frames are listed. For the cause, just its class and
        // message follow.
        ex.stackTrace.forEach { sb.append("$it\n") }

        ex.cause?.let { cause ->
            sb.append("Caused by: ${cause.javaClass.simpleName}: ${cause.message}\n")
        }

        return sb.toString()
    }

    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order. If none is found
     * or the lookup throws, it returns "Unknown".
     */
    private fun getLocalIpAddress(): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                val addresses = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()
                    if (!address.isLoopbackAddress && address is Inet4Address && address.hostAddress != null) {
                        return address.hostAddress ?: "Unknown"
                    }
                }
            }
        } catch (e: Exception) {
        }
        return "Unknown"
    }


    /**
     * Without a context, the failure is logged and nothing is written. Otherwise the write is
     * queued behind any pending report on the same worker thread.
     */
    private fun writeCrashToFile(crashMessage: String) {
        val context = mContext ?: run {
            LogUtil.e(TAG, "Context is null, cannot write crash log to file")
            return
        }

        crashExecutor.execute {
            // 在后台线程中写入文件
            appendCrashLog(context, crashMessage)
        }
    }

    /**
     * Appends one entry to ixnelia/log.txt under the app's external files directory, creating the
     * folder if needed. Each entry gets a local-time timestamp and a dashed separator line. Only
     * I/O errors are caught and logged, and the stream is closed in every case.
     */
    private fun appendCrashLog(context: Context, crashMessage: String) {
        var fos: FileOutputStream? = null
        try {
            val dir = File(context.getExternalFilesDir(null), "ixnelia")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val logFile = File(dir, "log.txt")

            val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            val logContent = "[$timestamp] $crashMessage\n----------------------------------------\n"

            // The true flag opens the file in append mode, so earlier crash entries are kept.
            fos = FileOutputStream(logFile, true)
            fos.write(logContent.toByteArray())
            fos.flush()
            LogUtil.i(TAG, "Crash : $crashMessage")
        } catch (e: IOException) {
            LogUtil.e(TAG, "Error writing crash report to file: $e")
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                LogUtil.e(TAG, "Error closing file output stream: $e")
            }
        }
    }

    /**
     * Sends the message as a text-type robot message. It returns quietly if the message is empty
     * or the webhook fails the prefix check.
     */
    private fun sendToDingTalk(message: String?) {
        try {
            if (TextUtils.isEmpty(message) || !isValidWebhookUrl(dingTalkWebhook)) {
                return
            }

            // The request body is a text message whose content starts with "[APP CRASH]" followed
            // by the report.
            val json = JSONObject().apply {
                put("msgtype", "text")
                put("text", JSONObject().apply {
                    put("content", "[APP CRASH]\n$message")
                })
            }

            val url = URL(dingTalkWebhook)
            val connection = url.openConnection() as HttpURLConnection
            connection.apply {
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json")
                doOutput = true
                // These are 10-second connect and read limits, so a stalled network cannot block
                // the crash wait forever.
                connectTimeout = 10000
                readTimeout = 10000
            }

            connection.outputStream.use { os ->
                val input = json.toString().toByteArray(charset("utf-8"))
                os.write(input, 0, input.size)
                os.flush()
            }

            // Reading the response code completes the request. Only HTTP 200 counts as success,
            // and any other code is logged with its value.
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                LogUtil.i(TAG, "Crash report sent successfully to DingTalk")
            } else {
                LogUtil.e(TAG, "Failed to send crash report, response code: $responseCode")
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "Error sending crash report to DingTalk: $e")
        }
    }

    /**
     * Accepts only a non-empty URL that starts with the robot-send prefix carrying an access
     * token. Any other URL set through setWebhookUrl makes sends skip.
     */
    private fun isValidWebhookUrl(url: String?): Boolean {
        return !url.isNullOrEmpty() && url.startsWith("https://oapi.dingtalk.com/robot/send?access_token=")
    }

    /**
     * Runs on the worker thread and uses the handler passed in to build and send the report. Any
     * exception from either step is logged and never leaves the task.
     */
    private fun sendCrashReport(context: CrashHandler, ex: Throwable) {
        try {
            val crashMessage = context.getCrashReport(ex) // 获取崩溃日志信息
            context.sendToDingTalk(crashMessage)
        } catch (e: Exception) {
            LogUtil.e(TAG, "Error handling crash: $e")
        }

    }


    /**
     * The new value applies only to crashes after this call, and a later init call overwrites it.
     */
    fun setDingTalkEnabled(enabled: Boolean) {
        isDingTalkEnabled = enabled
    }

    /**
     * A null or non-matching URL stops all sends until a valid one is set.
     */
    fun setWebhookUrl(webhookUrl: String?) {
        dingTalkWebhook = webhookUrl
    }
}
