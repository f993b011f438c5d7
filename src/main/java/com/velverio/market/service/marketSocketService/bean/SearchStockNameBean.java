/*
 * Carries one security search result as string fields: code, name, type, total share capital and
 * three others, along with whatever BaseResponseBean supplies.
 */
package com.velverio.market.service.marketSocketService.bean;

import com.evdevan.comm.http.BaseResponseBean;

public class SearchStockNameBean extends BaseResponseBean {

    /**
     * Each field is a String that stays null until its setter runs, so numeric values such as zgb
     * arrive and stay as text.
     */
    private String zt;
    private String zs;
    private String zgb;//总股本；
    private String type;//type类型
    private String name;//证券名称
    private String dt;
    private String code;

    public String getCode() {
        return code;
}

    public String getDt() {
        return dt;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getZgb() {
        return zgb;
    }

    public String getZs() {
        return zs;
    }

    public String getZt() {
        return zt;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZgb(String zgb) {
        this.zgb = zgb;
    }

    public void setZs(String zs) {
        this.zs = zs;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }
}
