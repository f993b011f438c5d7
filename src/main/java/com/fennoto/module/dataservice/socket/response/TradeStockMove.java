/*
 * Maps a trade_stock_move_response element; only BaseResponse's fields are read.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "trade_stock_move_response", strict = false)
public class TradeStockMove extends BaseResponse {
}
