/*
 * Remembers each accepted fingerprint with its acceptance time and refuses repeats until windowMs
 * has passed. Both methods synchronize on the instance, which guards the shared map.
 */
package com.fennoto.module.tradecomm.report

/**
 * 按时间窗口去重的上报指纹记录。
 */
class RecentReportDeduplicator(private val windowMs: Long) {
    private val timestamps = HashMap<String, Long>()

    @Synchronized
    fun tryAcquire(fingerprint: String, nowMs: Long): Boolean {
        // Expired entries are purged on every call, so with windowMs 500 a fingerprint accepted at
        // 1000 is accepted again at 1500.
        timestamps.entries.removeAll { entry -> nowMs - entry.value >= windowMs }
        if (timestamps.containsKey(fingerprint)) {
            return false
        }
        timestamps[fingerprint] = nowMs
        return true
    }

    @Synchronized
    fun release(fingerprint: String, acquiredAtMs: Long) {
        // Removes the entry only while it still holds this acquisition's timestamp, so a late
        // release from an older acquisition cannot clear a newer one.
        if (timestamps[fingerprint] == acquiredAtMs) {
            timestamps.remove(fingerprint)
        }
    }
}
