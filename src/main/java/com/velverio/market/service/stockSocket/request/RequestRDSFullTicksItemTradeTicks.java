/*
 * Builds the query for a stock's trade-tick list, paged by position, direction and count and
 * optionally narrowed by filter strings. Three constructors cover three cases: the default count
 * of 20, an explicit count, and the filtered form. Each assigns its fields, sets cn from the
 * market-data region check and then calls the overriding setStext, which reads those fields.
 */
package com.velverio.market.service.stockSocket.request;

import com.evdevan.comm.service.base.MarketDataAuthorityControl;
import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

//经纪看盘，请求经纪成交单
public class RequestRDSFullTicksItemTradeTicks extends BaseRDSRequestBean {

    /**
     * Default page size, which only the count constructor changes.
     */
    public int count = 20;
    public int cn = 1;
    public String code;
    public int pos;
    public int dir;
    /**
     * Filters default to empty strings and are sent as empty values when not given.
     */
    String sxfwtime = "";
    String sxfwprice = "";
    String sxfwshare = "";
    String sxfwturnover = "";
    String sxdirtradetick = "";
    String sxbrokers = "";

    public RequestRDSFullTicksItemTradeTicks(String code, int pos, int dir, String verify) {
        super(code, verify);
        this.code = code;
        this.pos = pos;
        this.dir = dir;
        if (MarketDataAuthorityControl.isNotInChina()) {
            cn = 0;
        } else {
            cn = 1;
        }
        setStext(RDSPkgTypeMethods.RDS_METHOD_ItemTradeTicks);
    }

    @Override
    public void setStext(String pkgType) {
        setLang();
        // With pos 0, dir 1 and the defaults this yields ...&pos=0&dir=1&count=20&sxfwtime=&... .
        this.stext = "RDS.do?pkgtype=" + pkgType + "&code=" + code + "&pos=" + pos + "&dir=" + dir +
                "&count=" + count + "&sxfwtime=" + sxfwtime + "&sxfwprice=" + sxfwprice + "&sxfwshare=" +
                sxfwshare + "&sxfwturnover=" + sxfwturnover + "&sxdirtradetick=" + sxdirtradetick + "&sxbrokers=" + sxbrokers;
    }

    /**
     * @param code  股票代码
     * @param pos   起始档位
     * @param dir   排序
     * @param count 一次请求多少档
     */
    public RequestRDSFullTicksItemTradeTicks(String code, int pos, int dir, int count, String verify) {
        super(code, verify);
        this.code = code;
        this.pos = pos;
        this.dir = dir;
        // Replaces the default 20 before the query is built, so the given count is the one sent.
        this.count = count;
        if (MarketDataAuthorityControl.isNotInChina()) {
            cn = 0;
        } else {
            cn = 1;
        }
        setStext(RDSPkgTypeMethods.RDS_METHOD_ItemTradeTicks);
    }


    /**
     * In the filtered form count stays at 20, and the six filter strings replace the empty
     * defaults.
     */
    public RequestRDSFullTicksItemTradeTicks(String code, int pos, int dir, String sxfwtime, String sxfwprice,
                                             String sxfwshare, String sxfwturnover, String sxdirtradetick, String sxbrokers, String verify) {
        super(code, verify);
        this.code = code;
        this.pos = pos;
        this.dir = dir;
        this.sxfwtime = sxfwtime;
        this.sxfwprice = sxfwprice;
        this.sxfwshare = sxfwshare;
        this.sxfwturnover = sxfwturnover;
        this.sxdirtradetick = sxdirtradetick;
        this.sxbrokers = sxbrokers;
        if (MarketDataAuthorityControl.isNotInChina()) {
            cn = 0;
        } else {
            cn = 1;
        }
        setStext(RDSPkgTypeMethods.RDS_METHOD_ItemTradeTicks);
    }
}
