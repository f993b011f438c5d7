/*
 * Holds one stock row of SNP__STOCK_INFO as a greenDAO entity whose six fields are all strings
 * behind plain getters and setters. The empty constructor leaves every field null, and the full
 * one takes the values in declaration order.
 */
package com.evdevan.comm.db.bean;

import org.greenrobot.greendao.annotation.Entity;

/**
 * Basic data of one stock: market, lot size, code, currency, name and nominal price.
 */
@Entity(nameInDb = "SNP__STOCK_INFO")
public class SNP_StockInfo {

    /**
     * No field is marked as a key or unique, so nothing here stops two rows with the same
     * stockCode.
     */
    private String marketCode;
    /**
     * lotSize and nominal hold numeric text that is stored as given, so callers must parse them
     * and handle null or non-numeric values.
     */
    private String lotSize;
    private String stockCode;
    private String ccyCode;
    private String stockName;
    private String nominal;

    /**
     * All six parameters are Strings, so a swapped pair such as stockCode and stockName still
     * compiles and lands in the wrong fields.
     */
    public SNP_StockInfo(String marketCode, String lotSize, String stockCode, String ccyCode, String stockName, String nominal) {
        this.marketCode = marketCode;
        this.lotSize = lotSize;
        this.stockCode = stockCode;
        this.ccyCode = ccyCode;
        this.stockName = stockName;
        this.nominal = nominal;
    }

    public SNP_StockInfo() {
    }

    public String getMarketCode() {
        return this.marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getLotSize() {
        return this.lotSize;
    }

    public void setLotSize(String lotSize) {
        this.lotSize = lotSize;
    }

    public String getStockCode() {
        return this.stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getCcyCode() {
        return this.ccyCode;
    }

    public void setCcyCode(String ccyCode) {
        this.ccyCode = ccyCode;
    }

    public String getStockName() {
        return this.stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public String getNominal() {
        return this.nominal;
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
    }
}
