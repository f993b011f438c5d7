/*
 * Draws the long-press menu as a Compose popup anchored at the top centre of its parent and
 * shifted by pressOffset; the caller controls visibility through show and closes the menu in
 * onFullDismissRequest.
 */
package com.ixnelia.watchlist.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

private val PopBackground = Color(0xE6333333)

/**
 * 长按自选股行弹出的菜单: 一行菜单文字, 下方的三角指向被按的行; 点到菜单外关闭
 */
@Composable
fun WatchListItemLongPressPopView(
    show: Boolean,
    titles: List<String>,
    pressOffset: IntOffset,
    onClick: (String) -> Unit,
    onFullDismissRequest: () -> Unit,
) {
    // Returning before Popup means a recomposition with show set to false removes the popup
    // window.
    if (!show) return
    // The popup is focusable, so a tap outside it or the back key calls onFullDismissRequest;
    // tapping a title only calls onClick and does not close the popup.
    Popup(
        alignment = Alignment.TopCenter,
        offset = pressOffset,
        onDismissRequest = onFullDismissRequest,
        properties = PopupProperties(focusable = true),
    ) {
        // Centring the column puts the pointer under the middle of the menu row.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.background(PopBackground, RoundedCornerShape(4.dp))) {
                // Each title passes its own text to onClick, so the caller tells the items apart
                // by that text.
                titles.forEach { title ->
                    Text(
                        text = title,
                        color = Color.White,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .clickable { onClick(title) }
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                    )
                }
            }
            // The 12×6 dp pointer uses the same background colour as the menu row.
            Box(Modifier.size(12.dp, 6.dp).background(PopBackground, TriangleShape()))
        }
    }
}
