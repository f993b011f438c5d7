/*
 * A composable entry point that only renders HKSCCurrentlyEffectiveScreen.
 */
package com.ixnelia.quotes.quotes.hksc.inremove

import androidx.compose.runtime.Composable

@Composable
fun renderCurrentlyEffectiveScreen() {
    HKSCCurrentlyEffectiveScreen()
}
