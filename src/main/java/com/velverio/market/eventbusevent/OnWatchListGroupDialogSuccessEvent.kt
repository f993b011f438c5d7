/*
 * Event posted when the group dialog succeeds, carrying chosen group names, a delete flag and a
 * stock code.
 */
package com.velverio.market.eventbusevent

data class OnWatchListGroupDialogSuccessEvent(
    val isGroupResultSuccessCallBack: Boolean = false,
    val group_list: List<String>? = null,
    val isNeedDeleteCurrentStock: Boolean = false,
    val stockCode: String? = null,
)
