/*
 * SQLiteOpenHelper for the separate plain-SQLite file jybSimpleInfo.db, which holds one table of
 * chat-room exit times used by NativeDatabaseManger. Android calls onCreate when the file is first
 * created and onUpgrade when DATABASE_VERSION is higher than the stored version.
 */
package com.evdevan.comm.db.utils;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/*****************************************************************
 * DBHelper
 */
public class NativeDBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "jybSimpleInfo.db";
    /**
     * Raising this number makes the next open run onUpgrade, which discards every stored exit
     * time.
     */
    private static final int DATABASE_VERSION = 1;

    public NativeDBHelper(Context context) {
        this(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each row links a chat room id and a stock code to an exit time; exitTime is declared
        // text, while callers store a long.
        db.execSQL("CREATE TABLE jyq_msgTime_info (_id Integer primary key autoincrement,chatRoomId text,stockCode text,exitTime text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only an upgrade drops and recreates the table, and every saved row is lost at that
        // point.
        if(newVersion>oldVersion){

            db.execSQL("DROP TABLE IF EXISTS jyq_msgTime_info");
            onCreate(db);
        }
    }

    public NativeDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public NativeDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }
}
