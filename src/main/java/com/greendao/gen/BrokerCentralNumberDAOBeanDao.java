/*
 * greenDAO access class for BrokerCentralNumberDAOBean rows, keyed by a Long id. createTable and
 * dropTable manage the table, while the two bindValues overloads write ceref, name, namePinYin and
 * nameAllPinYin after the id into statements. readEntity and readKey read the same columns back
 * from a cursor. One ordering ties these together: a Property's ordinal is its offset from the
 * row's start in the cursor, and ordinal plus one is its bind index. After an insert,
 * updateKeyAfterInsert stores SQLite's row id into the entity.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.evdevan.comm.db.bean.BrokerCentralNumberDAOBean;

/**
 * DAO for table "BROKER_CENTRAL_NUMBER_DAOBEAN".
*/
public class BrokerCentralNumberDAOBeanDao extends AbstractDao<BrokerCentralNumberDAOBean, Long> {

    /**
     * Table name, matching the name quoted in the SQL below.
     */
    public static final String TABLENAME = "BROKER_CENTRAL_NUMBER_DAOBEAN";

    /**
     * Properties of entity BrokerCentralNumberDAOBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to the "_id" column; the four text properties take
         * ordinals 1 to 4 in table order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ceref = new Property(1, String.class, "ceref", false, "CEREF");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property NamePinYin = new Property(3, String.class, "namePinYin", false, "NAME_PIN_YIN");
        public final static Property NameAllPinYin = new Property(4, String.class, "nameAllPinYin", false, "NAME_ALL_PIN_YIN");
    }


    public BrokerCentralNumberDAOBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BrokerCentralNumberDAOBeanDao(DaoConfig config, DaoSession daoSession) {
        // The session variant lets greenDAO tie the DAO to a DaoSession.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so the call can be repeated on a
        // database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BROKER_CENTRAL_NUMBER_DAOBEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CEREF\" TEXT," + // 1: ceref
                "\"NAME\" TEXT," + // 2: name
                "\"NAME_PIN_YIN\" TEXT," + // 3: namePinYin
                "\"NAME_ALL_PIN_YIN\" TEXT );"); // 4: nameAllPinYin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps a drop of a missing table from failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BROKER_CENTRAL_NUMBER_DAOBEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BrokerCentralNumberDAOBean entity) {
        // The statement may still hold the previous entity's values, so it is cleared; a null
        // field skipped below then goes in as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An entity with no id leaves index 1 unbound, so SQLite assigns the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // ceref, ordinal 1, binds at index 2, and each later field follows one index higher.
        String ceref = entity.getCeref();
        if (ceref != null) {
            stmt.bindString(2, ceref);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String namePinYin = entity.getNamePinYin();
        if (namePinYin != null) {
            stmt.bindString(4, namePinYin);
        }
 
        String nameAllPinYin = entity.getNameAllPinYin();
        if (nameAllPinYin != null) {
            stmt.bindString(5, nameAllPinYin);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BrokerCentralNumberDAOBean entity) {
        // Same indexes and null rules as the DatabaseStatement overload; both must change
        // together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ceref = entity.getCeref();
        if (ceref != null) {
            stmt.bindString(2, ceref);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String namePinYin = entity.getNamePinYin();
        if (namePinYin != null) {
            stmt.bindString(4, namePinYin);
        }
 
        String nameAllPinYin = entity.getNameAllPinYin();
        if (nameAllPinYin != null) {
            stmt.bindString(5, nameAllPinYin);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from offset + 0, giving null for a NULL id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BrokerCentralNumberDAOBean readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, with a NULL check first: for example
        // nameAllPinYin comes from offset + 4.
        BrokerCentralNumberDAOBean entity = new BrokerCentralNumberDAOBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ceref
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // namePinYin
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // nameAllPinYin
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BrokerCentralNumberDAOBean entity, int offset) {
        // Refreshes an existing entity in place, with the same column order and null handling as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCeref(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNamePinYin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNameAllPinYin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BrokerCentralNumberDAOBean entity, long rowId) {
        // The new row id becomes the entity's id and is also returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BrokerCentralNumberDAOBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BrokerCentralNumberDAOBean entity) {
        // A null id means the entity has not been stored yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO write a loaded entity's changes back by its key.
        return true;
    }
    
}
