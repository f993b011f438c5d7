/*
 * Plain mutable holder for four double values that all start at 0; each field is public and also
 * has a getter and setter, so callers may read or write it either way.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class AvgPriceBean {
    public double cje;
    public double cjl;
    public double zsljj;
    public double zsljs;

    public double getCje() {
        return cje;
    }

    public double getCjl() {
        return cjl;
    }

    public double getZsljj() {
        return zsljj;
    }

    public double getZsljs() {
        return zsljs;
    }

    public void setCje(double cje) {
        this.cje = cje;
    }

    public void setCjl(double cjl) {
        this.cjl = cjl;
    }

    public void setZsljj(double zsljj) {
        this.zsljj = zsljj;
    }

    public void setZsljs(double zsljs) {
        this.zsljs = zsljs;
    }
}
