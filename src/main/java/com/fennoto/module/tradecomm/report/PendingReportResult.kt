/*
 * Three plain result constants with no fields or behaviour of their own.
 */
package com.fennoto.module.tradecomm.report

/**
 * 待上报队列入队结果。
 */
enum class PendingReportResult {
    ADDED,
    REPLACED,
    REJECTED_FULL,
}
