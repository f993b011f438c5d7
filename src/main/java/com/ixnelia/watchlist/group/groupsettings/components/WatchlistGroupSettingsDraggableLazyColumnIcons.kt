/*
 * Draws the rounded Menu icon with the content description "Reorder" for screen readers.
 */
package com.ixnelia.watchlist.group.groupsettings.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun ReorderIcon() {
    Icon(Icons.Rounded.Menu, contentDescription = "Reorder")
}
