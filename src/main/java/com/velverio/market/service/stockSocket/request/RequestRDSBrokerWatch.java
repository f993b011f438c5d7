/*
 * Builds a query for one broker number with the current language.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

/**
 * 经纪看盘
 * 指定某个经纪的委托单
 */
public class RequestRDSBrokerWatch extends BaseRDSRequestBean {
    public int brokerno;

    public RequestRDSBrokerWatch(String code, String verify, int brokerno) {
        super(code, verify);
        this.brokerno = brokerno;
        setStext(RDSPkgTypeMethods.RDS_STATBROK_ERENTRY_ORDERS);
    }

    @Override
    public void setStext(String pkgType) {
        setLang();
        // The stock code given to the constructor is kept in the base class but is not placed in
        // this query. Only brokerno and lang are sent.
        this.stext = "RDS.do?pkgtype=" + pkgType + "&brokerno=" + brokerno + "&lang=" + lang;
    }

}
