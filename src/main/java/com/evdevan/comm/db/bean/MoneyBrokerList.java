/*
 * Holds one broker row of MONEY_BROKER_LIST as a greenDAO entity, with private fields behind plain
 * getters and setters. StockBrokerageSeatDBService.coverUpdateBrokerList deletes all rows and
 * inserts a fresh list, and getAllData_bySort_code reads them back sorted by code, so a row lives
 * only until the next full replace.
 */
package com.evdevan.comm.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One HK broker seat from the broker file: four-digit code, names in three scripts, spelling initials and highlight tag.
 */
@Entity(nameInDb = "MONEY_BROKER_LIST")
public class MoneyBrokerList {

    /**
     * Leave id null on a new bean so the database assigns it on insert. Each refresh reinserts
     * every row, so an id should not be kept as a lasting reference to a broker.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Codes are strings, so the ascending sort compares text: "0123" comes before "12" although 12
     * is smaller, and the order matches numeric order only while every code has the same number of
     * digits.
     */
    private String code;
    private String simpleName;
    private String traditonName;
    private String allName;
    private String enName;
    private String enAllName;
    private String numbrkname;
    private String startWord;
    /**
     * This is a plain int, so a bean built with the empty constructor starts at 0.
     */
    private int lightTag;

    public MoneyBrokerList(Long id, String code, String simpleName, String traditonName, String allName, String enName, String enAllName, String numbrkname, String startWord, int lightTag) {
        this.id = id;
        this.code = code;
        this.simpleName = simpleName;
        this.traditonName = traditonName;
        this.allName = allName;
        this.enName = enName;
        this.enAllName = enAllName;
        this.numbrkname = numbrkname;
        this.startWord = startWord;
        this.lightTag = lightTag;
    }

    public MoneyBrokerList() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSimpleName() {
        return this.simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getTraditonName() {
        return this.traditonName;
    }

    public void setTraditonName(String traditonName) {
        this.traditonName = traditonName;
    }

    public String getAllName() {
        return this.allName;
    }

    public void setAllName(String allName) {
        this.allName = allName;
    }

    public String getEnName() {
        return this.enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getEnAllName() {
        return this.enAllName;
    }

    public void setEnAllName(String enAllName) {
        this.enAllName = enAllName;
    }

    public String getNumbrkname() {
        return this.numbrkname;
    }

    public void setNumbrkname(String numbrkname) {
        this.numbrkname = numbrkname;
    }

    public String getStartWord() {
        return this.startWord;
    }

    public void setStartWord(String startWord) {
        this.startWord = startWord;
    }

    public int getLightTag() {
        return this.lightTag;
    }

    public void setLightTag(int lightTag) {
        this.lightTag = lightTag;
    }
}
