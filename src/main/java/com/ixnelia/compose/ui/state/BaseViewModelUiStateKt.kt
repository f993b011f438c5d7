/*
 * Reads typed data from Success states; other states and mismatched types give null.
 */
@file:JvmName("BaseViewModelUiStateKt")

package com.ixnelia.compose.ui.state

inline fun <reified T> BaseViewModelUiState.getData(): T? {
    return when (this) {
        is BaseViewModelUiState.Success<*> -> if (data is T) data as T else null
        else -> null
    }
}
