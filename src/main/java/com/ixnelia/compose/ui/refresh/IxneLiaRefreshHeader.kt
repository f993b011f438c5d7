/*
 * Reads the UltraSwipeRefresh state and draws a 60 dp header holding a 22 dp round-capped arc in
 * the theme's grey. The Refreshing check drives both the rotation and the sweep, so the two switch
 * together.
 */
package com.ixnelia.compose.ui.refresh

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.ixnelia.compose.ui.theme.AppThemeColors
import com.king.ultraswiperefresh.UltraSwipeHeaderState
import com.king.ultraswiperefresh.UltraSwipeRefreshState

/**
 * 下拉刷新头: 下拉时圆弧随位移张开, 刷新中圆弧旋转
 */
@Composable
fun IxneLiaRefreshHeader(state: UltraSwipeRefreshState) {
    val color = AppThemeColors.textColor999To858B96
    val refreshing = state.headerState == UltraSwipeHeaderState.Refreshing
    // The infinite transition exists only while refreshing. Leaving that state drops it from the
    // composition, and the angle returns to 0.
    val rotation = if (refreshing) {
        rememberInfiniteTransition(label = "refresh").animateFloat(
            0f, 360f, infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart), label = "rotation"
        ).value
    } else 0f
    Box(modifier = Modifier.fillMaxWidth().height(60.dp), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.size(22.dp)) {
            val sweep = if (refreshing) 270f
            else (state.indicatorOffset / size.height.coerceAtLeast(1f) * 30f).coerceIn(0f, 300f)
            // Subtracting 90° puts the arc's start at the top.
            drawArc(color, rotation - 90f, sweep, false, style = Stroke(2.dp.toPx(), cap = StrokeCap.Round))
        }
    }
}
