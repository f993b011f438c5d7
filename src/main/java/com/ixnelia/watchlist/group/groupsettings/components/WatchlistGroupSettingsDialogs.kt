/*
 * Holds the haptic helpers for dragging groups and the two dialogs of the group settings page.
 * Each dialog keeps its own input in remembered state and reports it only through callbacks.
 * DeleteGroupDialog passes the checkbox value to onConfirm. AddGroupDialog reports every edit
 * through onTextChange and the final text through onConfirm.
 */
package com.ixnelia.watchlist.group.groupsettings.components

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixnelia.compose.ui.components.AppCheckBox
import com.ixnelia.compose.ui.theme.AppThemeColors
import com.ixnelia.compose.ui.theme.Color308FFF
import com.ixnelia.module_watchlist.R

/** 开始拖动分组时的触感反馈 */
fun feedBackStart(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
}

/** 拖动结束时的触感反馈 */
fun feedBackEnd(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}

/**
 * 删除确认的内容: 标题, 以及 yesVisibilityOrGone 为 true 时"同时删除分组内股票"的勾选项
 */
@Composable
fun DeleteGroupDialogContent(
    titleDesc: String,
    yesVisibilityOrGone: Boolean?,
    onDismiss: () -> Unit,
    onCheckedChange: (checked: Boolean) -> Unit,
) {
    // The checkbox state lives here; callers that need it keep their own copy through
    // onCheckedChange, as DeleteGroupDialog does.
    var checked by remember { mutableStateOf(false) }
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = titleDesc, color = AppThemeColors.textColor333CCC, fontSize = 16.sp)
        // The flag is nullable, and null hides the checkbox just as false does.
        if (yesVisibilityOrGone == true) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 12.dp)) {
                // The local state is updated before the caller hears of the change, so the box
                // redraws even if the caller ignores it.
                AppCheckBox(checked) {
                    checked = it
                    onCheckedChange(it)
                }
                Text(
                    text = stringResource(R.string.watchlist_group_delete_with_stocks),
                    color = AppThemeColors.textColor666To858B96,
                    fontSize = 14.sp
                )
            }
        }
    }
}

@Composable
fun DeleteGroupDialog(onConfirm: (alsoDeleteStocks: Boolean) -> Unit, onDismiss: () -> Unit) {
    // Mirrors the content's checkbox and is read when confirm is pressed. Both start false, so
    // they agree from the first toggle on.
    var alsoDeleteStocks by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(alsoDeleteStocks) }) { ConfirmButtonText() } },
        dismissButton = { TextButton(onClick = onDismiss) { CancelButtonText() } },
        text = {
            DeleteGroupDialogContent(
                titleDesc = stringResource(R.string.delete_group_confirm),
                yesVisibilityOrGone = true,
                onDismiss = onDismiss,
                onCheckedChange = { alsoDeleteStocks = it }
            )
        },
        containerColor = AppThemeColors.background,
    )
}

/**
 * 新建或重命名分组的输入弹窗; errorTips 不为空时显示在输入框下
 */
@Composable
fun AddGroupDialog(
    isEdit: Boolean,
    initialName: String,
    errorTips: String?,
    onTextChange: (String) -> Unit,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // initialName fills the field only when the dialog first enters composition, so a later change
    // to initialName does not replace typed text. Confirm sends this local text.
    var text by remember { mutableStateOf(initialName) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(
                stringResource(if (isEdit) R.string.watchlist_group_edit else R.string.watchlist_group_add_new),
                color = AppThemeColors.textColor333CCC
            )
        },
        text = {
            Column {
                TextField(
                    value = text,
                    onValueChange = {
                        text = it
                        onTextChange(it)
                    },
                    singleLine = true,
                    placeholder = { Text(stringResource(R.string.watchlist_group_name_hint)) },
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = AppThemeColors.textColor333CCC,
                        unfocusedTextColor = AppThemeColors.textColor333CCC,
                        focusedPlaceholderColor = AppThemeColors.textColor999To858B96,
                        unfocusedPlaceholderColor = AppThemeColors.textColor999To858B96,
                        focusedContainerColor = AppThemeColors.background,
                        unfocusedContainerColor = AppThemeColors.background,
                        cursorColor = Color308FFF,
                        focusedIndicatorColor = Color308FFF,
                        unfocusedIndicatorColor = AppThemeColors.textColor999To858B96,
                    )
                )
                // Null and empty both mean no error, so no tip line takes up space.
                if (!errorTips.isNullOrEmpty()) {
                    Text(errorTips, color = AppThemeColors.textColor999To858B96, fontSize = 12.sp)
                }
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(text) }) { ConfirmButtonText() } },
        dismissButton = { TextButton(onClick = onDismiss) { CancelButtonText() } },
        containerColor = AppThemeColors.background,
    )
}
