/*
 * Reads and writes SNP_StockInfo objects in table SNP__STOCK_INFO through greenDAO's AbstractDao,
 * with Void as the key type because the table declares no primary key. bindValues fills a prepared
 * statement from the six String fields, and readEntity rebuilds an entity from a cursor, both in
 * Properties index order. The key methods give no key for any row, and the rowid of an insert is
 * dropped, so this DAO cannot look a row up by key.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evdevan.comm.db.bean.SNP_StockInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SNP__STOCK_INFO".
*/
public class SNP_StockInfoDao extends AbstractDao<SNP_StockInfo, Void> {

    /**
     * Also spelled out in createTable and dropTable, so the three must change together.
     */
    public static final String TABLENAME = "SNP__STOCK_INFO";

    /**
     * Properties of entity SNP_StockInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * No property is marked as primary key; indexes 0 to 5 are the cursor positions relative
         * to offset and the bind positions minus one.
         */
        public final static Property MarketCode = new Property(0, String.class, "marketCode", false, "MARKET_CODE");
        public final static Property LotSize = new Property(1, String.class, "lotSize", false, "LOT_SIZE");
        public final static Property StockCode = new Property(2, String.class, "stockCode", false, "STOCK_CODE");
        public final static Property CcyCode = new Property(3, String.class, "ccyCode", false, "CCY_CODE");
        public final static Property StockName = new Property(4, String.class, "stockName", false, "STOCK_NAME");
        public final static Property Nominal = new Property(5, String.class, "nominal", false, "NOMINAL");
    }


    public SNP_StockInfoDao(DaoConfig config) {
        super(config);
    }
    
    public SNP_StockInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Five columns are NOT NULL and only NOMINAL may hold NULL; with no declared key, SQLite
        // still gives each row a hidden rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"SNP__STOCK_INFO\" (" + //
                "\"MARKET_CODE\" TEXT NOT NULL ," + // 0: marketCode
                "\"LOT_SIZE\" TEXT NOT NULL ," + // 1: lotSize
                "\"STOCK_CODE\" TEXT NOT NULL ," + // 2: stockCode
                "\"CCY_CODE\" TEXT NOT NULL ," + // 3: ccyCode
                "\"STOCK_NAME\" TEXT NOT NULL ," + // 4: stockName
                "\"NOMINAL\" TEXT);"); // 5: nominal
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SNP__STOCK_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SNP_StockInfo entity) {
        // Clearing matters for parameter 6, the only one that can be skipped, so a null nominal is
        // stored as NULL and not the last entity's value.
        stmt.clearBindings();
        // These five are bound without null checks and must be non-null, as their NOT NULL columns
        // require.
        stmt.bindString(1, entity.getMarketCode());
        stmt.bindString(2, entity.getLotSize());
        stmt.bindString(3, entity.getStockCode());
        stmt.bindString(4, entity.getCcyCode());
        stmt.bindString(5, entity.getStockName());
 
        String nominal = entity.getNominal();
        if (nominal != null) {
            stmt.bindString(6, nominal);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SNP_StockInfo entity) {
        stmt.clearBindings();
        // Android's SQLiteStatement.bindString throws IllegalArgumentException on null, so a
        // missing required field fails here before any SQL runs.
        stmt.bindString(1, entity.getMarketCode());
        stmt.bindString(2, entity.getLotSize());
        stmt.bindString(3, entity.getStockCode());
        stmt.bindString(4, entity.getCcyCode());
        stmt.bindString(5, entity.getStockName());
 
        String nominal = entity.getNominal();
        if (nominal != null) {
            stmt.bindString(6, nominal);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so null is returned for every row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public SNP_StockInfo readEntity(Cursor cursor, int offset) {
        // The five required columns are read with getString alone, relying on NOT NULL; only
        // nominal goes through isNull.
        SNP_StockInfo entity = new SNP_StockInfo( //
            cursor.getString(offset + 0), // marketCode
            cursor.getString(offset + 1), // lotSize
            cursor.getString(offset + 2), // stockCode
            cursor.getString(offset + 3), // ccyCode
            cursor.getString(offset + 4), // stockName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // nominal
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SNP_StockInfo entity, int offset) {
        // Same layout as above, written into an existing object through its setters.
        entity.setMarketCode(cursor.getString(offset + 0));
        entity.setLotSize(cursor.getString(offset + 1));
        entity.setStockCode(cursor.getString(offset + 2));
        entity.setCcyCode(cursor.getString(offset + 3));
        entity.setStockName(cursor.getString(offset + 4));
        entity.setNominal(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(SNP_StockInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(SNP_StockInfo entity) {
        // Null for every entity; updateKeyAfterInsert also returns null, so no key ever reaches
        // the base class.
        return null;
    }

    @Override
    public boolean hasKey(SNP_StockInfo entity) {
        // Always false, even after the entity has been inserted.
        return false;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Still true, though updateKeyAfterInsert here changes nothing.
        return true;
    }
    
}
