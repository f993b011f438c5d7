/*
 * Shows vertical lists whose rows can be dragged into a new order using the Reorderable library,
 * first as a small demo list of strings and then as the watchlist group settings list. In both,
 * one LazyListState is shared with a ReorderableLazyListState, each row is wrapped in
 * ReorderableItem with the same key the lazy list uses, and a drag starts only from a handle
 * inside the row. The settings list keeps no list state of its own: the caller supplies the items
 * and the reorder state, and every action goes back out through a callback given the row's current
 * index or item.
 */
package com.ixnelia.watchlist.group.groupsettings.components

import android.view.View
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixnelia.compose.ui.comm.clickableNoRipple
import com.ixnelia.compose.ui.components.AppCheckBox
import com.ixnelia.compose.ui.components.ClickImage
import com.ixnelia.compose.ui.components.HorizontalSpacer
import com.ixnelia.compose.ui.components.ImageNoDes
import com.ixnelia.compose.ui.components.RowVCHSB
import com.ixnelia.compose.ui.theme.AppThemeColors
import com.ixnelia.compose.ui.theme.isInDarkTheme
import com.ixnelia.module_watchlist.R
import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
fun LazyColumnDragDemo() {
    // Held in state so that assigning a new list recomposes the column; the five generated strings
    // are distinct, which matters because each string is also the row key.
    val list = remember { mutableStateOf(List(5) { "Item $it" }) }  // 初始列表数据
    val lazyListState = rememberLazyListState()
    // The move callback gets the dragged and target item infos and rebuilds the list. For example,
    // [A, B, C, D] moving 0 to 2 becomes [B, C, D] after removeAt, then [B, C, A, D] after the
    // insert.
    val reorderableLazyListState = rememberReorderableLazyListState(lazyListState) { from, to ->
        val newList = list.value.toMutableList().apply {
            // removeAt runs before add, so the target index applies to the list already shortened
            // by one.
            add(to.index, removeAt(from.index))
        }
        list.value = newList
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The row key must match the key given to ReorderableItem so the library can track the row
        // while it moves; duplicate keys are rejected by LazyColumn.
        items(list.value, key = { it }) { item ->
            ReorderableItem(reorderableLazyListState, key = item) {
                // The same interaction source goes to the card and the handle, so dragging the
                // handle shows as an interaction on the card too.
                val interactionSource = remember { MutableInteractionSource() }
                Card(
                    onClick = {},
                    interactionSource = interactionSource,
                ) {
                    Row {
                        Text(text = item, modifier = Modifier.padding(horizontal = 8.dp))
                        IconButton(
                            modifier = Modifier.draggableHandle(
                                interactionSource = interactionSource,
                                onDragStarted = { /* 拖动开始 */ },
                                onDragStopped = { /* 拖动结束 */ },
                            ),
                            onClick = {},
                        ) {
                            ReorderIcon()
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun SettingsDragLazyColumn(
    list: List<WatchlistGroupItemModel>,
    state: LazyListState,
    reorderableLazyListState: ReorderableLazyListState,
    view: View,
    onTop: (index: Int) -> Unit,
    onEdit: (item: WatchlistGroupItemModel) -> Unit,
    onItemSelected: (index: Int, selected: Boolean) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state
    ) {
        // Rows are keyed by groupCode, so group codes must be unique; the index handed to
        // callbacks is the row's position in the list as currently passed in.
        itemsIndexed(list, key = { _, item -> item.groupCode }) { index, item ->
            ReorderableItem(reorderableLazyListState, key = item.groupCode) { isDragging ->
                val elevation = animateDpAsState(if (isDragging) 4.dp else 0.dp)
                Surface(
                    modifier = Modifier.then(
                        if (isDragging) {
                            // Item placement animation is added only to the row that is being
                            // dragged.
                            Modifier.animateItem()
                        } else {
                            Modifier
                        }
                    ),
                    color = AppThemeColors.background,
                    shadowElevation = elevation.value
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .padding(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Default-tab rows get no checkbox and no spacer, so their text starts at
                        // the row's left padding.
                        if (!item.isDefaultTab) {
                            AppCheckBox(item.isSelected) { selected ->
                                onItemSelected(index, selected)
                            }
                            HorizontalSpacer(10.dp)
                        }
                        Text(
                            text = item.groupNameWithSize,
                            modifier = Modifier
                                .weight(1f)
                                .clickableNoRipple {
                                    // Tapping the name flips selection by sending the negation of
                                    // the item's current isSelected.
                                    onItemSelected(index, !item.isSelected)
                                },
                            color = AppThemeColors.textColor333CCC,
                            fontSize = 15.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // A fixed 148dp action area keeps the icons aligned across rows whatever
                        // the name length.
                        Row(
                            modifier = Modifier
                                .width(148.dp),
                            horizontalArrangement = Arrangement.SpaceAround,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The first row has no move-to-top icon, since it is already at the
                            // top; the weighted spacer fills its place.
                            if (index != 0) {
                                ClickImage(
                                    R.drawable.mystock_edit_up_day,
                                    Modifier
                                        .padding(start = 15.dp)
                                        .size(24.dp)
                                ) { onTop(index) }
                            }
                            Spacer(modifier = Modifier.weight(1f))
                            // This 63dp group holds the edit icon and the drag handle, with the
                            // spacer pushing the handle to the far end.
                            RowVCHSB(
                                modifier = Modifier.
                                width(63.dp)
                            ) {
                                if (!item.isDefaultTab) {
                                    ClickImage(if (isInDarkTheme())R.drawable.mystock_edit_icon_night else R.drawable.mystock_edit_icon_day, Modifier.size(24.dp)) { onEdit(item) }
                                }
                                Spacer(modifier = Modifier.weight(1f))
                                // Only this icon starts a drag; feedBackStart and feedBackEnd are
                                // called with the host view when the drag begins and ends.
                                ImageNoDes(if (isInDarkTheme()) R.drawable.mystock_edit_drag_night else R.drawable.mystock_edit_drag_day, modifier = Modifier.size(24.dp).draggableHandle(
                                    onDragStarted = { feedBackStart(view) },
                                    onDragStopped = { feedBackEnd(view) },
                                ))
                            }
                        }
                    }
                }
            }
        }
    }
}
