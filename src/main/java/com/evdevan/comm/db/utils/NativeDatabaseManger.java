/*
 * Wraps jybSimpleInfo.db in a lazily built singleton that holds one writable connection and
 * stores, per chat room, the time the user left it. getChatRoomExitTime reads through the
 * singleton built from BaseApplication's context, looking up by chat room id and then by stock
 * code. insertOrUpdateTime writes a row and then calls close(). close() shuts the connection and
 * clears the singleton, so the next getInstance call opens a new helper and connection.
 */
package com.evdevan.comm.db.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.JNumber;

/**
 *   数据库首次使用getInstance
 *   使用完毕调用close方法
 *
 * 例子
 *  //查询
 *  NativeDatabaseManger.getChatRoomExitTime
 *
 *  //更新(完成后会自动调用close)
 *  NativeDatabaseManger.getInstance(context).insertOrUpdateTime
 *
 */
public class NativeDatabaseManger {

    /**
     * Set on the first getInstance call and reset to null by close().
     */
    private static NativeDatabaseManger instance;

    private static final String TABLE_JYQ_msgTime="jyq_msgTime_info";
    private static final String TABLE_chatRoomId="chatRoomId";
    private static final String TABLE_stockCode="stockCode";
    private static final String TABLE_exitTime="exitTime";
    private  NativeDBHelper dbHelper;
    private SQLiteDatabase sqLiteDatabase;


    private NativeDatabaseManger(Context context) {
        dbHelper = new NativeDBHelper(context);
        sqLiteDatabase = dbHelper.getWritableDatabase();
    }



    /**
     * The context is used only when no instance exists; later calls return the existing object
     * whatever context they pass.
     */
    public static final NativeDatabaseManger getInstance(Context context) {
        if (instance == null) {
            instance = new NativeDatabaseManger(context);
        }
        return instance;
    }


    ////共通的查询
    private static long QueryExitJYQTime(String stockCode,String field) {
        // The projection is the lookup column plus exitTime. field is one of the column-name
        // constants, so it goes into the where text directly, while the key value is passed as a
        // bound argument.
        String[] where={field, TABLE_exitTime};

        String whereStateMent =field+" = ?";


        String[] whereArgs = {stockCode};

        // An empty or null key returns 0 without touching the database, which getChatRoomExitTime
        // reads as not found.
        if(TextUtils.isEmpty(stockCode)){
            return 0;
        }
        Cursor cursor = NativeDatabaseManger.getInstance(BaseApplication.baseContext).queryData(TABLE_JYQ_msgTime, where, whereStateMent, whereArgs);
        if (cursor!=null&&cursor.getCount()>0){
            // When several rows match, the last one in the cursor is used; no orderBy is passed,
            // so the order is whatever SQLite returns.
            cursor.moveToLast();
            String string = cursor.getString(cursor.getColumnIndex(TABLE_exitTime));
            LogUtils.d("查询结果Id:"+stockCode+",exitTime:"+string);
            long l= JNumber.getLong(string);
            cursor.close();
            return l;
        }
        if (cursor!=null){
            cursor.close();
        }


        return 0;
    }

