/*
 * Maps keyless entities to table rows by reflection. The constructor resolves one public field for
 * each configured property. bindValues copies those fields into statement parameters in property
 * order. readEntity copies cursor columns back into a new or given entity. createTable and
 * dropTable build the DDL from a property array that subclasses pass in, so that array and the
 * DaoConfig properties must describe the same columns. Every key hook answers null or false.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Field;

/**
 * Base of the DAOs of the local search tables, whose entities keep their columns in public fields
 * (String, or long for m_lLotSize): each property names the field (Property.name) and its column.
 * The tables have no key; the same row can be stored more than once.
 */
abstract class FieldsDao<T> extends AbstractDao<T, Void> {

    /**
     * Entity class; readEntity creates instances through its public no-argument constructor.
     */
    private final Class<T> type;
    /**
     * Field i serves property i of the DaoConfig, parameter i + 1 of bound statements and cursor
     * column offset + i.
     */
    private final Field[] fields;

    FieldsDao(DaoConfig config, DaoSession daoSession, Class<T> type) {
        super(config, daoSession);
        this.type = type;
        Property[] properties = config.properties;
        fields = new Field[properties.length];
        try {
            for (int i = 0; i < properties.length; i++) {
                // getField finds only public fields, inherited ones included; a property name with
                // no public field fails construction with IllegalStateException.
                fields[i] = type.getField(properties[i].name);
            }
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    static void createTable(Database db, boolean ifNotExists, String table, Property[] properties) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "")
                .append('"').append(table).append("\" (");
        for (int i = 0; i < properties.length; i++) {
            // A long property becomes INTEGER NOT NULL and any other type TEXT; for String A and
            // long B on table T with ifNotExists true this yields CREATE TABLE IF NOT EXISTS "T"
            // ("A" TEXT,"B" INTEGER NOT NULL);.
            sql.append(i == 0 ? "" : ",").append('"').append(properties[i].columnName).append('"')
                    .append(properties[i].type == long.class ? " INTEGER NOT NULL" : " TEXT");
        }
        db.execSQL(sql.append(");").toString());
    }

    static void dropTable(Database db, boolean ifExists, String table) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        // Clearing first makes a null String field go in as NULL rather than keeping a value bound
        // for an earlier entity.
        stmt.clearBindings();
        try {
            for (int i = 0; i < fields.length; i++) {
                Object value = fields[i].get(entity);
                // Field.get boxes a long field to Long; any other non-null value is cast to
                // String, and parameters count from 1, hence i + 1.
                if (value instanceof Long) {
                    stmt.bindLong(i + 1, (Long) value);
                } else if (value != null) {
                    stmt.bindString(i + 1, (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type.
        stmt.clearBindings();
        try {
            for (int i = 0; i < fields.length; i++) {
                Object value = fields[i].get(entity);
                if (value instanceof Long) {
                    stmt.bindLong(i + 1, (Long) value);
                } else if (value != null) {
                    stmt.bindString(i + 1, (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public T readEntity(Cursor cursor, int offset) {
        try {
            // A missing or throwing no-argument constructor ends as IllegalStateException.
            T entity = type.getConstructor().newInstance();
            readEntity(cursor, entity, offset);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void readEntity(Cursor cursor, T entity, int offset) {
        try {
            for (int i = 0; i < fields.length; i++) {
                // The cursor's columns from offset on must follow property order, since column
                // offset + i fills field i.
                if (fields[i].getType() == long.class) {
                    fields[i].setLong(entity, cursor.getLong(offset + i));
                } else {
                    // A NULL text column is read as an empty string, so a null field stored by
                    // bindValues comes back as "".
                    fields[i].set(entity, cursor.isNull(offset + i) ? "" : cursor.getString(offset + i));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected final Void updateKeyAfterInsert(T entity, long rowId) {
        // There is no key to set, so the row id of the insert is dropped.
        return null;
    }

    @Override
    public Void getKey(T entity) {
        return null;
    }

    @Override
    protected boolean hasKey(T entity) {
        // Entities never report a key, whatever their field values.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
