/*
 * Serializable price and qty pair with an optional number that defaults to zero.
 */
package com.solvanix.crypto.model

import java.io.Serializable

class TestOrderModel(var price: Double, var qty: Double, var number: Int = 0) : Serializable
