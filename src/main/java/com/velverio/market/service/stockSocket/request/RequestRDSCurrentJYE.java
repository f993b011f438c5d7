/*
 * Builds a query for a stock code from a begin position, with the language appended.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSCurrentJYE extends BaseRDSRequestBean {
    int begin;

    public RequestRDSCurrentJYE(String stockCode, int begin, String verify) {
        super(stockCode, verify);
        this.begin = begin;
        setStext(RDSPkgTypeMethods.RDS_METHOD_Current_jye);
    }

    /**
     * Leaves begin at its default of 0, so the query carries &begin=0.
     */
    public RequestRDSCurrentJYE(String stockCode, String verify) {
        super(stockCode, verify);
        setStext(RDSPkgTypeMethods.RDS_METHOD_Current_jye);
    }

    @Override
    public void setStext(String pgkType) {
        setLang();
        this.stext = "RDS.do?pkgtype=" + pgkType + "&code=" + this.stockCode + "&begin=" + begin + "&lang=" + lang;
    }
}
