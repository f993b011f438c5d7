/*
 * Builds an rds.ashx query for a stock, with day fixed at 0 and a cn flag taken from the
 * market-data region check.
 */
package com.velverio.market.service.stockSocket.request;

import com.evdevan.comm.service.base.MarketDataAuthorityControl;
import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

//资码流向表
public class RequestFundFlow extends BaseRDSRequestBean {
    int cn ;

    public RequestFundFlow(String stockCode, String verify) {
        super(stockCode, verify);
        setStext(RDSPkgTypeMethods.RDS_FUND_FLOW);
    }

    @Override
    public void setStext(String pkgtype) {
        setLang();
        // Evaluated on every setStext call: cn is 0 when the check reports outside China,
        // otherwise 1.
        if (MarketDataAuthorityControl.isNotInChina()) {
            cn = 0;

        } else {
            cn = 1;
        }
        this.stext = "rds.ashx?pkgtype=" + pkgtype + "&code=" + stockCode+"&day=0&cn="+cn;
    }
}
