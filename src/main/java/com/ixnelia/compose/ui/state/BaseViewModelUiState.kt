package com.ixnelia.compose.ui.state

/**
 * UI state of a screen backed by a view model.
 */
sealed interface BaseViewModelUiState {

    /**
     * Defaults to 0. Only Empty and Success can carry another value; Error and Loading always
     * report 0.
     */
    val refreshTrigger: Int
        get() = 0

    /**
     * Empty state for when there is no data.
     */
    data class Empty(override val refreshTrigger: Int = 0) : BaseViewModelUiState

    /**
     * There is new data to present to the user.
     */
    data class Success<T>(
        val data: T,
        override val refreshTrigger: Int = 0
    ) : BaseViewModelUiState

    /**
     * There was an error loading the data.
     */
    data class Error(
        val throwable: Throwable
    ) : BaseViewModelUiState

    /**
     * The data is currently being loaded.
     */
    data object Loading : BaseViewModelUiState
}
