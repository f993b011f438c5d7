/*
 * Builds the price statistics query for a code, with an optional period. Both constructors set the
 * fields before calling the overriding setStext, which reads them.
 */
package com.velverio.market.service.stockSocket.request;

import android.text.TextUtils;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSItemPriceStatisticsData extends BaseRDSRequestBean {
    public String code;
    /**
     * Stays null with the two-argument constructor. An empty or null period leaves the parameter
     * out of the query.
     */
    public String period;


    public RequestRDSItemPriceStatisticsData(String code, String verify) {
        super(code, verify);
        this.code = code;
        setStext(RDSPkgTypeMethods.RDS_METHOD_ITEMPRICESTATISTICSDATA);
    }

    public RequestRDSItemPriceStatisticsData(String code, String period, String verify) {
        super(code, verify);
        this.code = code;
        this.period = period;
        setStext(RDSPkgTypeMethods.RDS_METHOD_ITEMPRICESTATISTICSDATA);
    }

    @Override
    public void setStext(String pkgType) {
        setLang();
        // Period "5" gives ...&period=5&lang=..., while null or "" gives ...&code=...&lang=...
        // with no period.
        if (TextUtils.isEmpty(period)) {
            this.stext = "RDS.do?pkgtype=" + pkgType + "&code=" + code + "&lang=" + lang;
        } else {
            this.stext = "RDS.do?pkgtype=" + pkgType + "&code=" + code + "&period=" + period + "&lang=" + lang;
        }
    }
}
