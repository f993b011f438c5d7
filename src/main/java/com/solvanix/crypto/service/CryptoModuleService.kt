/*
 * initCDSServer starts one requestSymbols call per CryptoExchangeType and ignores each result;
 * init does nothing.
 */
package com.solvanix.crypto.service

import android.content.Context
import com.evdevan.comm.moduleconfig.ICryptoModuleService
import com.solvanix.crypto.core.api.CryptoApi
import com.solvanix.crypto.core.model.CryptoExchangeType

/**
 * 加密货币模块服务(/crypto/service): 连上 CDS 服务器, 并把各交易所的币种资料(价格步长、小数位)载入本地币种缓存
 */
class CryptoModuleService : ICryptoModuleService {

    override fun init(context: Context?) {
    }

    override fun initCDSServer() {
        // The empty callback means the caller never learns whether any load failed.
        CryptoExchangeType.entries.forEach { CryptoApi.requestSymbols(it.type) {} }
    }
}
