/*
 * Shows the institution rank screen with rank type 1.
 */
package com.ixnelia.quotes.institution.rank

import androidx.compose.runtime.Composable

@Composable
fun renderRankScreen() {
    Institution13FRankScreen(
        rankType = 1,
    )
}
