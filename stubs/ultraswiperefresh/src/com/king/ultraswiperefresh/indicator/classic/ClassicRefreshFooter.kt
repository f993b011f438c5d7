// Stand-in for UltraSwipeRefresh's classic footer (not served here): a line of text that follows the footer state.
package com.king.ultraswiperefresh.indicator.classic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.king.ultraswiperefresh.UltraSwipeFooterState
import com.king.ultraswiperefresh.UltraSwipeRefreshState

@Composable
fun ClassicRefreshFooter(
    state: UltraSwipeRefreshState,
    modifier: Modifier = Modifier,
    textColor: Color = Color(0xFF666666),
) {
    val text = when (state.footerState) {
        UltraSwipeFooterState.PullUpToLoad -> "上拉加载更多"
        UltraSwipeFooterState.ReleaseToLoad -> "释放立即加载"
        UltraSwipeFooterState.Loading -> "正在加载..."
    }
    Box(modifier = modifier.fillMaxWidth().height(60.dp), contentAlignment = Alignment.Center) {
        BasicText(text = text, style = TextStyle(color = textColor, fontSize = 14.sp))
    }
}
