/*
 * Order-book snapshot for one stockCode, with a total count, the sellMax and buyMax peaks, and a
 * list of OrderModel rows.
 */
package com.solvanix.crypto.model

class CryptoOrderModel {
    /**
     * 总记录数
     */
    var total: Int = 0

    /**
     * 股票编码
     */
    var stockCode: String = ""

    /**
     * 最高卖最
     */
    var sellMax: Double = 0.toDouble()

    /**
     * 最高买量
     */
    var buyMax: Double = 0.toDouble()

    /**
     * 买卖报单记录
     */
    var list: ArrayList<OrderModel> = arrayListOf()
}
