/*
 * Holds nullable buy and sell lists of TestOrderModel entries plus a total count.
 */
package com.solvanix.crypto.model

class TOrderModel {
    var buy: ArrayList<TestOrderModel>? = null
    var sell: ArrayList<TestOrderModel>? = null
    var total: Int = 0
}
