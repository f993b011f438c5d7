/*
 * Carries the parameters for a request: a northSouthType string plus int sort, asc, start and
 * count values. The constructor sets all five, and the getters and setters read or replace each
 * one without validation, so a negative start or count passes through as given.
 */
package com.velverio.market.service.market.request;

public class RequestUpBang {
    private String northSouthType;
    private int sort;
    private int asc;
    private int start;
    private int count;

    public RequestUpBang(String northSouthType, int sort, int asc, int start, int count){
        this.northSouthType = northSouthType;
        this.sort = sort;
        this.asc = asc;
        this.start = start;
        this.count = count;
    }

    public int getAsc() {
        return asc;
    }

    public int getCount() {
        return count;
    }

    public String getNorthSouthType() {
        return northSouthType;
    }

    public int getSort() {
        return sort;
    }

    public int getStart() {
        return start;
    }

    public void setAsc(int asc) {
        this.asc = asc;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNorthSouthType(String northSouthType) {
        this.northSouthType = northSouthType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
