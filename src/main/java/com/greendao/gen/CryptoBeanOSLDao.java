/*
 * Maps CryptoBeanOSL entities to and from the CRYPTO_BEAN_OSL SQLite table on top of greenDAO's
 * AbstractDao. createTable and dropTable manage the table. bindValues writes an entity's nineteen
 * fields into a statement using 1-based parameter indexes, and the two readEntity methods rebuild
 * an entity from a cursor row using 0-based column offsets. One column order runs through
 * Properties, the CREATE TABLE text, both bindValues bodies and both readEntity bodies, so adding
 * or moving a column means changing all of them together. The table has no key column, so the key
 * methods return null or false.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.evdevan.comm.db.bean.CryptoBeanOSL;

/**
 * DAO for table "CRYPTO_BEAN_OSL".
*/
public class CryptoBeanOSLDao extends AbstractDao<CryptoBeanOSL, Void> {

    /**
     * The SQL strings below spell the table name out literally instead of reading this constant,
     * so a rename must change both.
     */
    public static final String TABLENAME = "CRYPTO_BEAN_OSL";

    /**
     * Properties of entity CryptoBeanOSL.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the property's ordinal and equals the column index that readEntity
         * adds to offset (0 here for TICK_SIZE). false marks the property as not a primary key,
         * and the last argument is the SQL column name used when building queries.
         */
        public final static Property TickSize = new Property(0, String.class, "tickSize", false, "TICK_SIZE");
        public final static Property StepSize = new Property(1, String.class, "stepSize", false, "STEP_SIZE");
        /**
         * int properties map to INTEGER NOT NULL columns because a primitive int has no null to
         * store. The five decimal-count properties all follow this rule.
         */
        public final static Property PriceDecimals = new Property(2, int.class, "priceDecimals", false, "PRICE_DECIMALS");
        public final static Property PriceDecimalsOSL = new Property(3, int.class, "priceDecimalsOSL", false, "PRICE_DECIMALS_OSL");
        public final static Property QuantityDecimals = new Property(4, int.class, "quantityDecimals", false, "QUANTITY_DECIMALS");
        public final static Property QuantityDecimalsOSL = new Property(5, int.class, "quantityDecimalsOSL", false, "QUANTITY_DECIMALS_OSL");
        public final static Property MinTradePrice = new Property(6, String.class, "minTradePrice", false, "MIN_TRADE_PRICE");
        public final static Property MinTradeQuantity = new Property(7, String.class, "minTradeQuantity", false, "MIN_TRADE_QUANTITY");
        /**
         * boolean properties are stored in INTEGER NOT NULL columns as 1 or 0. bindValues writes
         * that encoding and readEntity turns any non-zero value back into true.
         */
        public final static Property ChartEnabled = new Property(8, boolean.class, "chartEnabled", false, "CHART_ENABLED");
        public final static Property DisplayPriceDecimals = new Property(9, int.class, "displayPriceDecimals", false, "DISPLAY_PRICE_DECIMALS");
        public final static Property MaxOrderRate = new Property(10, String.class, "maxOrderRate", false, "MAX_ORDER_RATE");
        public final static Property MinOrderRate = new Property(11, String.class, "minOrderRate", false, "MIN_ORDER_RATE");
        public final static Property PreferredMarket = new Property(12, String.class, "preferredMarket", false, "PREFERRED_MARKET");
        public final static Property SettlementCcy = new Property(13, String.class, "settlementCcy", false, "SETTLEMENT_CCY");
        public final static Property SimpleTradeEnabled = new Property(14, boolean.class, "simpleTradeEnabled", false, "SIMPLE_TRADE_ENABLED");
        public final static Property TradedCcy = new Property(15, String.class, "tradedCcy", false, "TRADED_CCY");
        public final static Property CryName = new Property(16, String.class, "cryName", false, "CRY_NAME");
        public final static Property Domainimages = new Property(17, String.class, "domainimages", false, "DOMAINIMAGES");
        public final static Property AssetIcon = new Property(18, String.class, "assetIcon", false, "ASSET_ICON");
    }


    /**
     * Builds the DAO from a config alone, with no session attached.
     */
    public CryptoBeanOSLDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this constructor and passes its own cloned config, so this DAO works with
     * that session's identity scope.
     */
    public CryptoBeanOSLDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // if the table is present. With false, SQLite raises an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared as a key, so SQLite's implicit rowid is the only row identity.
        // String columns accept NULL, while int and boolean columns are NOT NULL, which matches
        // the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"CRYPTO_BEAN_OSL\" (" + //
                "\"TICK_SIZE\" TEXT," + // 0: tickSize
                "\"STEP_SIZE\" TEXT," + // 1: stepSize
                "\"PRICE_DECIMALS\" INTEGER NOT NULL," + // 2: priceDecimals
                "\"PRICE_DECIMALS_OSL\" INTEGER NOT NULL," + // 3: priceDecimalsOSL
                "\"QUANTITY_DECIMALS\" INTEGER NOT NULL," + // 4: quantityDecimals
                "\"QUANTITY_DECIMALS_OSL\" INTEGER NOT NULL," + // 5: quantityDecimalsOSL
                "\"MIN_TRADE_PRICE\" TEXT," + // 6: minTradePrice
                "\"MIN_TRADE_QUANTITY\" TEXT," + // 7: minTradeQuantity
                "\"CHART_ENABLED\" INTEGER NOT NULL," + // 8: chartEnabled
                "\"DISPLAY_PRICE_DECIMALS\" INTEGER NOT NULL," + // 9: displayPriceDecimals
                "\"MAX_ORDER_RATE\" TEXT," + // 10: maxOrderRate
                "\"MIN_ORDER_RATE\" TEXT," + // 11: minOrderRate
                "\"PREFERRED_MARKET\" TEXT," + // 12: preferredMarket
                "\"SETTLEMENT_CCY\" TEXT," + // 13: settlementCcy
                "\"SIMPLE_TRADE_ENABLED\" INTEGER NOT NULL," + // 14: simpleTradeEnabled
                "\"TRADED_CCY\" TEXT," + // 15: tradedCcy
                "\"CRY_NAME\" TEXT," + // 16: cryName
                "\"DOMAINIMAGES\" TEXT," + // 17: domainimages
                "\"ASSET_ICON\" TEXT );"); // 18: assetIcon
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, dropping a table that is not there succeeds quietly.
        // DevOpenHelper.onUpgrade relies on this.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CRYPTO_BEAN_OSL\"";
        db.execSQL(sql);
    }

    /**
     * Parameter n holds column n-1, so tickSize goes to 1 and assetIcon to 19. A prepared
     * statement can be reused for many rows, so clearBindings first resets every parameter to
     * NULL. A null String field is then skipped and stays NULL instead of keeping the previous
     * row's value.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CryptoBeanOSL entity) {
        stmt.clearBindings();
 
        String tickSize = entity.getTickSize();
        if (tickSize != null) {
            stmt.bindString(1, tickSize);
        }
 
        String stepSize = entity.getStepSize();
        if (stepSize != null) {
            stmt.bindString(2, stepSize);
        }
        // These are int properties with NOT NULL columns, so they are always bound, with no null
        // check. bindLong widens each int without loss.
        stmt.bindLong(3, entity.getPriceDecimals());
        stmt.bindLong(4, entity.getPriceDecimalsOSL());
        stmt.bindLong(5, entity.getQuantityDecimals());
        stmt.bindLong(6, entity.getQuantityDecimalsOSL());
 
        String minTradePrice = entity.getMinTradePrice();
        if (minTradePrice != null) {
            stmt.bindString(7, minTradePrice);
        }
 
        String minTradeQuantity = entity.getMinTradeQuantity();
        if (minTradeQuantity != null) {
            stmt.bindString(8, minTradeQuantity);
        }
        // true becomes 1 and false becomes 0, the encoding readEntity reverses with getShort(...)
        // != 0.
        stmt.bindLong(9, entity.getChartEnabled() ? 1L: 0L);
        stmt.bindLong(10, entity.getDisplayPriceDecimals());
 
        String maxOrderRate = entity.getMaxOrderRate();
        if (maxOrderRate != null) {
            stmt.bindString(11, maxOrderRate);
        }
 
        String minOrderRate = entity.getMinOrderRate();
        if (minOrderRate != null) {
            stmt.bindString(12, minOrderRate);
        }
 
        String preferredMarket = entity.getPreferredMarket();
        if (preferredMarket != null) {
            stmt.bindString(13, preferredMarket);
        }
 
        String settlementCcy = entity.getSettlementCcy();
        if (settlementCcy != null) {
            stmt.bindString(14, settlementCcy);
        }
        stmt.bindLong(15, entity.getSimpleTradeEnabled() ? 1L: 0L);
 
        String tradedCcy = entity.getTradedCcy();
        if (tradedCcy != null) {
            stmt.bindString(16, tradedCcy);
        }
 
        String cryName = entity.getCryName();
        if (cryName != null) {
            stmt.bindString(17, cryName);
        }
 
        String domainimages = entity.getDomainimages();
        if (domainimages != null) {
            stmt.bindString(18, domainimages);
        }
 
        String assetIcon = entity.getAssetIcon();
        if (assetIcon != null) {
            // Index 19 is the last parameter and matches the nineteen columns in createTable. A
            // new column would take index 20 here and in the other overload.
            stmt.bindString(19, assetIcon);
        }
    }

    /**
     * This overload does the same binding for a raw Android SQLiteStatement. Its index order must
     * stay identical to the DatabaseStatement overload, or rows written through one path would
     * read back with fields in the wrong places.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CryptoBeanOSL entity) {
        stmt.clearBindings();
 
        String tickSize = entity.getTickSize();
        if (tickSize != null) {
            stmt.bindString(1, tickSize);
        }
 
        String stepSize = entity.getStepSize();
        if (stepSize != null) {
            stmt.bindString(2, stepSize);
        }
        stmt.bindLong(3, entity.getPriceDecimals());
        stmt.bindLong(4, entity.getPriceDecimalsOSL());
        stmt.bindLong(5, entity.getQuantityDecimals());
        stmt.bindLong(6, entity.getQuantityDecimalsOSL());
 
        String minTradePrice = entity.getMinTradePrice();
        if (minTradePrice != null) {
            stmt.bindString(7, minTradePrice);
        }
 
        String minTradeQuantity = entity.getMinTradeQuantity();
        if (minTradeQuantity != null) {
            stmt.bindString(8, minTradeQuantity);
        }
        stmt.bindLong(9, entity.getChartEnabled() ? 1L: 0L);
        stmt.bindLong(10, entity.getDisplayPriceDecimals());
 
        String maxOrderRate = entity.getMaxOrderRate();
        if (maxOrderRate != null) {
            stmt.bindString(11, maxOrderRate);
        }
 
        String minOrderRate = entity.getMinOrderRate();
        if (minOrderRate != null) {
            stmt.bindString(12, minOrderRate);
        }
 
        String preferredMarket = entity.getPreferredMarket();
        if (preferredMarket != null) {
            stmt.bindString(13, preferredMarket);
        }
 
        String settlementCcy = entity.getSettlementCcy();
        if (settlementCcy != null) {
            stmt.bindString(14, settlementCcy);
        }
        stmt.bindLong(15, entity.getSimpleTradeEnabled() ? 1L: 0L);
 
        String tradedCcy = entity.getTradedCcy();
        if (tradedCcy != null) {
            stmt.bindString(16, tradedCcy);
        }
 
        String cryName = entity.getCryName();
        if (cryName != null) {
            stmt.bindString(17, cryName);
        }
 
        String domainimages = entity.getDomainimages();
        if (domainimages != null) {
            stmt.bindString(18, domainimages);
        }
 
        String assetIcon = entity.getAssetIcon();
        if (assetIcon != null) {
            stmt.bindString(19, assetIcon);
        }
    }

    /**
     * The table has no key column, so there is nothing to read and the Void result is null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Reads column offset+i for property i, so with offset 3, tickSize comes from column 3 and
     * assetIcon from column 21. String columns are checked with isNull so that SQL NULL becomes
     * Java null; int and boolean columns are read directly. The arguments must follow the
     * CryptoBeanOSL constructor's parameter order.
     */
    @Override
    public CryptoBeanOSL readEntity(Cursor cursor, int offset) {
        CryptoBeanOSL entity = new CryptoBeanOSL( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tickSize
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stepSize
            cursor.getInt(offset + 2), // priceDecimals
            cursor.getInt(offset + 3), // priceDecimalsOSL
            cursor.getInt(offset + 4), // quantityDecimals
            cursor.getInt(offset + 5), // quantityDecimalsOSL
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // minTradePrice
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // minTradeQuantity
            cursor.getShort(offset + 8) != 0, // chartEnabled
            cursor.getInt(offset + 9), // displayPriceDecimals
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // maxOrderRate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // minOrderRate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // preferredMarket
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // settlementCcy
            cursor.getShort(offset + 14) != 0, // simpleTradeEnabled
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // tradedCcy
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // cryName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // domainimages
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // assetIcon
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row, using the same offsets and
     * null handling as the method above, so an object can be refreshed in place without allocating
     * a new one.
     */
    @Override
    public void readEntity(Cursor cursor, CryptoBeanOSL entity, int offset) {
        entity.setTickSize(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStepSize(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPriceDecimals(cursor.getInt(offset + 2));
        entity.setPriceDecimalsOSL(cursor.getInt(offset + 3));
        entity.setQuantityDecimals(cursor.getInt(offset + 4));
        entity.setQuantityDecimalsOSL(cursor.getInt(offset + 5));
        entity.setMinTradePrice(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMinTradeQuantity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // A stored 0 gives false; any other value, such as 1, gives true.
        entity.setChartEnabled(cursor.getShort(offset + 8) != 0);
        entity.setDisplayPriceDecimals(cursor.getInt(offset + 9));
        entity.setMaxOrderRate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMinOrderRate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPreferredMarket(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSettlementCcy(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSimpleTradeEnabled(cursor.getShort(offset + 14) != 0);
        entity.setTradedCcy(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCryName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDomainimages(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAssetIcon(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /**
     * The rowId SQLite assigns is dropped, because the entity has no key field to receive it.
     */
    @Override
    protected final Void updateKeyAfterInsert(CryptoBeanOSL entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Always null, consistent with readKey and with the table having no key column.
     */
    @Override
    public Void getKey(CryptoBeanOSL entity) {
        return null;
    }

    /**
     * Returns false for every entity, since getKey never yields a key.
     */
    @Override
    public boolean hasKey(CryptoBeanOSL entity) {
        return false;
    }

    /**
     * Returns true, so the base class treats CryptoBeanOSL entities as updateable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
