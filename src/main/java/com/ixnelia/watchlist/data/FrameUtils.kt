/*
 * Logs any frame whose total rendering time is over 50 ms, using the per-window FrameMetrics
 * listener that exists from API 24.
 */
package com.ixnelia.watchlist.data

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.FrameMetrics
import android.view.Window
import com.apkfuns.logutils.LogUtils

private fun logSlowFrame(window: Window, metrics: FrameMetrics, dropCount: Int) {
    // 获取帧渲染的总持续时间（以毫秒为单位）
    val durationMs = metrics.getMetric(FrameMetrics.TOTAL_DURATION) / 1_000_000.0
    if (durationMs > 50.0) {
        LogUtils.d("Frame took $durationMs ms, which is too long!")
    }
}


fun startRecordFrame(window: Window) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Callbacks arrive on the main thread; below API 24 no frames are recorded.
        window.addOnFrameMetricsAvailableListener(
            ::logSlowFrame,
            Handler(Looper.getMainLooper())
        )
    }
}
