/*
 * Holds the stock code, verify string and query text of an RDS request, and builds that query text
 * in several variants. Subclasses assign their own fields and then call one of the setStext
 * builders from their constructors. Each builder that adds a language first runs setLang, which
 * fetches the language code afresh.
 */
package com.velverio.market.service.stockSocket.request;

import com.evdevan.comm.rds.TeletextGlobal;
import com.evdevan.comm.service.reportService.ReportBase;

public class BaseRDSRequestBean {

    protected Integer lang;

    protected String stockCode;

    protected String stext;

    private String verify;

    protected int vunit = 0;

    public BaseRDSRequestBean(String stockCode, String verify) {
        this.stockCode = stockCode;
        this.verify = verify;
    }

    public String getStext() {
        return stext;
    }

    /**
     * Subclasses override this one-argument form to treat the argument as a package type and build
     * the query. On those instances it therefore does not store the string as given.
     */
    public void setStext(String stext) {
        this.stext = stext;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public void setLang() {
        this.lang = TeletextGlobal.getRDSLang();
    }

    /**
     * Reads the code argument rather than the stockCode field.
     */
    public void setStext(String pkgType, String stockCode) {
        setLang();
        this.stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&lang=" + lang;
    }

    /**
     * Produces only pkgtype and code, with no language or volume unit.
     */
    public void setStextNoLang(String pkgType) {
        this.stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode;
    }

    public void setStextNoLangWithVolUnit(String pkgType) {
        // vunit only ever moves from 0 to 1, so after one matching code it stays 1 for later
        // builds on the same instance. A code the check accepts yields ...&vunit=1.
        if (ReportBase.isSHKeChuangStockCode(this.stockCode)) {     //上证科创板成交量单位是 手
            vunit = 1;
        }
        this.stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&vunit=" + vunit;//vunit 成交量单位：0-原单位，默认"股"，1-将成交量单位换算成"手"
    }

    public void setStextWithVolUnit(String pkgType, String stockCode) {
        setLang();
        // This variant checks the code argument, while the no-language variant checks the
        // stockCode field.
        if (ReportBase.isSHKeChuangStockCode(stockCode)) {     //上证科创板成交量单位是 手
            vunit = 1;
        }
        this.stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&lang=" + lang + "&vunit=" + vunit;//vunit 成交量单位：0-原单位，默认"股"，1-将成交量单位换算成"手"
    }
}
