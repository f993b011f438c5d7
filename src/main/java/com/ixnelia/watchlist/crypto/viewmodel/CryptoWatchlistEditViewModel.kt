/*
 * Runs watchlist delete and sort requests through the repository inside viewModelScope, so they
 * are cancelled when the ViewModel is cleared. Deletes update the shared in-memory list
 * CryptoWatchListUtils.myNewStockListCrypto. Sort results are published through
 * myStockApiResultState, which stays null until the first response arrives.
 */
package com.ixnelia.watchlist.crypto.viewmodel

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixnelia.watchlist.crypto.CryptoWatchListUtils
import com.solvanix.crypto.core.data.ICryptoWatchlistRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CryptoWatchlistEditViewModel(
    private val repository: ICryptoWatchlistRepository,
) : ViewModel() {

    private val _myStockApiResultState = MutableStateFlow<Result<Boolean>?>(null)
    val myStockApiResultState = _myStockApiResultState


    /**
     * do delete stock
     */
    fun deleteStockSingle(codes: ArrayList<String>) {
        // An empty list returns at once, so no repository call is made.
        if (codes.isEmpty()) {
            return
        }
        viewModelScope.launch {
            repository.delete(codes).collect {
                // Runs on each emission from delete, whatever it holds; removeIf needs API 24, so
                // below that the entries stay in memory.
                codes.forEach { code ->
                    //DELETE ALL OPERATION
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        CryptoWatchListUtils.myNewStockListCrypto.removeIf { it.m_code == code }
                    }
                }
            }
        }
    }

    //处理排序接口
    fun doCoverRequest(coverCode: ArrayList<String>) {
        viewModelScope.launch {
            // Each response overwrites the state, so a failed sort still gives
            // Result.success(false).
            repository.sort(coverCode).collect { response ->
                _myStockApiResultState.value = Result.success(response.isSuccessful())
            }
        }
    }
}
