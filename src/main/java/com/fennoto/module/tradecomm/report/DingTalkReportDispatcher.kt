package com.fennoto.module.tradecomm.report

import com.evdevan.comm.R
import com.evdevan.comm.base.BaseApplication
import org.json.JSONObject
import unnamed.AppLogger
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Posts trade error reports to the DingTalk robot (the broker webhook) one at a time off the
 * caller's thread. A fingerprint goes out at most once per window, at most [MAX_PER_WINDOW]
 * reports per window, and waiting reports are bounded; a newer report replaces a waiting one
 * with the same key. The message is built only when it is sent.
 */
internal object DingTalkReportDispatcher {
    private const val TAG = "DingTalkReportDispatcher"
    private const val WINDOW_MS = 5 * 60 * 1000L
    private const val MAX_PER_WINDOW = 10
    private const val MAX_PENDING = 20

    private val deduplicator = RecentReportDeduplicator(WINDOW_MS)
    private val rateLimiter = RollingWindowRateLimiter(MAX_PER_WINDOW, WINDOW_MS)
    private val pending = LinkedHashMap<String, () -> String>()
    private val executor = Executors.newSingleThreadExecutor()

    fun submit(key: String, message: () -> String): PendingReportResult {
        val result = synchronized(pending) {
            when {
                pending.containsKey(key) -> PendingReportResult.REPLACED
                pending.size >= MAX_PENDING -> return PendingReportResult.REJECTED_FULL
                else -> PendingReportResult.ADDED
            }.also { pending[key] = message }
        }
        if (result == PendingReportResult.ADDED) {
            executor.execute { send(key) }
        }
        return result
    }

    private fun send(key: String) {
        val message = synchronized(pending) { pending.remove(key) } ?: return
        val now = System.currentTimeMillis()
        if (!deduplicator.tryAcquire(key, now)) {
            return
        }
        // The app's DingTalk switch (the same one the crash reports follow).
        val enabled = BaseApplication.baseContext.resources.getBoolean(R.bool.isNeedSendToDingTalk)
        if (!enabled || !rateLimiter.tryAcquire(now)) {
            deduplicator.release(key, now)
            return
        }
        try {
            val text = message()
            val json = JSONObject()
                .put("msgtype", "markdown")
                .put("markdown", JSONObject().put("title", "交易接口异常上报").put("text", text))
            val connection = URL(BaseApplication.baseContext.getString(R.string.dingtalkurlbroker))
                .openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/json")
            connection.doOutput = true
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            try {
                connection.outputStream.use { it.write(json.toString().toByteArray(Charsets.UTF_8)) }
                val code = connection.responseCode
                (if (code < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes() }
                if (code != HttpURLConnection.HTTP_OK) {
                    AppLogger.tag(TAG).w("交易接口异常上报失败 $code")
                    deduplicator.release(key, now)
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            AppLogger.tag(TAG).e("交易接口异常上报失败 ${e.message}")
            deduplicator.release(key, now)
        }
    }
}
