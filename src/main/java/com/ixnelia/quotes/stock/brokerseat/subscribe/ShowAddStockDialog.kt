package com.ixnelia.quotes.stock.brokerseat.subscribe

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixnelia.compose.ui.theme.AppThemeColors
import com.ixnelia.quotes.R

/**
 * Asks to add the stock to the watchlist, which seat subscriptions need. Shown while isShowDialog
 * is true; closing it any way other than confirming calls onDismiss.
 */
@Composable
fun ShowAddStockDialog(
    isShowDialog: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    if (!isShowDialog) return
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(R.string.broker_seat_add_stock_tip), color = AppThemeColors.textColor333CCC) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
