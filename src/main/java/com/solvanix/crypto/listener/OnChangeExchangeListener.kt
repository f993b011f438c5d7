/*
 * Callback that receives a cryptoExchangeType string through onChange.
 */
package com.solvanix.crypto.listener

interface OnChangeExchangeListener {
    fun onChange(cryptoExchangeType: String)
}
