/*
 * Builds a paged, sorted query for a code from sort, order, start and count values fixed at
 * construction.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestIndexConstituentStocks extends BaseRDSRequestBean {
    private final int sortid;
    private final int asc;
    private final int start;
    private final int count;
    public RequestIndexConstituentStocks(String stockCode, String verify,int sortid,int asc,int start,int count) {
        super(stockCode, verify);
        this.sortid = sortid;
        this.asc = asc;
        this.start = start;
        this.count = count;
        // Called last so the overriding setStext sees the final fields assigned above.
        setStext(RDSPkgTypeMethods.RDS_METHOD_IndexConstituentStocks);
    }

    @Override
    public void setStext(String pkgType) {
        setLang();
        // For sortid 3, asc 0, start 0 and count 20 this yields
        // ...&sortid=3&asc=0&start=0&count=20&lang=... .
        this.stext = "RDS.do?pkgtype=" + pkgType + "&code=" + this.stockCode+ "&sortid="+sortid+ "&asc="+asc+ "&start="+start+ "&count="+count+"&lang="+lang;
    }
}
