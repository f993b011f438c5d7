/*
 * Shows a full-width, 90dp-high centered box holding one line of text made by joining two string
 * resources. Only the second part is registered with AppClickableText as a clickable group, and
 * clicks are passed on to the caller's onClick.
 */
package com.ixnelia.quotes.stock.finance.ui.yejicalendar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixnelia.compose.ui.components.AppClickableText
import com.ixnelia.compose.ui.components.CenterBox
import com.ixnelia.compose.ui.theme.AppThemeColors
import com.ixnelia.quotes.R

@Composable
fun FinanceYeJiYuGaoEmptyView(
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
) {
    CenterBox(
        modifier = modifier
            .fillMaxWidth()
            .height(90.dp)
    ) {
        val textLeft = stringResource(R.string.zanwu_yeji_yugao_data)
        val textRight = stringResource(R.string.caiwushuju)
        val textNote = textLeft + textRight

        // haveCdGroup pairs the textRight resource text with an empty string, and whatever String
        // AppClickableText hands to onTextClick is passed to onClick unchanged.
        AppClickableText(
            haveCdGroup = listOf(textRight to ""),
            annotatedString = textNote,
            textStyle = TextStyle(
                color = AppThemeColors.textColorA6A9B6To666B74,
                fontSize = 13.sp,
                lineHeight = 18.sp
            ),
            onTextClick = { onClick(it) }
        )
    }
}

@Preview
@Composable
private fun PreviewFinanceYeJiYuGaoEmptyView() {
    // The preview uses a click handler that does nothing.
    FinanceYeJiYuGaoEmptyView {

    }
}
