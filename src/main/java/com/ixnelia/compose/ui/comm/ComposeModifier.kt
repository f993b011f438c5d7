/*
 * Modifier extensions for fixed 12dp padding, clicks without a ripple, a one-pixel bottom line, a
 * translucent blurred layer and a red debug border.
 */
package com.ixnelia.compose.ui.comm

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

public fun Modifier.safePadding(): Modifier = this.padding(12.dp)

public fun Modifier.safeLeftRightPadding(): Modifier =
    this.padding(horizontal = 12.dp)

/**
 * Must be called in composition because the interaction source is remembered, which keeps one
 * instance across recompositions.
 */
@Composable
public fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier {
    return this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null, // 关闭 ripple 效果
        onClick = { onClick() }
    )
}

public fun Modifier.bottomBorder(
    color: Color
): Modifier = this.then(
        Modifier.drawBehind {
            // Drawn behind the content, so an opaque child can hide the line.
            drawBottomLine(color, this)
        }
    )

public fun Modifier.blurBackground(): Modifier =
    graphicsLayer(block = ::applyBlurLayer)

public fun Modifier.testUIBorder(): Modifier = border(getPxToDp(1), Color.Red)

private fun drawBottomLine(color: Color, scope: DrawScope) {
    val size = scope.size
    // Sizes are in pixels: a 1px stroke centred at height minus 0.5 covers exactly the last row,
    // from 47 to 48 on a 48px node.
    scope.drawLine(
        color = color,
        start = Offset(0f, size.height - 0.5f),
        end = Offset(size.width, size.height - 0.5f),
        strokeWidth = 1f // 边框加粗时，修改 y 坐标的偏移量
    )
}

/**
 * The alpha fades the whole layer, content included, and the blur applies to the layer's own
 * drawing; renderEffect has no effect before Android 12.
 */
private fun applyBlurLayer(layerScope: GraphicsLayerScope) {
    // 模糊背景
    layerScope.alpha = 0.8f

    layerScope.renderEffect =
        BlurEffect(radiusX = 15f, radiusY = 15f)
}
