/*
 * Holds market-module values kept in MMKV under one mmap ID. Each value is a list serialized
 * through SerialDelegate, with an empty list as its default.
 */
package com.velverio.market.kv

import com.drake.serialize.serialize.delegate.SerialDelegate
import com.evdevan.comm.bean.StockRemark
import unnamed.MMKVConfig

/**
 * market 模块MMKV 地址配置
 */
@MMKVConfig(mmapID = "market_config1")
object MarketKVConfig {
    /**
     * 香港股票分析 保存缓存数据的kv
     */
    var hkAnalysisRedPointDBData: List<HKAnalysisRedPointDBData> by SerialDelegate(
        emptyList(),
        List::class.java as Class<List<HKAnalysisRedPointDBData>>,
        { null },
        null
    )

    /**
     * Uses the same delegate setup as hkAnalysisRedPointDBData, with emptyList() as the default.
     */
    var stockRemarkList: List<StockRemark> by SerialDelegate(
        emptyList(),
        List::class.java as Class<List<StockRemark>>,
        { null },
        null
    )
}
