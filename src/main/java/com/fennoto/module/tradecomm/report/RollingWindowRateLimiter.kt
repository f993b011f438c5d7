/*
 * Keeps the times of accepted calls in arrival order and accepts at most maxCount within any
 * windowMs span.
 */
package com.fennoto.module.tradecomm.report

import java.util.ArrayDeque

/**
 * 滚动窗口限流器。
 */
class RollingWindowRateLimiter(
    private val maxCount: Int,
    private val windowMs: Long,
) {
    private val timestamps = ArrayDeque<Long>()

    fun tryAcquire(nowMs: Long): Boolean = synchronized(this) {
        // Only the head is checked, which relies on nowMs not going backwards. With maxCount 2 and
        // windowMs 1000, calls at 0 and 100 pass, 500 fails, and 1000 passes because 0 is dropped.
        while (timestamps.isNotEmpty() && nowMs - timestamps.peekFirst() >= windowMs) {
            timestamps.removeFirst()
        }
        if (timestamps.size >= maxCount) {
            return@synchronized false
        }
        timestamps.addLast(nowMs)
        true
    }
}
