/*
 * Maps MoneyBrokerList objects to rows of an SQLite table and back, on top of greenDAO's
 * AbstractDao. createTable and dropTable manage the table. bindValues copies an entity's fields
 * into a prepared statement, and readKey and readEntity pull them back out of a cursor. Column
 * order holds these together: a field's Properties index is its cursor position relative to
 * offset, its bind position minus one, and its place in the CREATE TABLE list. The Long id is the
 * row key, which SQLite fills in on insert when it is left null.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evdevan.comm.db.bean.MoneyBrokerList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MONEY_BROKER_LIST".
*/
public class MoneyBrokerListDao extends AbstractDao<MoneyBrokerList, Long> {

    /**
     * Kept equal to the quoted name in createTable and dropTable, which spell it out instead of
     * reading this constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "MONEY_BROKER_LIST";

    /**
     * Properties of entity MoneyBrokerList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key, stored in column _id; each property's first
         * argument is its column index and must stay aligned with the bind and cursor positions
         * below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property SimpleName = new Property(2, String.class, "simpleName", false, "SIMPLE_NAME");
        public final static Property TraditonName = new Property(3, String.class, "traditonName", false, "TRADITON_NAME");
        public final static Property AllName = new Property(4, String.class, "allName", false, "ALL_NAME");
        public final static Property EnName = new Property(5, String.class, "enName", false, "EN_NAME");
        public final static Property EnAllName = new Property(6, String.class, "enAllName", false, "EN_ALL_NAME");
        public final static Property Numbrkname = new Property(7, String.class, "numbrkname", false, "NUMBRKNAME");
        public final static Property StartWord = new Property(8, String.class, "startWord", false, "START_WORD");
        /**
         * lightTag is a primitive int, so unlike the String fields it can never be null, and its
         * column is declared NOT NULL.
         */
        public final static Property LightTag = new Property(9, int.class, "lightTag", false, "LIGHT_TAG");
    }


    public MoneyBrokerListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but it also hands the owning DaoSession to the base class.
     */
    public MoneyBrokerListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "MONEY_BROKER_LIST", so repeating the call once the table exists does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite issue a fresh rowid, never reused after deletes,
        // whenever _id is inserted as NULL; every text column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MONEY_BROKER_LIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"SIMPLE_NAME\" TEXT," + // 2: simpleName
                "\"TRADITON_NAME\" TEXT," + // 3: traditonName
                "\"ALL_NAME\" TEXT," + // 4: allName
                "\"EN_NAME\" TEXT," + // 5: enName
                "\"EN_ALL_NAME\" TEXT," + // 6: enAllName
                "\"NUMBRKNAME\" TEXT," + // 7: numbrkname
                "\"START_WORD\" TEXT," + // 8: startWord
                "\"LIGHT_TAG\" INTEGER NOT NULL );"); // 9: lightTag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL throw, so pass
        // ifExists true when the table may be absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MONEY_BROKER_LIST\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MoneyBrokerList entity) {
        // Statements are reused across entities and an unbound parameter reads as NULL, so
        // clearing first turns a skipped null field into a stored NULL instead of the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound so an insert lets SQLite pick the key; a non-null
        // id is written as given, and inserting one that already exists breaks the primary key.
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
 
        String allName = entity.getAllName();
        if (allName != null) {
            stmt.bindString(5, allName);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(6, enName);
        }
 
        String enAllName = entity.getEnAllName();
        if (enAllName != null) {
            stmt.bindString(7, enAllName);
        }
 
        String numbrkname = entity.getNumbrkname();
        if (numbrkname != null) {
            stmt.bindString(8, numbrkname);
        }
 
        String startWord = entity.getStartWord();
        if (startWord != null) {
            stmt.bindString(9, startWord);
        }
        // Bound unconditionally because getLightTag returns an int; position 10 is Properties
        // index 9 plus one.
        stmt.bindLong(10, entity.getLightTag());
    }

    /**
     * Same binding as the DatabaseStatement overload but on Android's own SQLiteStatement; the two
     * must stay identical in order and null handling.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MoneyBrokerList entity) {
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
 
        String allName = entity.getAllName();
        if (allName != null) {
            stmt.bindString(5, allName);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(6, enName);
        }
 
        String enAllName = entity.getEnAllName();
        if (enAllName != null) {
            stmt.bindString(7, enAllName);
        }
 
        String numbrkname = entity.getNumbrkname();
        if (numbrkname != null) {
            stmt.bindString(8, numbrkname);
        }
 
        String startWord = entity.getStartWord();
        if (startWord != null) {
            stmt.bindString(9, startWord);
        }
        stmt.bindLong(10, entity.getLightTag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, and the isNull check keeps a NULL _id as a null
        // Long rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MoneyBrokerList readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset+9; with offset 3, id comes from
        // column 3 and lightTag from column 12, so this entity's columns can sit after others in a
        // wider row. lightTag skips the isNull check since its column is NOT NULL.
        MoneyBrokerList entity = new MoneyBrokerList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // simpleName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // traditonName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // allName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // enName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // enAllName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // numbrkname
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // startWord
            cursor.getInt(offset + 9) // lightTag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MoneyBrokerList entity, int offset) {
        // Refreshes an existing object in place with the same column mapping as the
        // constructor-based readEntity, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSimpleName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTraditonName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAllName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEnName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEnAllName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNumbrkname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStartWord(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLightTag(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(MoneyBrokerList entity, long rowId) {
        // Receives the rowid SQLite returned for the insert and writes it into the entity, so
        // getKey and hasKey see the new id from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MoneyBrokerList entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MoneyBrokerList entity) {
        // Calls getId without a null check, so unlike getKey it must not be given null; true once
        // an id has been set or assigned on insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Always true, telling the base class these objects may be changed after creation, such as
        // having their id written in by updateKeyAfterInsert.
        return true;
    }
    
}
