/*
 * Builds one of two queries for a code. The two-argument constructor uses the base builder, which
 * adds the language. The five-argument one adds security, date and count but no language.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestGoodWeak extends BaseRDSRequestBean {

    public RequestGoodWeak(String code, String verify) {
        super(code, verify);
        setStext(RDSPkgTypeMethods.RDS_GOOG_WEAK_DEAL, code);
    }

    public RequestGoodWeak(String code, String verify,String security,String date,String count) {
        super(code, verify);
        setStext(RDSPkgTypeMethods.RDS_GOOG_WEAK_HISTORICAL_TRANSACTION_DEAL, code,security,date,count);
    }

    public void setStext(String pkgtype, String code,String security,String date,String count) {
        // Values are appended exactly as given, so a null argument appears as the text null.
        this.stext = "RDS.do?pkgtype=" + pkgtype + "&code=" + code+"&security="+security+"&date="+date+"&count="+count;
    }
}
