/*
 * Maps a row of table ANPAN_BROKERAGE_ENTITY through greenDAO: a code and three name fields
 * (simpleName, traditonName, enName), keyed by an auto-incremented id.
 */
package com.evdevan.comm.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One dark-pool (grey market) broker: code and names in three scripts.
 */
@Entity(nameInDb = "ANPAN_BROKERAGE_ENTITY")
public class AnpanBrokerageEntity {

    /**
     * A null id on insert lets SQLite assign the next key. With autoincrement set, keys of deleted
     * rows are not reused.
     */
    @Id(autoincrement = true)
    private Long id;
    private String code;
    private String simpleName;
    private String traditonName;
    private String enName;

    /**
     * Takes every field in declared order, id first. Pass null as the id to get a new key when the
     * row is inserted.
     */
    public AnpanBrokerageEntity(Long id, String code, String simpleName, String traditonName, String enName) {
        this.id = id;
        this.code = code;
        this.simpleName = simpleName;
        this.traditonName = traditonName;
        this.enName = enName;
    }

    /**
     * Leaves every field null, for code that fills the entity through its setters.
     */
    public AnpanBrokerageEntity() {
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

    public String getEnName() {
        return this.enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }
}
