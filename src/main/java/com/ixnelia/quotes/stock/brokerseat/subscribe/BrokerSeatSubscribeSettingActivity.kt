/*
 * Starts from intentMe, which puts the stock and a tracking flag into the Intent. initData reads
 * the stock back, and the ViewModel is built from that stock on first use. ComposeContent turns
 * the ViewModel's uiState into SeatSubscribeScreen and links every button to either a ViewModel
 * call or the seat picker. SeatSubscribeScreen keeps no state of its own: it draws the title bar
 * and the pick and save buttons, then the followed seats with delete buttons and the hot-rank
 * seats with add buttons.
 */
package com.ixnelia.quotes.stock.brokerseat.subscribe

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.view.TopTitleView
import com.ixnelia.compose.ui.base.BaseComposeActivity
import com.ixnelia.compose.ui.theme.AppTheme
import com.ixnelia.compose.ui.theme.AppThemeColors
import com.ixnelia.compose.ui.theme.Color308FFF
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.brokerseat.data.BrokerSeatSubscribeUtils
import com.ixnelia.quotes.stock.brokerseat.data.model.BrokerSeatModel
import com.ixnelia.quotes.stock.brokerseat.viewmodel.BrokerSeatSubscribeResultUiState
import com.ixnelia.quotes.stock.brokerseat.viewmodel.BrokerSeatSubscribeViewModelFactory

/**
 * Edits the broker seats followed for one stock (route /quotes/BrokerSeatSubscribeSettingActivity,
 * extra "itemBaseInfo") under the app's title bar with the stock's name and back: remove a seat,
 * add one of the stock's hot-rank brokers or pick any broker, and save the list to the RDS server.
 */
class BrokerSeatSubscribeSettingActivity : BaseComposeActivity() {

    companion object {
        const val INTENT_ITEM_BASE_INFO = "itemBaseInfo"
        const val INTENT_IS_FROM_TRACKING = "isFromTracking"

        /**
         * A null itemBaseInfo is stored as a null extra, so initData gets null back and falls back
         * to a default-constructed ItemBaseInfo.
         */
        fun intentMe(context: Context, itemBaseInfo: ItemBaseInfo?, isFromTracking: Boolean) {
            val intent = Intent(context, BrokerSeatSubscribeSettingActivity::class.java)
            intent.putExtra(INTENT_ITEM_BASE_INFO, itemBaseInfo)
            intent.putExtra(INTENT_IS_FROM_TRACKING, isFromTracking)
            context.startActivity(intent)
        }
    }

    /**
     * Set only in initData. Reading it before then throws, and that includes the first access of
     * viewModel, because its factory reads this field.
     */
    private lateinit var itemBaseInfo: ItemBaseInfo
    /**
     * The factory lambda runs on the first access of viewModel and reads itemBaseInfo at that
     * moment. A ViewModel kept across a configuration change is reused, so the factory does not
     * run again.
     */
    private val viewModel: BrokerSeatSubscribeViewModel by viewModels { BrokerSeatSubscribeViewModelFactory(itemBaseInfo) }

    override fun initData() {
        itemBaseInfo = intent.getParcelableExtra(INTENT_ITEM_BASE_INFO) ?: ItemBaseInfo()
    }

    override fun onResume() {
        super.onResume()
        // The seat picker edits the shared cache, so the list is read again on coming back.
        viewModel.loadData()
    }

    @Composable
    override fun ComposeContent() {
        AppTheme {
            // collectAsState starts from the StateFlow's current value and recomposes the screen
            // for every new state the ViewModel publishes.
            val state by viewModel.uiState.collectAsState()
            // Save finishes the page as soon as viewModel.save returns and does not wait on any
            // answer from it. Pick opens the seat picker for this stock's code, and the onResume
            // reload then reads the cache again.
            SeatSubscribeScreen(
                title = itemBaseInfo.m_name,
                onBack = ::finish,
                state = state,
                onAdd = viewModel::addSeat,
                onDelete = viewModel::deleteSeat,
                onPick = { startActivity(BrokerSeatSubscribeUtils.getBrokerSeatSelectActivityIntent(this, itemBaseInfo.m_itemcode)) },
                onSave = {
                    viewModel.save()
                    finish()
                },
            )
        }
    }
}

/**
 * Draws only from its arguments, and every change goes back through the callbacks, so the same
 * state always gives the same screen.
 */
@Composable
private fun SeatSubscribeScreen(
    title: String,
    onBack: () -> Unit,
    state: BrokerSeatSubscribeResultUiState,
    onAdd: (BrokerSeatModel) -> Unit,
    onDelete: (BrokerSeatModel) -> Unit,
    onPick: () -> Unit,
    onSave: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // the app's title bar: the stock's name, and back closing the page
        AndroidView(modifier = Modifier.fillMaxWidth(), factory = { context ->
            TopTitleView(context, null).apply {
                setRightVisibility(View.GONE)
                // factory runs only once, so this listener keeps the onBack of the first
                // composition. Only the title is refreshed, through update.
                ib_title_left.setOnClickListener { onBack() }
            }
        }, update = { it.setTitle(title) })
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onPick, colors = seatButtonColors()) { Text(stringResource(R.string.broker_seat_pick)) }
            TextButton(onClick = onSave, colors = seatButtonColors()) { Text(stringResource(R.string.broker_seat_save)) }
        }
        // Loading shows just the title bar and the buttons. Error shows the no-data note and does
        // not show the Throwable it holds.
        when (state) {
            is BrokerSeatSubscribeResultUiState.Loading -> Unit
            is BrokerSeatSubscribeResultUiState.Error -> SeatNote(stringResource(R.string.zanwushuju))
            is BrokerSeatSubscribeResultUiState.Success -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                // An empty state only adds the note at the top: the hot-rank header and its rows
                // are still drawn below it.
                if (state.isEmpty()) {
                    item { SeatNote(stringResource(R.string.zanwushuju)) }
                }
                // Keys must be unique across the whole LazyColumn. The prefixes let one broker
                // appear in both lists, e.g. code 1234 gives "s1234" and "h1234", but a code
                // repeated within one list would clash.
                items(state.subscribeSeatModelList, key = { "s" + it.code }) { seat ->
                    SeatRow(seat, stringResource(R.string.broker_seat_delete)) { onDelete(seat) }
                }
                item { SeatNote(stringResource(R.string.broker_seat_hot_rank)) }
                // A hot-rank broker that is already followed still shows its add button; addSeat
                // ignores the tap.
                items(state.hotRankSeatModelList, key = { "h" + it.code }) { seat ->
                    SeatRow(seat, stringResource(R.string.broker_seat_add)) { onAdd(seat) }
                }
            }
        }
    }
}

/** The theme's primary colour is the page's background: the buttons take a blue that reads on day and night, grey when off. */
@Composable
private fun seatButtonColors() = ButtonDefaults.textButtonColors(contentColor = Color308FFF, disabledContentColor = AppThemeColors.textColorA6A9B6To666B74)

@Composable
private fun SeatNote(text: String) {
    Text(text = text, fontSize = 13.sp, color = AppThemeColors.textColorA6A9B6To666B74, modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp))
}

@Composable
private fun SeatRow(seat: BrokerSeatModel, action: String, onAction: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Name and code share one line with a space between them, e.g. name X and code 1234 show
        // "X 1234".
        Text(text = "${seat.name} ${seat.code}", fontSize = 15.sp, color = AppThemeColors.textColor333CCC)
        TextButton(onClick = onAction, colors = seatButtonColors()) { Text(action) }
    }
}
