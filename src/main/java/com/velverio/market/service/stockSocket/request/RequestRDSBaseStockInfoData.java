/*
 * Builds a query for a code's basic information, adding a cn value that is always 1 and the
 * current language.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSBaseStockInfoData extends BaseRDSRequestBean {
    private int cn = 1;

    public RequestRDSBaseStockInfoData(String code, String verify) {
        super(code, verify);
        setStext(RDSPkgTypeMethods.RDS_Stock_Info_Base, code);
    }

    @Override
    public void setStext(String pkgType, String stockCode) {
        setLang();
        // Reads the code argument, not the stockCode field, although the constructor passes the
        // same value to both.
        this.stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&cn=" + cn + "&lang=" + lang;
    }
}
