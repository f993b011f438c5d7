/*
 * Keeps the local greenDAO table of BrokerCentralNumberDAOBean rows, reached through the shared
 * session from GreenDaoHelper, which must have been initialised first. coverUpdateBrokerList swaps
 * the whole table for a new batch, insertBroker upserts one row keyed on Ceref, and getAllData
 * reads every row back sorted by pinyin. The other static methods pass straight to the session or
 * DAO for delete, update and count.
 */
package com.evdevan.comm.db.service;

import android.os.Build;
import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.greendao.gen.BrokerCentralNumberDAOBeanDao;
import com.greendao.gen.DaoSession;
import com.evdevan.comm.db.bean.BrokerCentralNumberDAOBean;
import com.evdevan.comm.db.utils.GreenDaoHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class TradeBrokerCentralNumberListDBService {

    /**
     * 全量删除再插入
     */
    public static void coverUpdateBrokerList(ArrayList<BrokerCentralNumberDAOBean> beans){
        try {
            // A null or empty batch returns before anything is deleted, so the stored list is kept
            // rather than wiped.
            if(beans == null || beans.size() <= 0){
                return;
            }

            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            if (daoSession != null) {
                // Clears the session's cached entities first, so later loads read the new rows
                // instead of objects cached before the swap.
                daoSession.clear();
                AbstractDao brokerCtreDao = daoSession.getBrokerCentralNumberDAOBeanDao();
                // The old rows are deleted and the batch inserted in one transaction, so a failed
                // insert keeps the old rows. Any exception is only printed, not rethrown.
                daoSession.runInTx(() -> {
                    daoSession.deleteAll(BrokerCentralNumberDAOBean.class);
                    if(brokerCtreDao != null){
                        brokerCtreDao.insertInTx(beans);
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //删除所有
    public static void deleteAll() {
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        daoSession.deleteAll(BrokerCentralNumberDAOBean.class);
    }

    public static void updataCentralNumberDAOBean(BrokerCentralNumberDAOBean bean) {
        GreenDaoHelper.getDaoSession().getBrokerCentralNumberDAOBeanDao().update(bean);
    }

    public static long getCount() {
        return GreenDaoHelper.getDaoSession().queryBuilder(BrokerCentralNumberDAOBean.class).count();
    }

    public static void deleteByCode(BrokerCentralNumberDAOBean bean) {
        GreenDaoHelper.getDaoSession().getBrokerCentralNumberDAOBeanDao().delete(bean);
    }

    /**
     * 加重复过滤
     */
    public static void insertBroker(BrokerCentralNumberDAOBean bean){
        DaoSession daoSession = GreenDaoHelper.getDaoSession();

        if(daoSession != null){

            AbstractDao brokerCentralNumberDAOBeanDao = daoSession.getBrokerCentralNumberDAOBeanDao();
            if(brokerCentralNumberDAOBeanDao != null){
                QueryBuilder queryWhere = brokerCentralNumberDAOBeanDao.queryBuilder();
                // Loads every stored row whose Ceref equals the new bean's, the key this method
                // uses to identify a broker.
                List oldData = queryWhere.where(BrokerCentralNumberDAOBeanDao.Properties.Ceref.eq(bean.getCeref())).build().list();
                if(oldData != null){
                    if(oldData.isEmpty()){
                        LogUtils.d("已经存在 里面没数据 添加"+bean.getCeref());
                        // insertOrReplace also overwrites any row that shares the bean's primary
                        // key, even one with a different Ceref.
                        brokerCentralNumberDAOBeanDao.insertOrReplaceInTx(bean);
                    }else{
                        LogUtils.d("已经存在 先删除再添加"+bean.getCeref());
                        //如果已经存在 先删除再重新添加
                        Iterator<BrokerCentralNumberDAOBean> iterator = oldData.iterator();
                        // Each matching row is deleted before the insert, so after the call one
                        // row carries this Ceref even if several did before.
                        while (iterator.hasNext()){
                            brokerCentralNumberDAOBeanDao.deleteInTx(iterator.next());
                        }
                        //添加
                        brokerCentralNumberDAOBeanDao.insertOrReplaceInTx(bean);
                    }
                }else{
                    LogUtils.d("不存在 添加"+ bean.getCeref());
                    brokerCentralNumberDAOBeanDao.insertOrReplaceInTx(bean);
                }
            }
        }
    }


    public static ArrayList<BrokerCentralNumberDAOBean> getAllData() {

        // Starts as an empty list, which is what the caller gets back when the session or DAO is
        // missing or the query throws.
        ArrayList<BrokerCentralNumberDAOBean> beans = new ArrayList<>();
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();

            if (daoSession != null) {
                AbstractDao brokerCentralNumberDAOBeanDao = daoSession.getBrokerCentralNumberDAOBeanDao();
                if(brokerCentralNumberDAOBeanDao != null){
                    beans = (ArrayList<BrokerCentralNumberDAOBean>) brokerCentralNumberDAOBeanDao.queryBuilder().build().list();
                    // List.sort exists from API 24 (N); on older devices the rows come back
                    // unsorted, in query order.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    beans.sort(new Comparator<BrokerCentralNumberDAOBean>() {
                        @Override
                        public int compare(BrokerCentralNumberDAOBean o1, BrokerCentralNumberDAOBean o2) {
                            String code1 = o1.getNamePinYin();
                            String code2 = o2.getNamePinYin();
                            // The sort key is the short pinyin, falling back to the full pinyin
                            // when it is empty. String.compareTo orders by UTF-16 code units, so
                            // "ZS" sorts before "abc" because 'Z' (90) is less than 'a' (97).
                            code1 = TextUtils.isEmpty(code1) ? o1.getNameAllPinYin() : code1;
                            code2 = TextUtils.isEmpty(code2) ? o2.getNameAllPinYin() : code2;
                            return code1.compareTo(code2);
                        }
                    });
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return beans;
    }
}
