/*
 * Builds a query from the package type and stored stock code only, through the base builder that
 * adds no language or volume unit.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

/**
 * 科创板盘后分时
 */
public class RequestKCBPanHouOLTime extends BaseRDSRequestBean {

    public RequestKCBPanHouOLTime(String stockCode, String verify) {
        super(stockCode, verify);
        setStextNoLang(RDSPkgTypeMethods.RDS_METHOD_ItemAHTTimeSharing);
    }

}
