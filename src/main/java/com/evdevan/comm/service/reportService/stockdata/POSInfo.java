/*
 * Holds one record of string fields with no parsing or validation.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class POSInfo {
    public String  flag;
    public String  price;
    public String  dir;
    public String  turnover;
    public String  upper;
    public String  lower;
    public String  stockCode;

    /**
     * Prints each field in declaration order except stockCode, which is left out of the text.
     */
    @Override
    public String toString() {
        return "POSInfo{" +
                "flag='" + flag + '\'' +
                ", price='" + price + '\'' +
                ", dir='" + dir + '\'' +
                ", turnover='" + turnover + '\'' +
                ", upper='" + upper + '\'' +
                ", lower='" + lower + '\'' +
                '}';
    }
}
