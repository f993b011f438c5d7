/*
 * Builds the header labels for the settings list. The name label is inset 12dp from the start. A
 * 148dp-wide row, inset 12dp from the end, holds the move-to-top and operation labels.
 */
package com.ixnelia.watchlist.group.groupsettings.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixnelia.compose.ui.components.HeaderTitle
import com.ixnelia.compose.ui.components.RowVCHSB
import com.ixnelia.module_watchlist.R

@Composable
fun TitleBarHeaders() {
    HeaderTitle(stringResource(R.string.movetotop))
    HeaderTitle(stringResource(R.string.operation))
}

/**
 * Emits its two children with no wrapping container, so the calling layout decides how they are
 * placed.
 */
@Composable
fun TitleBarContent() {
    HeaderTitle(stringResource(R.string.mingcheng), modifier = Modifier.padding(start = 12.dp))
    RowVCHSB(modifier = Modifier.padding(end = 12.dp).width(148.dp)) {
        TitleBarHeaders()
    }
}
