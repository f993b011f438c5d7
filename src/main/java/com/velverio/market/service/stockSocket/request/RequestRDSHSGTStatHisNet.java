/*
 * Builds a query from the package type, the stored stock code and the current language.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

//沪深股通经纪净额
public class RequestRDSHSGTStatHisNet extends BaseRDSRequestBean {

    public RequestRDSHSGTStatHisNet(String stockCode, String verify) {
        super(stockCode, verify);
        // The override reads this.stockCode, which the super call has already set.
        setStext(RDSPkgTypeMethods.RDS_REQUEST_HSGTStatHisNet);
    }

    @Override
    public void setStext(String pkgtype) {
        setLang();
        this.stext = "RDS.do?pkgtype=" + pkgtype + "&code=" + this.stockCode + "&lang=" + lang;
    }
}
