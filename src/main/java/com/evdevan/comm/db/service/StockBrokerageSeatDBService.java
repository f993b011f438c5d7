package com.evdevan.comm.db.service;

import com.evdevan.comm.db.bean.AnpanBrokerageEntity;
import com.evdevan.comm.db.bean.MoneyBrokerList;
import com.evdevan.comm.db.utils.GreenDaoHelper;
import com.greendao.gen.AnpanBrokerageEntityDao;
import com.greendao.gen.DaoSession;
import com.greendao.gen.MoneyBrokerListDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The HK broker seat tables: the broker list from the broker file and the dark-pool brokers.
 */
public class StockBrokerageSeatDBService {

    /**
     * Replaces the whole broker list with beans.
     */
    public static void coverUpdateBrokerList(List<MoneyBrokerList> beans) {
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        if (daoSession == null || beans == null) {
            return;
        }
        MoneyBrokerListDao dao = daoSession.getMoneyBrokerListDao();
        dao.deleteAll();
        dao.insertInTx(beans);
    }

    /**
     * All brokers ordered by code.
     */
    public static List<MoneyBrokerList> getAllData_bySort_code() {
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        if (daoSession == null) {
            return new ArrayList<>();
        }
        return daoSession.getMoneyBrokerListDao().queryBuilder()
                .orderAsc(MoneyBrokerListDao.Properties.Code).list();
    }

    /**
     * All dark-pool brokers ordered by code.
     */
    public static List<AnpanBrokerageEntity> getAnpanBrokerageListBySortCode() {
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        if (daoSession == null) {
            return new ArrayList<>();
        }
        return daoSession.getAnpanBrokerageEntityDao().queryBuilder()
                .orderAsc(AnpanBrokerageEntityDao.Properties.Code).list();
    }
}
