/*
 * Builds the query for a list request that has no stock code, optionally flagged for intraday
 * data.
 */
package com.velverio.market.service.stockSocket.request;

import android.text.TextUtils;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

/**
 * 暗盘列表接口
 */
public class RequestDarkItemList extends BaseRDSRequestBean {

    public String intraday;

    public RequestDarkItemList(String intraday, String verify) {
        super("", verify);
        this.intraday = intraday;
        // Runs after intraday is assigned, because the overriding setStext reads it.
        setStext(RDSPkgTypeMethods.RDS_METHOD_DarkItemList);
    }

    @Override
    public void setStext(String pkgType) {
        setLang();
        // Only the exact string "1" adds &intraday=1. Null or any other value leaves the parameter
        // out.
        if (TextUtils.equals(intraday, "1")) {
            this.stext = "RDS.do?pkgtype=" + pkgType + "&lang=" + lang + "&intraday=" + intraday;
        } else {
            this.stext = "RDS.do?pkgtype=" + pkgType + "&lang=" + lang;
        }
    }
}
