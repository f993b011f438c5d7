/*
 * Builds the query for a stock's trade resumes, paged by position and direction with a page size
 * of 600.
 */
package com.velverio.market.service.stockSocket.request;

import com.evdevan.comm.service.base.MarketDataAuthorityControl;
import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

//经纪看盘，请求经纪头寸
public class RequestRDSFullTicksTradeResumes extends BaseRDSRequestBean {

    /**
     * No constructor changes this, so every query asks for 600.
     */
    public int count = 600;
    public int cn = 1;
    public String code;
    public int pos;
    public int dir;


    public RequestRDSFullTicksTradeResumes(String code, int pos, int dir, String verify) {
        super(code, verify);
        this.code = code;
        this.pos = pos;
        this.dir = dir;
        if (MarketDataAuthorityControl.isNotInChina()) {
            cn = 0;
        } else {
            cn = 1;
        }
        setStext(RDSPkgTypeMethods.RDS_METHOD_ItemTradeResumes);
    }

    @Override
    public void setStext(String pkgtype) {
        setLang();
        // The query holds only code, pos, dir and count. For pos 0 and dir 1 it gives
        // ...&pos=0&dir=1&count=600.
        this.stext = "RDS.do?pkgtype=" + pkgtype + "&code=" + code +
                "&pos=" + pos + "&dir=" + dir +
                "&count=" + count;
    }


}
