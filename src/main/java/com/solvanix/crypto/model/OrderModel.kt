package com.solvanix.crypto.model

class OrderModel {
    /**
     * "--" marks an empty price or amount; the cumulative totals are doubles.
     */
    var num: String = "0"
    //卖单 价格+数量
    var sellprice: String = "--"
    var sellAmount: String = "--"
    //买单 价格+数量
    var buyprice: String = "--"
    var buyAmount: String = "--"
    //买单累计
    var bAmount: Double =0.0
    //卖单累计
    var sAmount: Double =0.0
}
