/*
 * Stores MyStockEntity objects in the SQLite table mystock_table through greenDAO's AbstractDao,
 * keyed by a nullable Long id in column _id. Writes go from the entity through bindValues into a
 * reused prepared statement, and reads go from a cursor through readEntity, with readKey fetching
 * just the id. m_code must be unique across rows. The five float fields and the int position are
 * primitives, so they are always written and are read back without null checks.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evdevan.comm.db.bean.MyStockEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "mystock_table".
*/
public class MyStockEntityDao extends AbstractDao<MyStockEntity, Long> {

    /**
     * Repeated literally in createTable and dropTable, so changing it means editing all three.
     */
    public static final String TABLENAME = "mystock_table";

    /**
     * Properties of entity MyStockEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Indexes 0 to 10 match the column order in createTable, bind positions 1 to 11 in
         * bindValues, and offset+0 to offset+10 in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property M_code = new Property(1, String.class, "m_code", false, "M_CODE");
        public final static Property M_name = new Property(2, String.class, "m_name", false, "M_NAME");
        public final static Property M_type = new Property(3, String.class, "m_type", false, "M_TYPE");
        public final static Property M_price = new Property(4, float.class, "m_price", false, "M_PRICE");
        public final static Property M_jk = new Property(5, float.class, "m_jk", false, "M_JK");
        public final static Property M_zs = new Property(6, float.class, "m_zs", false, "M_ZS");
        public final static Property M_cje = new Property(7, String.class, "m_cje", false, "M_CJE");
        public final static Property Zdf = new Property(8, float.class, "zdf", false, "ZDF");
        public final static Property Zde = new Property(9, float.class, "zde", false, "ZDE");
        public final static Property Position = new Property(10, int.class, "position", false, "POSITION");
    }


    public MyStockEntityDao(DaoConfig config) {
        super(config);
    }
    
    public MyStockEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // M_CODE is UNIQUE, so a plain insert of a second row with the same non-null code fails
        // with a constraint error, while any number of rows may hold a NULL code. The REAL and
        // INTEGER columns are NOT NULL to match their primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"mystock_table\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"M_CODE\" TEXT UNIQUE ," + // 1: m_code
                "\"M_NAME\" TEXT," + // 2: m_name
                "\"M_TYPE\" TEXT," + // 3: m_type
                "\"M_PRICE\" REAL NOT NULL ," + // 4: m_price
                "\"M_JK\" REAL NOT NULL ," + // 5: m_jk
                "\"M_ZS\" REAL NOT NULL ," + // 6: m_zs
                "\"M_CJE\" TEXT," + // 7: m_cje
                "\"ZDF\" REAL NOT NULL ," + // 8: zdf
                "\"ZDE\" REAL NOT NULL ," + // 9: zde
                "\"POSITION\" INTEGER NOT NULL );"); // 10: position
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false and the table is missing, execSQL throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mystock_table\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MyStockEntity entity) {
        // Clearing drops the previous entity's bindings, so a null String field, left unbound
        // below, is stored as NULL.
        stmt.clearBindings();
 
        // Leaving id unbound lets SQLite assign the next _id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String m_code = entity.getM_code();
        if (m_code != null) {
            stmt.bindString(2, m_code);
        }
 
        String m_name = entity.getM_name();
        if (m_name != null) {
            stmt.bindString(3, m_name);
        }
 
        String m_type = entity.getM_type();
        if (m_type != null) {
            stmt.bindString(4, m_type);
        }
        // A float widens exactly to double, so the REAL column holds the same value and getFloat
        // in readEntity narrows it back unchanged; 1.1f is stored as 1.100000023841858 and read
        // back as 1.1f.
        stmt.bindDouble(5, entity.getM_price());
        stmt.bindDouble(6, entity.getM_jk());
        stmt.bindDouble(7, entity.getM_zs());
 
        String m_cje = entity.getM_cje();
        if (m_cje != null) {
            stmt.bindString(8, m_cje);
        }
        stmt.bindDouble(9, entity.getZdf());
        stmt.bindDouble(10, entity.getZde());
        // position is an int, widened to long for parameter 11.
        stmt.bindLong(11, entity.getPosition());
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement; keep both in the
     * same order.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MyStockEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String m_code = entity.getM_code();
        if (m_code != null) {
            stmt.bindString(2, m_code);
        }
 
        String m_name = entity.getM_name();
        if (m_name != null) {
            stmt.bindString(3, m_name);
        }
 
        String m_type = entity.getM_type();
        if (m_type != null) {
            stmt.bindString(4, m_type);
        }
        stmt.bindDouble(5, entity.getM_price());
        stmt.bindDouble(6, entity.getM_jk());
        stmt.bindDouble(7, entity.getM_zs());
 
        String m_cje = entity.getM_cje();
        if (m_cje != null) {
            stmt.bindString(8, m_cje);
        }
        stmt.bindDouble(9, entity.getZdf());
        stmt.bindDouble(10, entity.getZde());
        stmt.bindLong(11, entity.getPosition());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id, turning NULL into a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MyStockEntity readEntity(Cursor cursor, int offset) {
        // Creates a fresh entity from eleven columns starting at offset. Primitive fields use
        // getFloat and getInt directly because their columns cannot be NULL, and the argument
        // order must match the MyStockEntity constructor.
        MyStockEntity entity = new MyStockEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // m_code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // m_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // m_type
            cursor.getFloat(offset + 4), // m_price
            cursor.getFloat(offset + 5), // m_jk
            cursor.getFloat(offset + 6), // m_zs
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // m_cje
            cursor.getFloat(offset + 8), // zdf
            cursor.getFloat(offset + 9), // zde
            cursor.getInt(offset + 10) // position
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MyStockEntity entity, int offset) {
        // Overwrites every field of an existing entity, id included, from the same column layout.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setM_code(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setM_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setM_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setM_price(cursor.getFloat(offset + 4));
        entity.setM_jk(cursor.getFloat(offset + 5));
        entity.setM_zs(cursor.getFloat(offset + 6));
        entity.setM_cje(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setZdf(cursor.getFloat(offset + 8));
        entity.setZde(cursor.getFloat(offset + 9));
        entity.setPosition(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(MyStockEntity entity, long rowId) {
        // Stores the rowid SQLite assigned on insert, so afterwards hasKey turns true and getKey
        // returns it.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MyStockEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyStockEntity entity) {
        // Requires a non-null entity, since it calls getId directly.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // True lets the base class modify these objects after construction, as
        // updateKeyAfterInsert does with the id.
        return true;
    }
    
}
