/*
 * Describes the five String columns of ITEM_SEARCH_INFO_SZ_EN as greenDAO Property objects and
 * passes them, with the table name, to FieldsDao. The static createTable and dropTable need only a
 * Database, not a DAO instance.
 */
package com.greendao.gen;

import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSZEN;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ITEM_SEARCH_INFO_SZ_EN" (ItemSearchInfoSZEN rows of the local stock search).
 */
public class ItemSearchInfoSZENDao extends FieldsDao<ItemSearchInfoSZEN> {

    public static final String TABLENAME = "ITEM_SEARCH_INFO_SZ_EN";

    /**
     * This table has zqdm, ywmc and ssrq where the other item-search tables have the item code,
     * name and lot fields, and it shares only m_type and m_Market with them. None of its columns
     * is a primary key.
     */
    public static class Properties {
        public final static Property Zqdm = new Property(0, String.class, "zqdm", false, "ZQDM");
        public final static Property Ywmc = new Property(1, String.class, "ywmc", false, "YWMC");
        public final static Property Ssrq = new Property(2, String.class, "ssrq", false, "SSRQ");
        public final static Property M_type = new Property(3, String.class, "m_type", false, "M_TYPE");
        public final static Property M_Market = new Property(4, String.class, "m_Market", false, "M__MARKET");
    }

    private static final Property[] PROPERTIES = {Properties.Zqdm, Properties.Ywmc, Properties.Ssrq, Properties.M_type, Properties.M_Market};

    public ItemSearchInfoSZENDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ItemSearchInfoSZEN.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, PROPERTIES);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
