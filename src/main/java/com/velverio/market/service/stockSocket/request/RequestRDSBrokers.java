/*
 * Builds a query combining a stock code, an integer ext value and the current language.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

/**
 * 经纪看盘
 * 经纪经纪信息表
 */
public class RequestRDSBrokers extends BaseRDSRequestBean {
    public int ext;
    /**
     * Holds the same value as the inherited stockCode, and the query reads this copy.
     */
    public String code;

    public RequestRDSBrokers(String code, int ext, String verify) {
        super(code, verify);
        this.code = code;
        // Assigned before setStext, because the override reads both fields.
        this.ext = ext;
        setStext(RDSPkgTypeMethods.RDS_METHOD_BROKERS);
    }

    @Override
    public void setStext(String pkgType) {
        setLang();
        this.stext = "RDS.do?pkgtype=" + pkgType + "&code=" + code + "&ext=" + ext + "&lang=" + lang;
    }
}
