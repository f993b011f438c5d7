/*
 * greenDAO access class for AnpanBrokerageEntity rows. createTable and dropTable manage the table,
 * bindValues writes an entity's five fields into insert or update statements, and the readEntity
 * and readKey methods turn cursor rows back into entities. Column order is shared by all of them:
 * each Property ordinal is the cursor offset added to a row's start, and one more than it is the
 * statement's bind index. The id is the key, filled in from SQLite's row id after an insert.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.evdevan.comm.db.bean.AnpanBrokerageEntity;

/**
 * DAO for table "ANPAN_BROKERAGE_ENTITY".
*/
public class AnpanBrokerageEntityDao extends AbstractDao<AnpanBrokerageEntity, Long> {

    /**
     * Table name, matching the name quoted in the SQL below.
     */
    public static final String TABLENAME = "ANPAN_BROKERAGE_ENTITY";

    /**
     * Properties of entity AnpanBrokerageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to the "_id" column; ordinals 1 to 4 follow the
         * CREATE TABLE order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property SimpleName = new Property(2, String.class, "simpleName", false, "SIMPLE_NAME");
        public final static Property TraditonName = new Property(3, String.class, "traditonName", false, "TRADITON_NAME");
        public final static Property EnName = new Property(4, String.class, "enName", false, "EN_NAME");
    }


    public AnpanBrokerageEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AnpanBrokerageEntityDao(DaoConfig config, DaoSession daoSession) {
        // The session variant lets greenDAO tie the DAO to a DaoSession.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on a
        // database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ANPAN_BROKERAGE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"SIMPLE_NAME\" TEXT," + // 2: simpleName
                "\"TRADITON_NAME\" TEXT," + // 3: traditonName
                "\"EN_NAME\" TEXT );"); // 4: enName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps a drop of a missing table from failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANPAN_BROKERAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AnpanBrokerageEntity entity) {
        // Statements are reused between entities, so old values are cleared first; a null field is
        // then left unbound and is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so on insert SQLite picks the next row id, which AUTOINCREMENT
        // never reuses.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Bind indexes are one-based, so code, ordinal 1, goes to index 2.
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String simpleName = entity.getSimpleName();
        if (simpleName != null) {
            stmt.bindString(3, simpleName);
        }
 
        String traditonName = entity.getTraditonName();
        if (traditonName != null) {
            stmt.bindString(4, traditonName);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(5, enName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AnpanBrokerageEntity entity) {
        // Same indexes and null rules as the DatabaseStatement overload; a column change must be
        // made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String simpleName = entity.getSimpleName();
        if (simpleName != null) {
            stmt.bindString(3, simpleName);
        }
 
        String traditonName = entity.getTraditonName();
        if (traditonName != null) {
            stmt.bindString(4, traditonName);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(5, enName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0, and a NULL id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AnpanBrokerageEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: with offset 0 code is
        // read from column 1, and with offset 5 from column 6.
        AnpanBrokerageEntity entity = new AnpanBrokerageEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // simpleName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // traditonName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // enName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AnpanBrokerageEntity entity, int offset) {
        // Refreshes an existing entity in place, with the same null handling as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSimpleName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTraditonName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEnName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AnpanBrokerageEntity entity, long rowId) {
        // The row id SQLite returns from the insert becomes the entity's id, since "_id" is the
        // INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AnpanBrokerageEntity entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AnpanBrokerageEntity entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO write a loaded entity's changed fields back by its key.
        return true;
    }
    
}
