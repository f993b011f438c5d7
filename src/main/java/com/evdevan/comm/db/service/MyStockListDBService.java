package com.evdevan.comm.db.service;

import com.evdevan.comm.db.utils.GreenDaoHelper;
import com.greendao.gen.DaoSession;

/**
 * The local watchlist table (mystock_table).
 */
public class MyStockListDBService {

    private static MyStockListDBService instance;

    public static synchronized MyStockListDBService getInstance() {
        if (instance == null) {
            instance = new MyStockListDBService();
        }
        return instance;
    }

    /**
     * On logout the local watchlist is emptied, so the next user does not see it.
     */
    public void cleanMyStockWhenLogOut() {
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        if (daoSession != null) {
            daoSession.getMyStockEntityDao().deleteAll();
        }
    }
}
