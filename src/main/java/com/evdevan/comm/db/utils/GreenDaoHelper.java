/*
 * Holds one process-wide greenDAO helper, database, master and session in static fields.
 * initDatabase must run before the getters return anything but null, and every later caller, such
 * as the DB services, shares the same session.
 */
package com.evdevan.comm.db.utils;

import android.content.Context;

import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库操作帮助类
 */
public class GreenDaoHelper {

    private static DaoMaster.DevOpenHelper mHelper;
    private static Database db;

    /**
     * DaoMaster 是顶级对象
     * 用于保存Scheme
     */
    private static DaoMaster mDaoMaster;

    /**
     * DaoSession 是DaoMaster的一个session
     * 用于管理所有getXXDao()
     */
    private static DaoSession mDaoSession;


    //获取session
    public static DaoSession getDaoSession() {
        return mDaoSession;
    }

    //获取数据库实例
    public static Database getDb() {
        return db;
    }

    //获取DBOpenHelper
    public static DaoMaster.DevOpenHelper getDevOpenHelper() {
        return mHelper;
    }


    /**
     * Opens or creates the writable database "ixnelia-db" and builds a new session on it; calling
     * this again replaces all four fields. greenDAO's DevOpenHelper drops and recreates all tables
     * when the schema version rises, so stored rows do not survive an upgrade.
     */
    public static void initDatabase(Context context) {
        //实例化
        mHelper = new DaoMaster.DevOpenHelper(context, "ixnelia-db");
        //获取数据库
        db = mHelper.getWritableDb();
        //daoMaster 实例化
        mDaoMaster = new DaoMaster(db);
        //mDaoSession 实例化
        mDaoSession = mDaoMaster.newSession();
    }

}
