/*
 * Builds the query for a stock's order list, paged by position and direction, with count fixed at
 * 20 and optional filter strings. Each constructor sets the fields and picks cn from the
 * market-data region check. Only then does it call the overriding setStext, which reads all of
 * these fields. cn is decided once, at construction.
 */
package com.velverio.market.service.stockSocket.request;

import com.evdevan.comm.service.base.MarketDataAuthorityControl;
import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

//经纪看盘，请求经纪委托单
public class RequestRDSEntryOrders extends BaseRDSRequestBean {
    /**
     * These are values for the type field. The field comment also lists 2, which has no constant
     * here.
     */
    public static final int TYPE_ADD = 1;      //新增条件类型
    public static final int TYPE_MODIFY_DEL = 101;        //修改删除条件类型
    public static final int TYPE_ALL = 100;        //全部条件类型

    public int type;    //1:表示新增加委托单, 2:表示新的委托单，发送有变动的，原有的委托单不发送  101:表示修改或撤消委托单 100:表示所有委托单
    public int pos;
    public int dir;
    public int count = 20;
    public int cn = 1;
    public String code;

    /**
     * Filters default to empty strings. An unfiltered query therefore still sends each name with
     * an empty value, e.g. &sxfwtime=&sxfwprice=.
     */
    String sxfwtime = "";
    String sxfwprice = "";
    String sxfwshare = "";
    String sxfwturnover = "";
    String sxdirorder = "";
    String sxbrokers = "";

    public RequestRDSEntryOrders(String code, int type, int pos, int dir, String verify) {
        super(code, verify);
        this.code = code;
        this.type = type;
        this.pos = pos;
        this.dir = dir;
        // cn is 0 when the check reports outside China, otherwise 1. It is set before setStext so
        // the query carries it.
        if (MarketDataAuthorityControl.isNotInChina()) {
            cn = 0;
        } else {
            cn = 1;
        }
        setStext(RDSPkgTypeMethods.RDS_METHOD_EntryOrders);
    }

    @Override
    public void setStext(String pkgType) {
        setLang();
        // Parameters appear in this order: code, type, pos, dir, count, cn, the six filters, lang.
        this.stext = "RDS.do?pkgtype=" + pkgType + "&code=" + code + "&type=" + type + "&pos=" + pos + "&dir=" + dir +
                "&count=" + count + "&cn=" + cn + "&sxfwtime=" + sxfwtime + "&sxfwprice=" + sxfwprice + "&sxfwshare=" + sxfwshare + "&sxfwturnover=" + sxfwturnover + "&sxdirorder=" + sxdirorder + "&sxbrokers=" + sxbrokers + "&lang=" + lang;
    }


    /**
     * Follows the same steps as the short constructor, plus the six filter strings, all assigned
     * before setStext. count stays at 20.
     */
    public RequestRDSEntryOrders(String code, int type, int pos, int dir, String sxfwtime, String sxfwprice,
                                 String sxfwshare, String sxfwturnover, String sxdirorder, String sxbrokers, String verify) {
        super(code, verify);
        this.code = code;
        this.type = type;
        this.pos = pos;
        this.dir = dir;
        this.sxfwtime = sxfwtime;
        this.sxfwprice = sxfwprice;
        this.sxfwshare = sxfwshare;
        this.sxfwturnover = sxfwturnover;
        this.sxdirorder = sxdirorder;
        this.sxbrokers = sxbrokers;
        if (MarketDataAuthorityControl.isNotInChina()) {
            cn = 0;
        } else {
            cn = 1;
        }
        setStext(RDSPkgTypeMethods.RDS_METHOD_EntryOrders);
    }
}
