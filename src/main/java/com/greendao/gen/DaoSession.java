package com.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.evdevan.comm.db.bean.AnpanBrokerageEntity;
import com.evdevan.comm.db.bean.BrokerCentralNumberDAOBean;
import com.evdevan.comm.db.bean.CryptoBean;
import com.evdevan.comm.db.bean.CryptoBeanBiance;
import com.evdevan.comm.db.bean.CryptoBeanHashKey;
import com.evdevan.comm.db.bean.CryptoBeanOSL;
import com.evdevan.comm.db.bean.MoneyBrokerList;
import com.evdevan.comm.db.bean.MyStockEntity;
import com.evdevan.comm.db.bean.SNP_StockInfo;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig myStockEntityDaoConfig;
    private final DaoConfig moneyBrokerListDaoConfig;
    private final DaoConfig sNP_StockInfoDaoConfig;
    private final DaoConfig anpanBrokerageEntityDaoConfig;
    private final DaoConfig brokerCentralNumberDAOBeanDaoConfig;
    private final DaoConfig cryptoBeanDaoConfig;
    private final DaoConfig cryptoBeanBianceDaoConfig;
    private final DaoConfig cryptoBeanHashKeyDaoConfig;
    private final DaoConfig cryptoBeanOSLDaoConfig;

    private final MyStockEntityDao myStockEntityDao;
    private final MoneyBrokerListDao moneyBrokerListDao;
    private final SNP_StockInfoDao sNP_StockInfoDao;
    private final AnpanBrokerageEntityDao anpanBrokerageEntityDao;
    private final BrokerCentralNumberDAOBeanDao brokerCentralNumberDAOBeanDao;
    private final CryptoBeanDao cryptoBeanDao;
    private final CryptoBeanBianceDao cryptoBeanBianceDao;
    private final CryptoBeanHashKeyDao cryptoBeanHashKeyDao;
    private final CryptoBeanOSLDao cryptoBeanOSLDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        myStockEntityDaoConfig = daoConfigMap.get(MyStockEntityDao.class).clone();
        myStockEntityDaoConfig.initIdentityScope(type);

        moneyBrokerListDaoConfig = daoConfigMap.get(MoneyBrokerListDao.class).clone();
        moneyBrokerListDaoConfig.initIdentityScope(type);

        sNP_StockInfoDaoConfig = daoConfigMap.get(SNP_StockInfoDao.class).clone();
        sNP_StockInfoDaoConfig.initIdentityScope(type);

        anpanBrokerageEntityDaoConfig = daoConfigMap.get(AnpanBrokerageEntityDao.class).clone();
        anpanBrokerageEntityDaoConfig.initIdentityScope(type);

        brokerCentralNumberDAOBeanDaoConfig = daoConfigMap.get(BrokerCentralNumberDAOBeanDao.class).clone();
        brokerCentralNumberDAOBeanDaoConfig.initIdentityScope(type);

        cryptoBeanDaoConfig = daoConfigMap.get(CryptoBeanDao.class).clone();
        cryptoBeanDaoConfig.initIdentityScope(type);

        cryptoBeanBianceDaoConfig = daoConfigMap.get(CryptoBeanBianceDao.class).clone();
        cryptoBeanBianceDaoConfig.initIdentityScope(type);

        cryptoBeanHashKeyDaoConfig = daoConfigMap.get(CryptoBeanHashKeyDao.class).clone();
        cryptoBeanHashKeyDaoConfig.initIdentityScope(type);

        cryptoBeanOSLDaoConfig = daoConfigMap.get(CryptoBeanOSLDao.class).clone();
        cryptoBeanOSLDaoConfig.initIdentityScope(type);

        myStockEntityDao = new MyStockEntityDao(myStockEntityDaoConfig, this);
        moneyBrokerListDao = new MoneyBrokerListDao(moneyBrokerListDaoConfig, this);
        sNP_StockInfoDao = new SNP_StockInfoDao(sNP_StockInfoDaoConfig, this);
        anpanBrokerageEntityDao = new AnpanBrokerageEntityDao(anpanBrokerageEntityDaoConfig, this);
        brokerCentralNumberDAOBeanDao = new BrokerCentralNumberDAOBeanDao(brokerCentralNumberDAOBeanDaoConfig, this);
        cryptoBeanDao = new CryptoBeanDao(cryptoBeanDaoConfig, this);
        cryptoBeanBianceDao = new CryptoBeanBianceDao(cryptoBeanBianceDaoConfig, this);
        cryptoBeanHashKeyDao = new CryptoBeanHashKeyDao(cryptoBeanHashKeyDaoConfig, this);
        cryptoBeanOSLDao = new CryptoBeanOSLDao(cryptoBeanOSLDaoConfig, this);

        registerDao(MyStockEntity.class, myStockEntityDao);
        registerDao(MoneyBrokerList.class, moneyBrokerListDao);
        registerDao(SNP_StockInfo.class, sNP_StockInfoDao);
        registerDao(AnpanBrokerageEntity.class, anpanBrokerageEntityDao);
        registerDao(BrokerCentralNumberDAOBean.class, brokerCentralNumberDAOBeanDao);
        registerDao(CryptoBean.class, cryptoBeanDao);
        registerDao(CryptoBeanBiance.class, cryptoBeanBianceDao);
        registerDao(CryptoBeanHashKey.class, cryptoBeanHashKeyDao);
        registerDao(CryptoBeanOSL.class, cryptoBeanOSLDao);
    }
    
    public void clear() {
        myStockEntityDaoConfig.clearIdentityScope();
        moneyBrokerListDaoConfig.clearIdentityScope();
        sNP_StockInfoDaoConfig.clearIdentityScope();
        anpanBrokerageEntityDaoConfig.clearIdentityScope();
        brokerCentralNumberDAOBeanDaoConfig.clearIdentityScope();
        cryptoBeanDaoConfig.clearIdentityScope();
        cryptoBeanBianceDaoConfig.clearIdentityScope();
        cryptoBeanHashKeyDaoConfig.clearIdentityScope();
        cryptoBeanOSLDaoConfig.clearIdentityScope();
    }

    public MyStockEntityDao getMyStockEntityDao() {
        return myStockEntityDao;
    }

    public MoneyBrokerListDao getMoneyBrokerListDao() {
        return moneyBrokerListDao;
    }

    public SNP_StockInfoDao getSNP_StockInfoDao() {
        return sNP_StockInfoDao;
    }

    public AnpanBrokerageEntityDao getAnpanBrokerageEntityDao() {
        return anpanBrokerageEntityDao;
    }

    public BrokerCentralNumberDAOBeanDao getBrokerCentralNumberDAOBeanDao() {
        return brokerCentralNumberDAOBeanDao;
    }

    public CryptoBeanDao getCryptoBeanDao() {
        return cryptoBeanDao;
    }

    public CryptoBeanBianceDao getCryptoBeanBianceDao() {
        return cryptoBeanBianceDao;
    }

    public CryptoBeanHashKeyDao getCryptoBeanHashKeyDao() {
        return cryptoBeanHashKeyDao;
    }

    public CryptoBeanOSLDao getCryptoBeanOSLDao() {
        return cryptoBeanOSLDao;
    }
}
