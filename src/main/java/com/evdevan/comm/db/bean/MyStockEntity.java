/*
 * Holds one row of mystock_table as a greenDAO entity, with private fields behind plain getters
 * and setters that check nothing. MyStockListDBService.cleanMyStockWhenLogOut deletes every row of
 * this table at logout.
 */
package com.evdevan.comm.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One stock of the local watchlist table (the list kept on the device for a logged-out user).
 */
@Entity(nameInDb = "mystock_table")
public class MyStockEntity {

    /**
     * Leave this null on a new bean so the database assigns the id on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String m_code;
    private String m_name;
    private String m_type;
    /**
     * Prices are floats, which keep about seven significant digits: a price of 123456.78 is stored
     * as 123456.78125, so compare or display them with rounding.
     */
    private float m_price;
    private float m_jk;
    private float m_zs;
    /**
     * Unlike the other numbers this one is a String, so it is stored exactly as given and any
     * formatting is left to the caller.
     */
    private String m_cje;
    private float zdf;
    private float zde;
    /**
     * This plain int has no uniqueness rule here: two rows can hold the same value, and a bean
     * from the empty constructor starts at 0.
     */
    private int position;

    /**
     * Parameters follow the field order, and because several float parameters sit in a row,
     * swapping two of them still compiles.
     */
    public MyStockEntity(Long id, String m_code, String m_name, String m_type, float m_price, float m_jk, float m_zs, String m_cje, float zdf, float zde, int position) {
        this.id = id;
        this.m_code = m_code;
        this.m_name = m_name;
        this.m_type = m_type;
        this.m_price = m_price;
        this.m_jk = m_jk;
        this.m_zs = m_zs;
        this.m_cje = m_cje;
        this.zdf = zdf;
        this.zde = zde;
        this.position = position;
    }

    public MyStockEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getM_code() {
        return this.m_code;
    }

    public void setM_code(String m_code) {
        this.m_code = m_code;
    }

    public String getM_name() {
        return this.m_name;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }

    public String getM_type() {
        return this.m_type;
    }

    public void setM_type(String m_type) {
        this.m_type = m_type;
    }

    public float getM_price() {
        return this.m_price;
    }

    public void setM_price(float m_price) {
        this.m_price = m_price;
    }

    public float getM_jk() {
        return this.m_jk;
    }

    public void setM_jk(float m_jk) {
        this.m_jk = m_jk;
    }

    public float getM_zs() {
        return this.m_zs;
    }

    public void setM_zs(float m_zs) {
        this.m_zs = m_zs;
    }

    public String getM_cje() {
        return this.m_cje;
    }

    public void setM_cje(String m_cje) {
        this.m_cje = m_cje;
    }

    public float getZdf() {
        return this.zdf;
    }

    public void setZdf(float zdf) {
        this.zdf = zdf;
    }

    public float getZde() {
        return this.zde;
    }

    public void setZde(float zde) {
        this.zde = zde;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
