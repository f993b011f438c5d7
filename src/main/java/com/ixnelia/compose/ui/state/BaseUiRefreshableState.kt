/*
 * Contract for UI states that expose an integer refreshTrigger value.
 */
package com.ixnelia.compose.ui.state

interface BaseUiRefreshableState {

    val refreshTrigger: Int
}
