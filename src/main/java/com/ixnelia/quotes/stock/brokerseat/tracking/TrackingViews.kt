package com.ixnelia.quotes.stock.brokerseat.tracking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixnelia.compose.ui.theme.AppThemeColors
import com.ixnelia.quotes.R

/** Header line of the seat tracking list: it shows the moves of the seats followed for this stock. */
@Composable
fun TrackingSubscribeView() {
    Text(
        text = stringResource(R.string.broker_seat_tracking_subscribe_tip),
        color = AppThemeColors.textColor333CCC,
        fontSize = 14.sp,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp),
    )
}

/** Note that seat tracking needs the full-tick (broker queue) market data right. */
@Composable
fun TrackingNoRightSeeView() {
    Text(
        text = stringResource(R.string.broker_seat_tracking_no_right_tip),
        color = AppThemeColors.textColorA6A9B6To666B74,
        fontSize = 13.sp,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp),
    )
}
