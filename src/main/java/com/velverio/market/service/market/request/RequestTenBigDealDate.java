/*
 * Bundles four string parameters (type, ret, sortid, asc) for a request. The constructor sets all
 * four, and plain getters and setters read or replace each one afterwards.
 */
package com.velverio.market.service.market.request;

public class RequestTenBigDealDate {
    /**
     * These fields are public and also wrapped by accessors, so a direct write and a setter call
     * change the same value.
     */
    public String type;
    public String ret;
    public String sortid;
    public String asc;
    public RequestTenBigDealDate(String type, String ret, String sortid, String asc) {
        this.type = type;
        this.ret = ret;
        this.sortid = sortid;
        this.asc = asc;
    }

    public String getAsc() {
        return asc;
    }

    public String getRet() {
        return ret;
    }

    public String getSortid() {
        return sortid;
    }

    public String getType() {
        return type;
    }

    public void setAsc(String asc) {
        this.asc = asc;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public void setSortid(String sortid) {
        this.sortid = sortid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
