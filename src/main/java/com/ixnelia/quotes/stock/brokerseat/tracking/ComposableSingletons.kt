/*
 * Stacks the tracking subscribe view above the tracking no-right-see view in a plain column,
 * top-arranged and start-aligned, with no size or padding modifiers.
 */
package com.ixnelia.quotes.stock.brokerseat.tracking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun composeTrackingColumn() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TrackingSubscribeView()
        TrackingNoRightSeeView()

    }
}
