/*
 * Maps a row of table BROKER_CENTRAL_NUMBER_DAOBEAN through greenDAO. Each row holds a ceref, a
 * name and two pinyin fields for that name, keyed by an auto-incremented id.
 */
package com.evdevan.comm.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One broker of the trade broker list: its CE reference, name and the name spelling used to sort.
 */
@Entity(nameInDb = "BROKER_CENTRAL_NUMBER_DAOBEAN")
public class BrokerCentralNumberDAOBean {

    /**
     * The id is null before insert, and SQLite then assigns it. AUTOINCREMENT keeps the keys of
     * deleted rows from being handed out again.
     */
    @Id(autoincrement = true)
    private Long id;
    private String ceref;
    private String name;
    /**
     * Both pinyin fields are only stored here, and nothing in this class derives them from name.
     * When name changes, the caller must update them as well.
     */
    private String namePinYin;
    private String nameAllPinYin;

    /**
     * Arguments follow field order. The four String parameters can be swapped without a compile
     * error, so their order matters when calling.
     */
    public BrokerCentralNumberDAOBean(Long id, String ceref, String name, String namePinYin, String nameAllPinYin) {
        this.id = id;
        this.ceref = ceref;
        this.name = name;
        this.namePinYin = namePinYin;
        this.nameAllPinYin = nameAllPinYin;
    }

    /**
     * Leaves every field null.
     */
    public BrokerCentralNumberDAOBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCeref() {
        return this.ceref;
    }

    public void setCeref(String ceref) {
        this.ceref = ceref;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamePinYin() {
        return this.namePinYin;
    }

    public void setNamePinYin(String namePinYin) {
        this.namePinYin = namePinYin;
    }

    public String getNameAllPinYin() {
        return this.nameAllPinYin;
    }

    public void setNameAllPinYin(String nameAllPinYin) {
        this.nameAllPinYin = nameAllPinYin;
    }
}
