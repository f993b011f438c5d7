/*
 * Draws a downward-pointing triangle as a Compose Shape outline, with the base along the top edge
 * and the apex at the bottom centre.
 */
package com.ixnelia.watchlist.ui.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TriangleShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        // A 20×10 size gives the points (10,10), (0,0) and (20,0).
        path.moveTo(size.width / 2f, size.height)
        path.lineTo(0f, 0f)
        path.lineTo(size.width, 0f)
        path.close()
        return Outline.Generic(path)
    }
}
