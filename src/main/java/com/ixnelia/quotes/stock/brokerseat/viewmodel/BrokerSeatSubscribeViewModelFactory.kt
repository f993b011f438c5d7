/*
 * Builds a BrokerSeatSubscribeViewModel bound to the given ItemBaseInfo for ViewModelProvider,
 * which cannot supply that constructor argument itself.
 */
package com.ixnelia.quotes.stock.brokerseat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.ixnelia.quotes.stock.brokerseat.subscribe.BrokerSeatSubscribeViewModel

import unnamed.Asserts

class BrokerSeatSubscribeViewModelFactory(private val itemBaseInfo: ItemBaseInfo) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches requests for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(BrokerSeatSubscribeViewModel::class.java)) {
            return BrokerSeatSubscribeViewModel(itemBaseInfo) as T
        }

        Asserts.fail("Unknown ViewModel class")
        return null as T
    }
}
