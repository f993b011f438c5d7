/*
 * Builds an rds.ashx query for an index code, with the language and a fixed val=1.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

/**
 * 指数成分股
 * 指数，指数排名，涨幅、跌幅、换手率、换手额、振幅
 */
public class RequestRDSIndexStocksData extends BaseRDSRequestBean {
    public RequestRDSIndexStocksData(String code, String verify) {
        super(code, verify);

        setStext(RDSPkgTypeMethods.RDS_Method_Index, code);
    }

    @Override
    public void setStext(String pkgType, String stockCode) {
        setLang();
        // Overrides the two-argument builder, so this class targets rds.ashx instead of RDS.do.
        this.stext = "rds.ashx?pkgtype=" + pkgType + "&code=" + stockCode + "&lang=" + lang + "&val=1";
    }
}
