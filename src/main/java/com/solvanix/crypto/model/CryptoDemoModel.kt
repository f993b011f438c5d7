/*
 * Data class wrapping one string, with value-based equals, hashCode and copy.
 */
package com.solvanix.crypto.model

data class CryptoDemoModel(val string: String)
