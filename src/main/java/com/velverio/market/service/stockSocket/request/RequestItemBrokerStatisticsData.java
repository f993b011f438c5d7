/*
 * Builds a query for a stock's broker statistics, adding a type string, the language and an
 * integer category.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestItemBrokerStatisticsData extends BaseRDSRequestBean {
    private String type;
    private int category;

    public RequestItemBrokerStatisticsData(String stockCode, String verify, String type, int category) {
        super(stockCode, verify);
        this.type = type;
        this.category = category;
        // Fields are assigned first because the override reads them. A null type appears in the
        // query as the text null.
        setStext(RDSPkgTypeMethods.RDS_METHOD_ITEMBROKERSTATISTICSDATA);
    }

    @Override
    public void setStext(String pkgtype) {
        setLang();
        this.stext = "RDS.do?pkgtype=" + pkgtype + "&code=" + stockCode + "&type=" + type + "&lang=" + lang + "&category=" + category;
    }
}
