/*
 * Sets up the greenDAO schema at version 1 for twenty-one entity tables. The static helpers create
 * or drop every table by calling each DAO's createTable or dropTable. The constructor registers
 * the same DAO classes so their configs land in daoConfigMap, and newSession hands that map to a
 * new DaoSession. OpenHelper creates all tables when the database is first made, while
 * DevOpenHelper answers a version change by dropping and recreating every table, which loses
 * stored rows. A new entity type needs entries in createAllTables, dropAllTables, this constructor
 * and DaoSession.
 */
package com.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This version is passed to the base class and to both open helpers. Raising it makes the
     * platform call onUpgrade on an existing database, and in DevOpenHelper that drops every
     * table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Tables are created one after another. With ifNotExists false, a table that already
        // exists makes its CREATE TABLE throw, and the calls after it are not reached.
        MyStockEntityDao.createTable(db, ifNotExists);
        MoneyBrokerListDao.createTable(db, ifNotExists);
        SNP_StockInfoDao.createTable(db, ifNotExists);
        AnpanBrokerageEntityDao.createTable(db, ifNotExists);
        BrokerCentralNumberDAOBeanDao.createTable(db, ifNotExists);
        CryptoBeanDao.createTable(db, ifNotExists);
        CryptoBeanBianceDao.createTable(db, ifNotExists);
        CryptoBeanHashKeyDao.createTable(db, ifNotExists);
        CryptoBeanOSLDao.createTable(db, ifNotExists);
        ItemSearchInfoHKDao.createTable(db, ifNotExists);
        ItemSearchInfoHKETFDao.createTable(db, ifNotExists);
        ItemSearchInfoSBDao.createTable(db, ifNotExists);
        ItemSearchInfoSBETFDao.createTable(db, ifNotExists);
        ItemSearchInfoSHDao.createTable(db, ifNotExists);
        ItemSearchInfoSHETFDao.createTable(db, ifNotExists);
        ItemSearchInfoSZDao.createTable(db, ifNotExists);
        ItemSearchInfoSZETFDao.createTable(db, ifNotExists);
        ItemSearchInfoUSDao.createTable(db, ifNotExists);
        ItemSearchInfoUSETFDao.createTable(db, ifNotExists);
        ItemSearchInfoSHENDao.createTable(db, ifNotExists);
        ItemSearchInfoSZENDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Passing ifExists true lets this run on a database where only some of the tables exist.
        MyStockEntityDao.dropTable(db, ifExists);
        MoneyBrokerListDao.dropTable(db, ifExists);
        SNP_StockInfoDao.dropTable(db, ifExists);
        AnpanBrokerageEntityDao.dropTable(db, ifExists);
        BrokerCentralNumberDAOBeanDao.dropTable(db, ifExists);
        CryptoBeanDao.dropTable(db, ifExists);
        CryptoBeanBianceDao.dropTable(db, ifExists);
        CryptoBeanHashKeyDao.dropTable(db, ifExists);
        CryptoBeanOSLDao.dropTable(db, ifExists);
        ItemSearchInfoHKDao.dropTable(db, ifExists);
        ItemSearchInfoHKETFDao.dropTable(db, ifExists);
        ItemSearchInfoSBDao.dropTable(db, ifExists);
        ItemSearchInfoSBETFDao.dropTable(db, ifExists);
        ItemSearchInfoSHDao.dropTable(db, ifExists);
        ItemSearchInfoSHETFDao.dropTable(db, ifExists);
        ItemSearchInfoSZDao.dropTable(db, ifExists);
        ItemSearchInfoSZETFDao.dropTable(db, ifExists);
        ItemSearchInfoUSDao.dropTable(db, ifExists);
        ItemSearchInfoUSETFDao.dropTable(db, ifExists);
        ItemSearchInfoSHENDao.dropTable(db, ifExists);
        ItemSearchInfoSZENDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opens or creates the named database through DevOpenHelper, so a schema version change on
        // this path erases all data. The session uses the default Session identity scope.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps a raw Android SQLiteDatabase in StandardDatabase so that both constructors share one
     * body.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass call builds a DaoConfig for its DAO and stores it in daoConfigMap
        // under the DAO class. DaoSession later looks every DAO up there, so a class left out here
        // makes that lookup return null.
        super(db, SCHEMA_VERSION);
        registerDaoClass(MyStockEntityDao.class);
        registerDaoClass(MoneyBrokerListDao.class);
        registerDaoClass(SNP_StockInfoDao.class);
        registerDaoClass(AnpanBrokerageEntityDao.class);
        registerDaoClass(BrokerCentralNumberDAOBeanDao.class);
        registerDaoClass(CryptoBeanDao.class);
        registerDaoClass(CryptoBeanBianceDao.class);
        registerDaoClass(CryptoBeanHashKeyDao.class);
        registerDaoClass(CryptoBeanOSLDao.class);
        registerDaoClass(ItemSearchInfoHKDao.class);
        registerDaoClass(ItemSearchInfoHKETFDao.class);
        registerDaoClass(ItemSearchInfoSBDao.class);
        registerDaoClass(ItemSearchInfoSBETFDao.class);
        registerDaoClass(ItemSearchInfoSHDao.class);
        registerDaoClass(ItemSearchInfoSHETFDao.class);
        registerDaoClass(ItemSearchInfoSZDao.class);
        registerDaoClass(ItemSearchInfoSZETFDao.class);
        registerDaoClass(ItemSearchInfoUSDao.class);
        registerDaoClass(ItemSearchInfoUSETFDao.class);
        registerDaoClass(ItemSearchInfoSHENDao.class);
        registerDaoClass(ItemSearchInfoSZENDao.class);
    }

    public DaoSession newSession() {
        // Sessions share this master's db and config map, but each one clones the configs it uses,
        // so their caches stay separate.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the identity scope, for example IdentityScopeType.None to turn entity
     * caching off.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because onCreate runs only for a newly created database, where
            // no table exists yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with IF EXISTS, then onCreate rebuilds the tables at the new version. Every
            // stored row is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
