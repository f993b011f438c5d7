/*
 * Callback that passes a clicked CryptoItemReport together with an integer serverType.
 */
package com.solvanix.crypto.listener

import com.solvanix.crypto.core.model.CryptoItemReport

interface OnCurrencyItemClickListener {
    fun onItemClick(cryptoItemReport: CryptoItemReport, serverType: Int)

}
