/*
 * Extends the base quote with an order book of up to ten levels per side. Each level is split into
 * separate price, volume and broker fields, next to inner and outer volume, tick count, PE and
 * 52-week figures. copyBidAsk5Ext moves only the order book from one instance to another, either
 * levels one to five or all ten. It leaves every other field of the target, including the base
 * quote fields, untouched.
 */
package com.velverio.market.module.markets.teletext.bean;

import java.io.Serializable;

public class StockPriceChildren extends BasePriceModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public char itemType;
    public int lotSize;//每手股数
    /**
     * Levels are named by suffix: the unsuffixed field is level 1, then 2 through 10. Price,
     * volume and broker fields with the same suffix describe the same level.
     */
    public float buyVolume;
    public float buyVolume2;
    public float buyVolume3;
    public float buyVolume4;
    public float buyVolume5;
    public float buyVolume6;
    public float buyVolume7;
    public float buyVolume8;
    public float buyVolume9;
    public float buyVolume10;
    public float sellVolume;
    public float sellVolume2;
    public float sellVolume3;
    public float sellVolume4;
    public float sellVolume5;
    public float sellVolume6;
    public float sellVolume7;
    public float sellVolume8;
    public float sellVolume9;
    public float sellVolume10;
    public float buyPrice;
    public float buyPrice2;
    public float buyPrice3;
    public float buyPrice4;
    public float buyPrice5;
    public float buyPrice6;
    public float buyPrice7;
    public float buyPrice8;
    public float buyPrice9;
    public float buyPrice10;
    public float sellPrice;
    public float sellPrice2;
    public float sellPrice3;
    public float sellPrice4;
    public float sellPrice5;
    public float sellPrice6;
    public float sellPrice7;
    public float sellPrice8;
    public float sellPrice9;
    public float sellPrice10;
    /**
     * The broker fields are per-level ints that follow the same suffix numbering as the prices and
     * volumes.
     */
    public int buyBrokers;
    public int buyBrokers2;
    public int buyBrokers3;
    public int buyBrokers4;
    public int buyBrokers5;
    public int buyBrokers6;
    public int buyBrokers7;
    public int buyBrokers8;
    public int buyBrokers9;
    public int buyBrokers10;
    public int sellBrokers;
    public int sellBrokers2;
    public int sellBrokers3;
    public int sellBrokers4;
    public int sellBrokers5;
    public int sellBrokers6;
    public int sellBrokers7;
    public int sellBrokers8;
    public int sellBrokers9;
    public int sellBrokers10;
    /**
     * The inner and outer volume, tick count, PE and 52-week fields are not part of the order-book
     * copy.
     */
    public int neiPan;//内盘
    public int waiPan; //外盘

    public int tickCount;//总成交次数
    public float pe; //PE
    public float week52_up; //52/PE 高
    public float week52_down;////52/PE 低

    /***
     * 复制盘口五档（或十档）数据
     *
     * @param target
     * @param source
     * @param is10
     * @return
     */
    public static boolean copyBidAsk5Ext(StockPriceChildren target, StockPriceChildren source, boolean is10) {
        // 判断是否为空值
        if (null == target || null == source) {
            // A null target or source returns false and changes nothing. Otherwise the copy always
            // succeeds, and the same object may be passed as both arguments.
            return false;
        }

        {
            // buy
            target.buyPrice = source.buyPrice;
            // Levels one to five are copied on every call.
            target.buyPrice2 = source.buyPrice2;
            target.buyPrice3 = source.buyPrice3;
            target.buyPrice4 = source.buyPrice4;
            target.buyPrice5 = source.buyPrice5;
            // When is10 is false, levels six to ten of the target keep their old values rather
            // than being cleared. For example, a target with buyPrice6 = 10.5 still holds 10.5
            // after a five-level copy from a source whose buyPrice6 is 0.
            if (is10) {
                target.buyPrice6 = source.buyPrice6;
                target.buyPrice7 = source.buyPrice7;
                target.buyPrice8 = source.buyPrice8;
                target.buyPrice9 = source.buyPrice9;
                target.buyPrice10 = source.buyPrice10;
            }

            // Volumes follow the same rule as prices: five levels always, and six to ten only when
            // is10 is true.
            target.buyVolume = source.buyVolume;
            target.buyVolume2 = source.buyVolume2;
            target.buyVolume3 = source.buyVolume3;
            target.buyVolume4 = source.buyVolume4;
            target.buyVolume5 = source.buyVolume5;
            if (is10) {
                target.buyVolume6 = source.buyVolume6;
                target.buyVolume7 = source.buyVolume7;
                target.buyVolume8 = source.buyVolume8;
                target.buyVolume9 = source.buyVolume9;
                target.buyVolume10 = source.buyVolume10;
            }

        }

        {
            // sell
            target.sellPrice = source.sellPrice;
            // The sell side mirrors the buy side level for level.
            target.sellPrice2 = source.sellPrice2;
            target.sellPrice3 = source.sellPrice3;
            target.sellPrice4 = source.sellPrice4;
            target.sellPrice5 = source.sellPrice5;
            if (is10) {
                target.sellPrice6 = source.sellPrice6;
                target.sellPrice7 = source.sellPrice7;
                target.sellPrice8 = source.sellPrice8;
                target.sellPrice9 = source.sellPrice9;
                target.sellPrice10 = source.sellPrice10;
            }

            target.sellVolume = source.sellVolume;
            target.sellVolume2 = source.sellVolume2;
            target.sellVolume3 = source.sellVolume3;
            target.sellVolume4 = source.sellVolume4;
            target.sellVolume5 = source.sellVolume5;
            if (is10) {
                target.sellVolume6 = source.sellVolume6;
                target.sellVolume7 = source.sellVolume7;
                target.sellVolume8 = source.sellVolume8;
                target.sellVolume9 = source.sellVolume9;
                target.sellVolume10 = source.sellVolume10;
            }

        }

        { // 券商
            // Broker fields are copied with the same five-or-ten rule, so the levels stay aligned
            // with their prices and volumes.
            target.buyBrokers = source.buyBrokers;
            target.buyBrokers2 = source.buyBrokers2;
            target.buyBrokers3 = source.buyBrokers3;
            target.buyBrokers4 = source.buyBrokers4;
            target.buyBrokers5 = source.buyBrokers5;
            if (is10) {
                target.buyBrokers6 = source.buyBrokers6;
                target.buyBrokers7 = source.buyBrokers7;
                target.buyBrokers8 = source.buyBrokers8;
                target.buyBrokers9 = source.buyBrokers9;
                target.buyBrokers10 = source.buyBrokers10;
            }

            target.sellBrokers = source.sellBrokers;
            target.sellBrokers2 = source.sellBrokers2;
            target.sellBrokers3 = source.sellBrokers3;
            target.sellBrokers4 = source.sellBrokers4;
            target.sellBrokers5 = source.sellBrokers5;
            if (is10) {
                target.sellBrokers6 = source.sellBrokers6;
                target.sellBrokers7 = source.sellBrokers7;
                target.sellBrokers8 = source.sellBrokers8;
                target.sellBrokers9 = source.sellBrokers9;
                target.sellBrokers10 = source.sellBrokers10;
            }
        }

        // true only says both arguments were non-null; it does not check whether the source held
        // any book data.
        return true;
    }
}
