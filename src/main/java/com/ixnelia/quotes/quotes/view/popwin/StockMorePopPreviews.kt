/*
 * Small composables for a stock popup: a fixed-size drag-handle box and a centered "cancel" label.
 */
package com.ixnelia.quotes.quotes.view.popwin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixnelia.compose.ui.theme.getAppThemeColors
import com.ixnelia.quotes.R

@Composable
fun dragHandle() {
    // There is no background or content, so this only reserves a 38 by 3dp slot.
    Box(
        Modifier
            .size(width = 38.dp, height = 3.dp)
    )
}

/**
 * The text color comes from the current theme colors, so it follows the active skin.
 */
@Composable
fun cancelButtonText(
    scope: RowScope
) {
    Text(
        text = stringResource(id = R.string.cancel),
        color = getAppThemeColors().textColor333CCC,
        fontSize = 14.sp,
        style = TextStyle(textAlign = TextAlign.Center)
    )
}
