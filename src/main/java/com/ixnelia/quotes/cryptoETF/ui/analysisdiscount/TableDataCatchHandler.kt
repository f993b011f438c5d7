/*
 * Closes the table producer's channel with the caught error, so downstream collectors receive that
 * exception.
 */
package com.ixnelia.quotes.cryptoETF.ui.analysisdiscount

import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * 表格数据流 catch 错误处理
 */
internal suspend fun ProducerScope<CryptoETFAnalysisResponse>.closeOnError(e: Throwable) {
    close(e)
}
