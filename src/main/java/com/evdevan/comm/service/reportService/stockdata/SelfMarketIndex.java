/*
 * Mutable holder of six string values for one index entry, built either all at once through the
 * six-argument constructor or step by step through chained setters.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class SelfMarketIndex {
    public String xj;
    public String code;
    public String name;
    public String type;
    public String zd;
    public String zdf;

    /**
     * Argument order is xj, code, name, type, zd, zdf; swapping two strings still compiles, so
     * check call sites when changing it.
     */
    public SelfMarketIndex(String xj, String code, String name, String type,
                           String zd, String zdf) {
        this.xj = xj;
        this.code = code;
        this.name = name;
        this.type = type;
        this.zd = zd;
        this.zdf = zdf;
    }
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getXj() {
        return xj;
    }

    public String getZd() {
        return zd;
    }

    public String getZdf() {
        return zdf;
    }

    /**
     * Each setter returns this, so calls chain, e.g. new SelfMarketIndex().setCode(c).setName(n).
     */
    public SelfMarketIndex setCode(String code) {
        this.code = code;
        return this;
    }

    public SelfMarketIndex setName(String name) {
        this.name = name;
        return this;
    }

    public SelfMarketIndex setType(String type) {
        this.type = type;
        return this;
    }

    public SelfMarketIndex setXj(String xj) {
        this.xj = xj;
        return this;
    }

    public SelfMarketIndex setZd(String zd) {
        this.zd = zd;
        return this;
    }

    public SelfMarketIndex setZdf(String zdf) {
        this.zdf = zdf;
        return this;
    }

    /**
     * Leaves all six fields null until they are set.
     */
    public SelfMarketIndex(){

    }
}
