/*
 * Holds the parameters of one market-list request as a mutable bean: market and stock type, class
 * and group names, two sort values, a byType code, a list of strings, a start/end range and a
 * language code. The accessors only store and return values and do no checks, so every default
 * below lasts until its setter runs.
 */
package com.velverio.market.service.marketSocketService.bean;

import java.util.List;

public class MarketRequestBaseBean {
    /**
     * Every field except lang is package-private, so classes in this package can read or write
     * them directly without the accessors.
     */
    boolean isCustom = false;
    String marketType = "";
    String stockType = "";
    String szClassName = "custom";
    String szGroupName = "";
    int cSort = 0;
    /**
     * sortID defaults to -1, while cSort, start and end default to 0; byType has no initializer
     * and so also starts at 0.
     */
    int sortID = -1;
    int byType ;
    /**
     * Stays null until setList is called; the setter keeps the caller's list reference, so later
     * changes to that list show through getList.
     */
    List<String> list;
    int start = 0;
    int end = 0;
    private int lang = 0;
    public int getByType() {
        return byType;
    }

    public int getEnd() {
        return end;
    }

    public int getLang() {
        return lang;
    }

    public List<String> getList() {
        return list;
    }

    public String getMarketType() {
        return marketType;
    }

    public int getSortID() {
        return sortID;
    }

    public int getStart() {
        return start;
    }

    public String getStockType() {
        return stockType;
    }

    public String getSzClassName() {
        return szClassName;
    }

    public String getSzGroupName() {
        return szGroupName;
    }

    public int getcSort() {
        return cSort;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setByType(int byType) {
        this.byType = byType;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    public void setSortID(int sortID) {
        this.sortID = sortID;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public void setSzClassName(String szClassName) {
        this.szClassName = szClassName;
    }

    public void setSzGroupName(String szGroupName) {
        this.szGroupName = szGroupName;
    }

    public void setcSort(int cSort) {
        this.cSort = cSort;
    }
}
