/*
 * Draws the group settings page and turns every tap, drag and dialog event into an action for the
 * coordinator. The route builds one coordinator per view model and collects its state with the
 * lifecycle. The screen itself holds only the list's scroll and drag state. The list, its reorder,
 * move-to-top, edit and select events, the add and delete buttons and both dialogs all read state
 * and report through action.
 */
package com.ixnelia.watchlist.group.groupsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixnelia.compose.ui.comm.clickableNoRipple
import com.ixnelia.compose.ui.components.ClickImage
import com.ixnelia.compose.ui.components.RowVCHSB
import com.ixnelia.compose.ui.components.StatusBarBox
import com.ixnelia.compose.ui.theme.AppThemeColors
import com.ixnelia.compose.ui.theme.Color308FFF
import com.ixnelia.compose.ui.theme.isInDarkTheme
import com.ixnelia.module_watchlist.R
import com.ixnelia.watchlist.group.coordinator.WatchListGroupBaseAction
import com.ixnelia.watchlist.group.coordinator.WatchListGroupSettingsAction
import com.ixnelia.watchlist.group.coordinator.WatchListGroupSettingsCoordinator
import com.ixnelia.watchlist.group.coordinator.WatchListGroupState
import com.ixnelia.watchlist.group.groupsettings.components.AddGroupDialog
import com.ixnelia.watchlist.group.groupsettings.components.DeleteGroupDialog
import com.ixnelia.watchlist.group.groupsettings.components.SettingsDragLazyColumn
import com.ixnelia.watchlist.group.groupsettings.components.TitleBarContent
import com.ixnelia.watchlist.group.viewmodel.WatchListGroupSettingsViewModel
import org.koin.compose.viewmodel.koinViewModel
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * 分组设置页的入口: 取得 view model, 把状态交给 WatchlistGroupSettingsScreen。
 * 返回时 onResult(true) 表示分组有过修改, 自选页需重新读取分组。
 */
@Composable
fun WatchlistGroupSettingsScreenRoute(onResult: (Boolean) -> Unit) {
    val viewModel = koinViewModel<WatchListGroupSettingsViewModel>()
    // remember keyed on the view model keeps a single coordinator, and so a single state flow,
    // across recompositions.
    val coordinator = remember(viewModel) { WatchListGroupSettingsCoordinator(viewModel) }
    val state by coordinator.screenStateFlow.collectAsStateWithLifecycle()
    // onBack reads the state at the moment back is pressed: true if a save or an add succeeded on
    // this page.
    WatchlistGroupSettingsScreen(
        state = state,
        action = coordinator::handleAction,
        groupNameText = viewModel.groupNameText,
        onBack = { onResult(state.isSaveGroupSuccess || state.isAddNewGroupSuccess) },
    )
}

@Composable
fun WatchlistGroupSettingsScreen(
    state: WatchListGroupState,
    action: (WatchListGroupBaseAction) -> Unit,
    groupNameText: String = "",
    onBack: () -> Unit = {},
) {
    val view = LocalView.current
    val lazyListState = rememberLazyListState()
    // Called as the dragged item moves past others, with the old and new indices; each step
    // becomes its own Move action.
    val reorderableState = rememberReorderableLazyListState(lazyListState) { from, to ->
        action(WatchListGroupSettingsAction.Move(from.index, to.index))
    }
    val dragging = reorderableState.isAnyItemDragging
    // Runs each time dragging changes. DragEnd is sent when it turns false, and also once on first
    // composition, when no drag is under way.
    LaunchedEffect(dragging) {
        if (!dragging) action(WatchListGroupSettingsAction.DragEnd)
    }
    // 置顶后回到列表顶部, 否则按 key 保持位置的列表会把移上去的分组留在可见区之上
    LaunchedEffect(state.isMoveToTop, state.groupList) {
        // Keyed on groupList as well, so it also runs again when the list changes while
        // isMoveToTop stays true.
        if (state.isMoveToTop) lazyListState.scrollToItem(0)
    }
    Column(modifier = Modifier.fillMaxSize().background(AppThemeColors.background)) {
        StatusBarBox()
        RowVCHSB(modifier = Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 12.dp)) {
            ClickImage(
                if (isInDarkTheme()) R.drawable.night_back_icon else R.drawable.base_back_icon,
                Modifier.size(24.dp),
                onBack
            )
            Text(
                stringResource(R.string.watchlist_group_settings_title),
                color = AppThemeColors.titleColor,
                fontSize = 17.sp
            )
            Text(
                stringResource(R.string.watchlist_group_add_new),
                color = Color308FFF,
                fontSize = 14.sp,
                modifier = Modifier.clickableNoRipple { action(WatchListGroupBaseAction.ShowAddNewGroupDialog(true)) }
            )
        }
        RowVCHSB(modifier = Modifier.fillMaxWidth().height(32.dp)) {
            TitleBarContent()
        }
        Box(modifier = Modifier.weight(1f)) {
            SettingsDragLazyColumn(
                list = state.groupList,
                state = lazyListState,
                reorderableLazyListState = reorderableState,
                view = view,
                onTop = { index -> action(WatchListGroupSettingsAction.MoveToTop(index)) },
                onEdit = { item -> action(WatchListGroupSettingsAction.Edit(item)) },
                onItemSelected = { index, selected -> action(WatchListGroupBaseAction.OnItemSelected(index, selected)) },
            )
        }
        // Default groups do not count toward the delete button's color. A tap sends
        // ShowDeleteDialog whatever is selected.
        val anySelected = state.groupList.any { it.isSelected && !it.isDefaultTab }
        Row(
            modifier = Modifier.fillMaxWidth().height(48.dp).background(AppThemeColors.barColor),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.watchlist_group_delete),
                color = if (anySelected) Color308FFF else AppThemeColors.textColor999To858B96,
                fontSize = 15.sp,
                modifier = Modifier.padding(start = 16.dp)
                    .clickableNoRipple { action(WatchListGroupSettingsAction.ShowDeleteDialog(true)) }
            )
        }
    }
    // The same dialog both adds and renames: a non-null currentEditGroup makes it a rename, and
    // groupNameText fills its field.
    if (state.isShowAddNewGroupDialog) {
        AddGroupDialog(
            isEdit = state.currentEditGroup != null,
            initialName = groupNameText,
            errorTips = state.errorTips,
            onTextChange = { action(WatchListGroupBaseAction.OnTextChange(it)) },
            onConfirm = { action(WatchListGroupBaseAction.AddNewGroup(it)) },
            onDismiss = { action(WatchListGroupBaseAction.ShowAddNewGroupDialog(false)) },
        )
    }
    // The checkbox choice comes back through DeleteSelected, and the coordinator turns it into 1
    // or 0.
    if (state.isShowDeleteDialog) {
        DeleteGroupDialog(
            onConfirm = { action(WatchListGroupSettingsAction.DeleteSelected(it)) },
            onDismiss = { action(WatchListGroupSettingsAction.ShowDeleteDialog(false)) },
        )
    }
}
