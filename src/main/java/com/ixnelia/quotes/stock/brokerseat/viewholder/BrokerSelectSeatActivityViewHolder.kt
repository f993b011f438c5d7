/*
 * Hosts a Compose dialog, shown in a given ComposeView, that offers to add the held stock code to
 * the user's stock list. Calling setShowDialogResultListener raises a snapshot-state flag and
 * stores the callback. composeScreen copies that flag into a remembered local state, and the local
 * state drives ShowAddStockDialog. Confirming or dismissing clears both flags. Only a successful
 * add reaches the callback.
 */
package com.ixnelia.quotes.stock.brokerseat.viewholder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView

import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.utils.JToast
import com.ixnelia.compose.ui.theme.AppTheme
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.brokerseat.data.BrokerSeatSubscribeUtils
import com.ixnelia.quotes.stock.brokerseat.subscribe.ShowAddStockDialog

class BrokerSelectSeatActivityViewHolder(private val mComposeView: ComposeView, val mStockCode: String?) {

    /**
     * Snapshot state, so that a change restarts the LaunchedEffect keyed on it in composeScreen.
     */
    private var mIsShowDialog by mutableStateOf(false)
    /**
     * Each call replaces the previous listener, so only the latest one is ever told of a
     * successful add.
     */
    private var resultListener: ((Boolean) -> Unit)? = null
    init {
        mComposeView.setContent {
            composeScreen(this)
        }
    }

    fun setShowDialogResultListener(listener: (Boolean) -> Unit) {
        mIsShowDialog = true
        resultListener = listener
    }

    companion object {
        @Composable
        private fun showAddStockDialog(host: BrokerSelectSeatActivityViewHolder,state: MutableState<Boolean>) {
            var stateIsShowDialog by state
            ShowAddStockDialog(
                isShowDialog = stateIsShowDialog,
                onDismiss = remember(host) { { onSubscribeFailed(host,state) } },
                onConfirm = remember(host) { { onConfirmAddStock(host,state) } },
            )

        }
        private fun onConfirmAddStock(host: BrokerSelectSeatActivityViewHolder, state: MutableState<Boolean>) {
            host.mIsShowDialog = false
            state.value = false
            // With a null code the dialog still closes, but nothing is added and the listener is
            // never called.
            host.mStockCode?.let {
                val stockInList = StockInList()
                stockInList.m_code = it
                BrokerSeatSubscribeUtils.addToMyStock(stockInList, result = { onAddStockResult(host,it) }, )
            }
        }
        private fun onSubscribeFailed(host: BrokerSelectSeatActivityViewHolder, state: MutableState<Boolean>) {
            state.value = false
            host.mIsShowDialog = false
            JToast.toastCenter(R.string.subscribe_failed)
        }

        private fun onAddStockResult(host: BrokerSelectSeatActivityViewHolder, isSuccess: Boolean) {
            // A failed add produces no toast and no callback; the failure toast belongs only to
            // dismissal.
            if (isSuccess) host.resultListener?.invoke(true)
        }
        @Composable
        private fun composeScreen(host: BrokerSelectSeatActivityViewHolder) {
            // The local state is seeded only once. For example, after setShowDialogResultListener
            // the flag changes from false to true, the effect reruns, the state becomes true and
            // the dialog appears.
            val state = remember { mutableStateOf(host.mIsShowDialog) }
            LaunchedEffect(host.mIsShowDialog) {
                state.value = host.mIsShowDialog
            }
            AppTheme {
                showAddStockDialog(host,state)
            }

        }
    }
}
