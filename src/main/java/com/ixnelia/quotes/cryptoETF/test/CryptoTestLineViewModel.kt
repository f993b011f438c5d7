/*
 * Holds a StateFlow that starts with the top-level initialBaseLineOL data set; the mutable flow
 * stays private, so outside callers can only read it.
 */
package com.ixnelia.quotes.cryptoETF.test

import androidx.lifecycle.ViewModel

import com.ixnelia.compose.ui.canvas.data.LineDataSet

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CryptoTestLineViewModel : ViewModel() {
    // 仅对外暴露只读的 StateFlow
    private val _olLineDataSetViewState: MutableStateFlow<LineDataSet> = MutableStateFlow(
        initialBaseLineOL
    )
    val olLineDataSetViewState: StateFlow<LineDataSet> = _olLineDataSetViewState

}
