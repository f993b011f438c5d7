/*
 * Declares a view model with no members of its own; everything comes from BaseViewModel.
 */
package com.solvanix.crypto.viewmodel

import com.velverio.market.module.newstock.mvvm.BaseViewModel

class CryptoMarketDetailViewModel : BaseViewModel()