    //通过聊天室Id能查询
    public static long getChatRoomExitTime(String chartRoomId,String stockCode){
        try{
            // Example: a chat room id with no row gives 0, so the stock code is tried next, while
            // a stored time of 5000 for the room is returned at once. A stored time of 0 also
            // falls through to the stock-code lookup, and any exception yields 0.
            long l=QueryExitJYQTime(chartRoomId,TABLE_chatRoomId);
            if (l==0){
                return QueryExitJYQTime(stockCode,TABLE_stockCode);
            }else {
                return l;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;

    }

    public void insertOrUpdateTime(String chatRoomId, String stockCode,long exitTime){

        // If the connection is already closed, the call saves nothing and never reaches close().
        if (sqLiteDatabase.isOpen()){
            //查询是否存在当前聊天室Id
            Cursor query=sqLiteDatabase.query(TABLE_JYQ_msgTime, new String[]{TABLE_chatRoomId}, TABLE_chatRoomId + " = ?", new String[]{chatRoomId}, null, null, null);
            try{
                ContentValues contentValues = new ContentValues();
                contentValues.put(TABLE_chatRoomId, chatRoomId);
                contentValues.put(TABLE_stockCode, stockCode);
                contentValues.put(TABLE_exitTime, exitTime);
                // An existing id updates every row with that id, replacing its stock code and
                // time. Otherwise one new row is inserted, so this method creates at most one row
                // per chat room.
                if (query!=null&&query.getCount()>0){
                    //update

                    String where = TABLE_chatRoomId + " = ?";
                    String[] whereValue = {chatRoomId};

                    sqLiteDatabase.update(TABLE_JYQ_msgTime, contentValues, where, whereValue);
                }else {
                    //insert
                    sqLiteDatabase.insert(TABLE_JYQ_msgTime, null, contentValues);
                }
                LogUtils.d("保存更新chatRoomId:"+chatRoomId);
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                if (query!=null) {
                    query.close();
                }
                // Closes the connection and clears the singleton after every save, so this object
                // cannot be reused and the next call must go through getInstance.
                close();
            }
        }
    }

    //关闭数据库
    public void close() {
        // Closes the connection first and then the helper, nulling both.
        if(sqLiteDatabase.isOpen()){
            sqLiteDatabase.close();
            sqLiteDatabase = null;
        }

        if (dbHelper != null) {
            dbHelper.close();
            dbHelper = null;
        }
        // Clearing the singleton makes the next getInstance open a fresh connection.
        if (instance != null) {
            instance = null;
        }

    }

    /**
     * 插入一条数据
     */
    public long insetData(String tableName, ContentValues contentValues) {
        try {
            if (sqLiteDatabase.isOpen()) {
                // Returns the new row id; 0 means nothing was inserted, either because the
                // connection was closed or because insertOrThrow threw.
                return sqLiteDatabase.insertOrThrow(tableName, null, contentValues);
            }else{
                return 0;
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
        return 0;
    }

    /**
     * 查找表中的所有数据
     */
    public Cursor queryAllData(String tableName) {
        try {
            // Queries all columns with no filter. It returns null if the connection is closed or
            // the query throws, and the caller must close any returned cursor.
            return queryData(tableName, null, null, null, null, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在表tableName中查找数据
     *
     * @param columns       需要查询出来的列,当columns = {"column1",
     *                      "column2"}时,将只会把column1, column2两列查询出来
     * @param selection     where语句相当，当selection ="column1 = ? and column2 = ?"
     *                      时,将会按column1和column2的条件去查找
     * @param selectionArgs 用于替换selection语句中的"?",根据上面的例子,selectionArgs = {"value1"
     *                      ,"value2"}, 转换后的SQL语句大概像这样, "column1 = "value1" and column2
     *                      = "value2"".
     * @param groupBy       相当于"group by"语句
     * @param having        相当于"having"语句
     * @param orderBy       相当于"order by"语句
     */
    public Cursor queryData(String tableName, String[] columns,
                            String selection, String[] selectionArgs, String groupBy, String having,
                            String orderBy) {
        // A closed connection gives null instead of throwing, so callers must null-check the
        // cursor.
        if (sqLiteDatabase.isOpen()) {
            return sqLiteDatabase.query(tableName, columns, selection,
                    selectionArgs, groupBy, having, orderBy);
        } else {
            LogUtils.e("The DataBase has already closed");
            return null;
        }
    }

    /**
     * 在表tableName中查找数据
     *
     * @param columns       需要查询出来的列,当columns = {"column1",
     *                      "column2"}时,将只会把column1, column2两列查询出来
     * @param selection     where语句相当，当selection ="column1 = ? and column2 = ?"
     *                      时,将会按column1和column2的条件去查找
     * @param selectionArgs 用于替换selection语句中的"?",根据上面的例子,selectionArgs = {"value1"
     *                      ,"value2"}, 转换后的SQL语句大概像这样, "column1 = "value1" and column2
     *                      = "value2"".
     */
    public Cursor queryData(String tableName, String[] columns,
                            String selection, String[] selectionArgs) {
        // Runs the same query with no grouping, no group filter and no ordering.
        return queryData(tableName, columns, selection, selectionArgs, null,
                null, null);
    }

}
