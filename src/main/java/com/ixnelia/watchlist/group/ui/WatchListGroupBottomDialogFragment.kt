/*
 * Shows the add-to-group bottom sheet as Compose content. The fragment reads the stocks and the
 * source from its arguments and builds a coordinator from them. GroupBottomSheet then draws the
 * coordinator's state. Every tap is turned into an action passed to coordinator.handleAction, so
 * the sheet holds no state of its own. Closing is also driven by state: when isCloseBottomDialog
 * turns true, the sheet asks the fragment to dismiss itself. The add-group dialog is drawn over
 * the sheet while isShowAddNewGroupDialog is set.
 */
package com.ixnelia.watchlist.group.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnelia.compose.ui.comm.clickableNoRipple
import com.ixnelia.compose.ui.components.AppCheckBox
import com.ixnelia.compose.ui.components.RowVCHSB
import com.ixnelia.compose.ui.theme.AppTheme
import com.ixnelia.compose.ui.theme.AppThemeColors
import com.ixnelia.compose.ui.theme.Color308FFF
import com.ixnelia.module_watchlist.R
import com.ixnelia.watchlist.group.coordinator.WatchListGroupBaseAction
import com.ixnelia.watchlist.group.coordinator.WatchListGroupBottomDialogAction
import com.ixnelia.watchlist.group.coordinator.WatchListGroupBottomDialogCoordinator
import com.ixnelia.watchlist.group.coordinator.rememberWatchlistGroupBottomDialogCoordinator
import com.ixnelia.watchlist.group.groupsettings.components.AddGroupDialog
import com.ixnelia.watchlist.group.groupsettings.components.CancelButtonText
import com.ixnelia.watchlist.group.groupsettings.components.ConfirmButtonText

/**
 * "加入分组"底部弹窗: 勾选分组(可新建分组)后确认, 股票即加入勾选的分组。
 * 参数见 getMyStockBundle: myStockList 为待加入的股票(只有一只时按其现有分组预先勾选), from 为来源。
 */
class WatchListGroupBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * The arguments are read each time the view is built, and the content is hosted in a
     * ComposeView instead of being inflated from a layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getSerializable returns an untyped object. The as? cast gives null when the value is
        // missing or is not a List, and the element type is not checked.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val stocks = arguments?.getSerializable("myStockList") as? List<StockInList>
        // With no arguments the source is 0, and Bundle.getInt also gives 0 for a missing key.
        val from = arguments?.getInt("from") ?: 0
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // stockCode is set only when exactly one stock is passed, because singleOrNull
                    // gives null for none or several; this selects the single-stock path in the
                    // view model.
                    val coordinator = rememberWatchlistGroupBottomDialogCoordinator(
                        operateType = from,
                        stockInLists = stocks,
                        stockCode = stocks?.singleOrNull()?.m_code,
                        context = LocalContext.current,
                    )
                    // When the coordinator is null nothing is drawn. dismissAllowingStateLoss
                    // avoids the exception a plain dismiss throws once the fragment state is
                    // saved.
                    if (coordinator != null) GroupBottomSheet(coordinator) { dismissAllowingStateLoss() }
                }
            }
        }
    }
}

/**
 * The sheet reads state from the coordinator and reports taps as actions; onClose is its only way
 * back to the fragment.
 */
@Composable
private fun GroupBottomSheet(coordinator: WatchListGroupBottomDialogCoordinator, onClose: () -> Unit) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below started, so state
    // changes in the background cause no recomposition.
    val state by coordinator.screenStateFlow.collectAsStateWithLifecycle()
    val action = coordinator::handleAction
    // The effect is keyed on the flag, so it reruns only when the flag changes and onClose fires
    // once per switch to true, not on every recomposition.
    LaunchedEffect(state.isCloseBottomDialog) {
        if (state.isCloseBottomDialog) onClose()
    }
    Column(modifier = Modifier.fillMaxWidth().background(AppThemeColors.background).padding(bottom = 12.dp)) {
        RowVCHSB(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                stringResource(R.string.watchlist_group_add_new),
                color = Color308FFF,
                fontSize = 14.sp,
                modifier = Modifier.clickableNoRipple { action(WatchListGroupBaseAction.ShowAddNewGroupDialog(true)) }
            )
        }
        // The list is capped at 360dp and scrolls inside the sheet beyond that height.
        LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
            // groupCode is the item key, so codes must be unique in groupList, because LazyColumn
            // throws on duplicate keys. The index sent with OnItemSelected is the position in
            // state.groupList, which is what onItemClicked matches.
            itemsIndexed(state.groupList, key = { _, item -> item.groupCode }) { index, item ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
                        .clickableNoRipple { action(WatchListGroupBaseAction.OnItemSelected(index, !item.isSelected)) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A row tap sends the toggled value and the checkbox sends the value it
                    // reports, so both end in the same selection update.
                    AppCheckBox(item.isSelected) { action(WatchListGroupBaseAction.OnItemSelected(index, it)) }
                    Text(item.groupNameWithSize, color = AppThemeColors.textColor333CCC, fontSize = 15.sp)
                }
            }
        }
        // The error line is hidden while the add-group dialog is open, because that dialog is
        // given errorTips itself.
        if (!state.errorTips.isNullOrEmpty() && !state.isShowAddNewGroupDialog) {
            Text(state.errorTips ?: "", color = AppThemeColors.textColor999To858B96, fontSize = 12.sp, modifier = Modifier.padding(horizontal = 16.dp))
        }
        RowVCHSB(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // Cancel and Confirm only send actions; the sheet actually closes through the
            // isCloseBottomDialog effect above.
            Row(modifier = Modifier.clickableNoRipple { action(WatchListGroupBottomDialogAction.Cancel) }) { CancelButtonText() }
            Row(modifier = Modifier.clickableNoRipple { action(WatchListGroupBottomDialogAction.Confirm("")) }) { ConfirmButtonText() }
        }
    }
    // onDismiss sends ShowAddNewGroupDialog(false), which clears the same flag that opened the
    // dialog.
    if (state.isShowAddNewGroupDialog) {
        AddGroupDialog(
            isEdit = false,
            initialName = "",
            errorTips = state.errorTips,
            onTextChange = { action(WatchListGroupBaseAction.OnTextChange(it)) },
            onConfirm = { action(WatchListGroupBaseAction.AddNewGroup(it)) },
            onDismiss = { action(WatchListGroupBaseAction.ShowAddNewGroupDialog(false)) },
        )
    }
}
