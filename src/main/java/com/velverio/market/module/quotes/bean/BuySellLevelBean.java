/*
 * Holds one price level of a buy/sell order book, with separate buy-side and sell-side price, lot
 * and order-count fields plus the generic Price, Vol and Count fields, and copies lists of levels
 * element by element through clone.
 */
package com.velverio.market.module.quotes.bean;

import java.util.ArrayList;
import java.util.List;

public class BuySellLevelBean implements Cloneable{

    /**
     * 买方委托队列ID
     */
    public int bidAskType;

    /**
     * 卖方委托队列总委托数
     */
    public int sellCount;

    /**
     * 卖方委托队列总手数
     */
    public float sellVol;

    /**
     * 买方委托队列总委托数
     */
    public int buyCount;

    /**
     * 买方委托队列总手数
     */
    public float buyVol;

    /**
     * 价格档位，数组下标0即为第一个元素（买卖盘一档）
     */
    public float sellPrice = 0;

    public float buyPrice = 0;

    public float Price = 0;
    public float Vol; /// 数量手数 为浮点数现在
    public int Count;/// 委托数量

    public String levelType = "";

    public BuySellLevelBean() {
    }

    /**
     * Returns a new list holding a clone of each element in the same order, so later edits to the
     * copies leave the originals unchanged; a null list or null element throws
     * NullPointerException.
     */
    public static List<BuySellLevelBean> depCopy2(List<BuySellLevelBean> presenters) {
        List<BuySellLevelBean> temp = new ArrayList<BuySellLevelBean>();
        for (BuySellLevelBean presenter : presenters) {
            // 调用元素的clone
            temp.add(presenter.clone());
        }
        return temp;
    }

    @Override
    public BuySellLevelBean clone() {
        try {
            return (BuySellLevelBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return  null;
    }
}
