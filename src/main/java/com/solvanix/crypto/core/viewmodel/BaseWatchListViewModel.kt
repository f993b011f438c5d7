/*
 * Loads the list in two steps, codes first and then quotes, each a flow collected in
 * viewModelScope. Every finished list passes through onWatchlist, which subclasses can override
 * before it reaches cryptoList.
 */
package com.solvanix.crypto.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apkfuns.logutils.LogUtils
import com.solvanix.crypto.core.data.ICryptoWatchlistRepository
import com.solvanix.crypto.core.model.CryptoStockInList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 加密货币自选列表: 自选接口给出币种代码(服务端的顺序), 再向 CDS 请求这些币种在 [serverType] 交易所的行情
 */
open class BaseWatchListViewModel(protected val repository: ICryptoWatchlistRepository) : ViewModel() {

    /** 带行情的自选币种; 请求失败时保持上一次的列表(还没有列表时为空列表, 如未登录) */
    val cryptoList = MutableLiveData<ArrayList<CryptoStockInList>>()

    /**
     * Each call launches its own collection, so overlapping calls each write cryptoList when they
     * finish.
     */
    fun loadWatchlist(serverType: Int) {
        viewModelScope.launch {
            repository.getMyStockListApi()
                .catch {
                    LogUtils.d("crypto watchlist codes failed: $it")
                    if (cryptoList.value == null) onWatchlist(ArrayList())
                }
                .collect { codes ->
                    if (codes.isEmpty()) {
                        onWatchlist(ArrayList())
                        return@collect
                    }
                    // Collected inside the codes collect, so each emitted code list waits for its
                    // quotes before the next one is taken.
                    repository.getMyStockListInfo(codes, serverType)
                        .catch {
                            LogUtils.d("crypto watchlist quotes failed: $it")
                            if (cryptoList.value == null) onWatchlist(ArrayList())
                        }
                        .collect { quotes ->
                            // 行情按自选的顺序排列, CDS 没有行情的币种仍占一行
                            val byCode = quotes.associateBy { it.code }
                            // With codes BTC, ETH and DOGE and quotes only for BTC and DOGE, three
                            // rows result. ETH gets a blank row tagged with serverType; its empty
                            // price text gives price 0f. If a code has two quotes, the last one
                            // wins.
                            onWatchlist(codes.mapTo(ArrayList()) { code ->
                                byCode[code] ?: CryptoStockInList(code = code).also { it.mcdsServerType = serverType }
                            })
                        }
                }
        }
    }

    protected open fun onWatchlist(list: ArrayList<CryptoStockInList>) {
        cryptoList.value = list
    }
}
