/*
 * Groups the colours one theme supplies into a single value. As a data class, equal colour sets
 * compare equal, and copy() can derive a variant.
 */
package com.ixnelia.compose.ui.theme.scheme

import androidx.compose.ui.graphics.Color

data class ColorScheme(
    val color: Color,
    val statusBar: Color,
    val titleColor: Color,
    val background: Color,
    val divider: Color,
    val textColor333CCC: Color,
    val textColor666To858B96: Color,
    val textColorA6A9B6To666B74: Color,
    val textColor999To858B96: Color,
    val textColorD0D0D0To45484E: Color,
    val pressColor: Color,
    val f9f9To1d23Color: Color,
    val barColor: Color,
    val segmentBg: Color,
    val transparentColor: Color,
)
