/*
 * Result holder with separate trade and order lists. Both lists start empty, and the getters
 * return those same lists as raw List.
 */
package com.evdevan.comm.trade.buyselldot;

import java.util.ArrayList;
import java.util.List;

public class Mou_TradeMain extends Mou_BaseModel{
    public List<Mou_TradeInfo> tradeList = new ArrayList<Mou_TradeInfo>();
    public List<Mou_TradeInfo> orderList = new ArrayList<Mou_TradeInfo>();

    public List getOrderList() {
        return orderList;
    }

    public List getTradeList() {
        return tradeList;
    }
}
