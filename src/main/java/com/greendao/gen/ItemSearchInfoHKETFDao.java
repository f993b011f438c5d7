/*
 * Declares the twelve columns of table ITEM_SEARCH_INFO_HK_ETF and passes them to FieldsDao.
 * FieldsDao binds, reads and builds DDL by reflection over the public fields of
 * ItemSearchInfoHKETF. The Properties constants carry each column's ordinal, Java type, field name
 * and column name. PROPERTIES feeds createTable, while the DaoConfig handed to the constructor
 * must carry the same properties.
 */
package com.greendao.gen;

import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoHKETF;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ITEM_SEARCH_INFO_HK_ETF" (ItemSearchInfoHKETF rows of the local stock search).
 */
public class ItemSearchInfoHKETFDao extends FieldsDao<ItemSearchInfoHKETF> {

    /**
     * Table name, double-quoted in the CREATE and DROP statements of FieldsDao.
     */
    public static final String TABLENAME = "ITEM_SEARCH_INFO_HK_ETF";

    /**
     * Each Property gives ordinal, Java type, entity field name, no primary key, and column name;
     * the field name must match a public field of ItemSearchInfoHKETF exactly.
     */
    public static class Properties {
        public final static Property M_itemcode = new Property(0, String.class, "m_itemcode", false, "M_ITEMCODE");
        public final static Property M_name = new Property(1, String.class, "m_name", false, "M_NAME");
        public final static Property M_name_cht = new Property(2, String.class, "m_name_cht", false, "M_NAME_CHT");
        /**
         * The column for m_name_All is M_NAME__ALL, with two underscores, and raw queries must use
         * that spelling.
         */
        public final static Property M_name_All = new Property(3, String.class, "m_name_All", false, "M_NAME__ALL");
        public final static Property M_ChinesePaser_First = new Property(4, String.class, "m_ChinesePaser_First", false, "M__CHINESE_PASER__FIRST");
        public final static Property M_ChinesePaser_All = new Property(5, String.class, "m_ChinesePaser_All", false, "M__CHINESE_PASER__ALL");
        public final static Property M_type = new Property(6, String.class, "m_type", false, "M_TYPE");
        public final static Property M_Market = new Property(7, String.class, "m_Market", false, "M__MARKET");
        public final static Property M_szLang1Descrip = new Property(8, String.class, "m_szLang1Descrip", false, "M_SZ_LANG1_DESCRIP");
        public final static Property M_SzCurrencyCode = new Property(9, String.class, "m_SzCurrencyCode", false, "M__SZ_CURRENCY_CODE");
        /**
         * Sole long column, so the only one created INTEGER NOT NULL; the rest are nullable TEXT.
         */
        public final static Property M_lLotSize = new Property(10, long.class, "m_lLotSize", false, "M_L_LOT_SIZE");
        public final static Property M_szSpreadTableCode = new Property(11, String.class, "m_szSpreadTableCode", false, "M_SZ_SPREAD_TABLE_CODE");
    }

    /**
     * Properties in ordinal order; createTable writes the columns in the order of this array.
     */
    private static final Property[] PROPERTIES = {Properties.M_itemcode, Properties.M_name, Properties.M_name_cht, Properties.M_name_All, Properties.M_ChinesePaser_First, Properties.M_ChinesePaser_All, Properties.M_type, Properties.M_Market, Properties.M_szLang1Descrip, Properties.M_SzCurrencyCode, Properties.M_lLotSize, Properties.M_szSpreadTableCode};

    public ItemSearchInfoHKETFDao(DaoConfig config, DaoSession daoSession) {
        // Resolves a public field of ItemSearchInfoHKETF for every property, throwing
        // IllegalStateException if one is missing.
        super(config, daoSession, ItemSearchInfoHKETF.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept unchanged.
        createTable(db, ifNotExists, TABLENAME, PROPERTIES);
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table is not an error.
        dropTable(db, ifExists, TABLENAME);
    }
}
