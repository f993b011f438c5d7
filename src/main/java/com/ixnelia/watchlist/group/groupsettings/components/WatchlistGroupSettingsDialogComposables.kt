/*
 * Holds the confirm and cancel button labels shared by the group settings dialogs, along with a
 * preview of the delete dialog content. Both labels are 16sp text read from string resources.
 * Confirm uses a fixed color constant and cancel uses a theme text color. The preview stacks two
 * dialogs and connects every callback to a no-op function.
 */
package com.ixnelia.watchlist.group.groupsettings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.ixnelia.compose.ui.theme.AppThemeColors
import com.ixnelia.compose.ui.theme.Color308FFF
import com.ixnelia.module_watchlist.R

/**
 * No-op stubs whose signatures match the dialog's callback parameters, so the preview can pass
 * them as references.
 */
private fun emptyConfirm() = Unit

private fun emptyDismiss() = Unit

private fun ignoreGroupToggle(checked: Boolean) = Unit

private fun ignoreStockToggle(checked: Boolean) = Unit

@Preview
@Composable
private fun DeleteDialogsPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DeleteGroupDialogContent(
            titleDesc = stringResource(R.string.delete_stock_double_confirm),
            yesVisibilityOrGone = null,
            onDismiss = ::emptyDismiss,
            onCheckedChange = ::ignoreStockToggle
        )
        // Passes true where the first dialog passes null, so both flag values show in one preview.
        DeleteGroupDialogContent(
            titleDesc = stringResource(R.string.delete_group_confirm),
            yesVisibilityOrGone = true,
            onDismiss = ::emptyConfirm,
            onCheckedChange = ::ignoreGroupToggle
        )
    }
}

@Composable
fun ConfirmButtonText() {
    Text(
        text = stringResource(R.string.confirm),
        color = Color308FFF,
        fontSize = 16.sp
    )
}

@Composable
fun CancelButtonText() {
    Text(
        text = stringResource(R.string.cancel),
        color = AppThemeColors.textColor333CCC,
        fontSize = 16.sp
    )
}
