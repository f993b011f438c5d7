/*
 * Two Row wrappers that center their children vertically. CenterRow packs the children from the
 * start edge, while RowVCHSB spreads them with SpaceBetween so the first and last children meet
 * the row's edges.
 */
package com.ixnelia.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun CenterRow(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

@Composable
fun RowVCHSB(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // With a single child, SpaceBetween leaves that child at the start edge.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}
