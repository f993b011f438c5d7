/*
 * Groups one session's access to the database. For each of twenty-one entity types, it keeps a
 * private copy of the master's DaoConfig and a DAO built on that copy. The constructor clones each
 * config from the map DaoMaster passes in, sets up its identity scope with the requested type,
 * creates the DAOs, and then registers each DAO under its entity class so the base session's
 * generic methods can route an entity to the right DAO. clear() empties every identity scope, and
 * the getters return the DAOs. Each entity type appears as fields, in three constructor steps, in
 * clear() and in a getter, and all of these must be kept in step.
 */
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
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoHK;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoHKETF;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSB;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSBETF;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSH;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSHETF;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSZ;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSZETF;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoUS;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoUSETF;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSHEN;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSZEN;
import com.evdevan.comm.db.bean.MoneyBrokerList;
import com.evdevan.comm.db.bean.MyStockEntity;
import com.evdevan.comm.db.bean.SNP_StockInfo;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of each DAO's config. Each copy carries this session's identity
     * scope, which clear() empties.
     */
    private final DaoConfig myStockEntityDaoConfig;
    private final DaoConfig moneyBrokerListDaoConfig;
    private final DaoConfig sNP_StockInfoDaoConfig;
    private final DaoConfig anpanBrokerageEntityDaoConfig;
    private final DaoConfig brokerCentralNumberDAOBeanDaoConfig;
    private final DaoConfig cryptoBeanDaoConfig;
    private final DaoConfig cryptoBeanBianceDaoConfig;
    private final DaoConfig cryptoBeanHashKeyDaoConfig;
    private final DaoConfig cryptoBeanOSLDaoConfig;
    private final DaoConfig itemSearchInfoHKDaoConfig;
    private final DaoConfig itemSearchInfoHKETFDaoConfig;
    private final DaoConfig itemSearchInfoSBDaoConfig;
    private final DaoConfig itemSearchInfoSBETFDaoConfig;
    private final DaoConfig itemSearchInfoSHDaoConfig;
    private final DaoConfig itemSearchInfoSHETFDaoConfig;
    private final DaoConfig itemSearchInfoSZDaoConfig;
    private final DaoConfig itemSearchInfoSZETFDaoConfig;
    private final DaoConfig itemSearchInfoUSDaoConfig;
    private final DaoConfig itemSearchInfoUSETFDaoConfig;
    private final DaoConfig itemSearchInfoSHENDaoConfig;
    private final DaoConfig itemSearchInfoSZENDaoConfig;

    /**
     * One DAO per entity type, created once in the constructor and returned unchanged by the
     * getters for the life of the session.
     */
    private final MyStockEntityDao myStockEntityDao;
    private final MoneyBrokerListDao moneyBrokerListDao;
    private final SNP_StockInfoDao sNP_StockInfoDao;
    private final AnpanBrokerageEntityDao anpanBrokerageEntityDao;
    private final BrokerCentralNumberDAOBeanDao brokerCentralNumberDAOBeanDao;
    private final CryptoBeanDao cryptoBeanDao;
    private final CryptoBeanBianceDao cryptoBeanBianceDao;
    private final CryptoBeanHashKeyDao cryptoBeanHashKeyDao;
    private final CryptoBeanOSLDao cryptoBeanOSLDao;
    private final ItemSearchInfoHKDao itemSearchInfoHKDao;
    private final ItemSearchInfoHKETFDao itemSearchInfoHKETFDao;
    private final ItemSearchInfoSBDao itemSearchInfoSBDao;
    private final ItemSearchInfoSBETFDao itemSearchInfoSBETFDao;
    private final ItemSearchInfoSHDao itemSearchInfoSHDao;
    private final ItemSearchInfoSHETFDao itemSearchInfoSHETFDao;
    private final ItemSearchInfoSZDao itemSearchInfoSZDao;
    private final ItemSearchInfoSZETFDao itemSearchInfoSZETFDao;
    private final ItemSearchInfoUSDao itemSearchInfoUSDao;
    private final ItemSearchInfoUSETFDao itemSearchInfoUSETFDao;
    private final ItemSearchInfoSHENDao itemSearchInfoSHENDao;
    private final ItemSearchInfoSZENDao itemSearchInfoSZENDao;

    /**
     * daoConfigMap is the master's map keyed by DAO class, and this constructor only reads it.
     * type decides whether the DAOs cache the entities they load.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db. Each DAO reaches the database through the config it is given.
        super(db);

        // clone gives this session its own config object, so the identity scope set up next
        // belongs only to this session and not to other sessions of the same master. A DAO class
        // missing from the map makes get return null and the clone call throw
        // NullPointerException.
        myStockEntityDaoConfig = daoConfigMap.get(MyStockEntityDao.class).clone();
        // With IdentityScopeType.Session, entities are cached in this config and reused on later
        // loads; with None, no cache is made. This call comes after clone so that the master's
        // shared config is left untouched.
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
        itemSearchInfoHKDaoConfig = daoConfigMap.get(ItemSearchInfoHKDao.class).clone();
        itemSearchInfoHKDaoConfig.initIdentityScope(type);
        itemSearchInfoHKETFDaoConfig = daoConfigMap.get(ItemSearchInfoHKETFDao.class).clone();
        itemSearchInfoHKETFDaoConfig.initIdentityScope(type);
        itemSearchInfoSBDaoConfig = daoConfigMap.get(ItemSearchInfoSBDao.class).clone();
        itemSearchInfoSBDaoConfig.initIdentityScope(type);
        itemSearchInfoSBETFDaoConfig = daoConfigMap.get(ItemSearchInfoSBETFDao.class).clone();
        itemSearchInfoSBETFDaoConfig.initIdentityScope(type);
        itemSearchInfoSHDaoConfig = daoConfigMap.get(ItemSearchInfoSHDao.class).clone();
        itemSearchInfoSHDaoConfig.initIdentityScope(type);
        itemSearchInfoSHETFDaoConfig = daoConfigMap.get(ItemSearchInfoSHETFDao.class).clone();
        itemSearchInfoSHETFDaoConfig.initIdentityScope(type);
        itemSearchInfoSZDaoConfig = daoConfigMap.get(ItemSearchInfoSZDao.class).clone();
        itemSearchInfoSZDaoConfig.initIdentityScope(type);
        itemSearchInfoSZETFDaoConfig = daoConfigMap.get(ItemSearchInfoSZETFDao.class).clone();
        itemSearchInfoSZETFDaoConfig.initIdentityScope(type);
        itemSearchInfoUSDaoConfig = daoConfigMap.get(ItemSearchInfoUSDao.class).clone();
        itemSearchInfoUSDaoConfig.initIdentityScope(type);
        itemSearchInfoUSETFDaoConfig = daoConfigMap.get(ItemSearchInfoUSETFDao.class).clone();
        itemSearchInfoUSETFDaoConfig.initIdentityScope(type);
        itemSearchInfoSHENDaoConfig = daoConfigMap.get(ItemSearchInfoSHENDao.class).clone();
        itemSearchInfoSHENDaoConfig.initIdentityScope(type);
        // This is the last config set up. All configs are ready before the DAO construction below
        // uses them.
        itemSearchInfoSZENDaoConfig = daoConfigMap.get(ItemSearchInfoSZENDao.class).clone();
        itemSearchInfoSZENDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config exists. Each DAO gets its session copy of the
        // config and a reference to this session.
        myStockEntityDao = new MyStockEntityDao(myStockEntityDaoConfig, this);
        moneyBrokerListDao = new MoneyBrokerListDao(moneyBrokerListDaoConfig, this);
        sNP_StockInfoDao = new SNP_StockInfoDao(sNP_StockInfoDaoConfig, this);
        anpanBrokerageEntityDao = new AnpanBrokerageEntityDao(anpanBrokerageEntityDaoConfig, this);
        brokerCentralNumberDAOBeanDao = new BrokerCentralNumberDAOBeanDao(brokerCentralNumberDAOBeanDaoConfig, this);
        cryptoBeanDao = new CryptoBeanDao(cryptoBeanDaoConfig, this);
        cryptoBeanBianceDao = new CryptoBeanBianceDao(cryptoBeanBianceDaoConfig, this);
        cryptoBeanHashKeyDao = new CryptoBeanHashKeyDao(cryptoBeanHashKeyDaoConfig, this);
        cryptoBeanOSLDao = new CryptoBeanOSLDao(cryptoBeanOSLDaoConfig, this);
        itemSearchInfoHKDao = new ItemSearchInfoHKDao(itemSearchInfoHKDaoConfig, this);
        itemSearchInfoHKETFDao = new ItemSearchInfoHKETFDao(itemSearchInfoHKETFDaoConfig, this);
        itemSearchInfoSBDao = new ItemSearchInfoSBDao(itemSearchInfoSBDaoConfig, this);
        itemSearchInfoSBETFDao = new ItemSearchInfoSBETFDao(itemSearchInfoSBETFDaoConfig, this);
        itemSearchInfoSHDao = new ItemSearchInfoSHDao(itemSearchInfoSHDaoConfig, this);
        itemSearchInfoSHETFDao = new ItemSearchInfoSHETFDao(itemSearchInfoSHETFDaoConfig, this);
        itemSearchInfoSZDao = new ItemSearchInfoSZDao(itemSearchInfoSZDaoConfig, this);
        itemSearchInfoSZETFDao = new ItemSearchInfoSZETFDao(itemSearchInfoSZETFDaoConfig, this);
        itemSearchInfoUSDao = new ItemSearchInfoUSDao(itemSearchInfoUSDaoConfig, this);
        itemSearchInfoUSETFDao = new ItemSearchInfoUSETFDao(itemSearchInfoUSETFDaoConfig, this);
        itemSearchInfoSHENDao = new ItemSearchInfoSHENDao(itemSearchInfoSHENDaoConfig, this);
        itemSearchInfoSZENDao = new ItemSearchInfoSZENDao(itemSearchInfoSZENDaoConfig, this);

        // registerDao maps an entity class to its DAO, so that base-session methods given, say, a
        // MyStockEntity reach myStockEntityDao. An entity type not registered here cannot go
        // through those generic methods.
        registerDao(MyStockEntity.class, myStockEntityDao);
        registerDao(MoneyBrokerList.class, moneyBrokerListDao);
        registerDao(SNP_StockInfo.class, sNP_StockInfoDao);
        registerDao(AnpanBrokerageEntity.class, anpanBrokerageEntityDao);
        registerDao(BrokerCentralNumberDAOBean.class, brokerCentralNumberDAOBeanDao);
        registerDao(CryptoBean.class, cryptoBeanDao);
        registerDao(CryptoBeanBiance.class, cryptoBeanBianceDao);
        registerDao(CryptoBeanHashKey.class, cryptoBeanHashKeyDao);
        registerDao(CryptoBeanOSL.class, cryptoBeanOSLDao);
        registerDao(ItemSearchInfoHK.class, itemSearchInfoHKDao);
        registerDao(ItemSearchInfoHKETF.class, itemSearchInfoHKETFDao);
        registerDao(ItemSearchInfoSB.class, itemSearchInfoSBDao);
        registerDao(ItemSearchInfoSBETF.class, itemSearchInfoSBETFDao);
        registerDao(ItemSearchInfoSH.class, itemSearchInfoSHDao);
        registerDao(ItemSearchInfoSHETF.class, itemSearchInfoSHETFDao);
        registerDao(ItemSearchInfoSZ.class, itemSearchInfoSZDao);
        registerDao(ItemSearchInfoSZETF.class, itemSearchInfoSZETFDao);
        registerDao(ItemSearchInfoUS.class, itemSearchInfoUSDao);
        registerDao(ItemSearchInfoUSETF.class, itemSearchInfoUSETFDao);
        registerDao(ItemSearchInfoSHEN.class, itemSearchInfoSHENDao);
        registerDao(ItemSearchInfoSZEN.class, itemSearchInfoSZENDao);
    }
    
    /**
     * Empties each session config's identity scope, so later loads read rows from the database
     * instead of returning cached objects. Entities already handed out are left as they are, and
     * the DAOs and configs stay usable.
     */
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
        itemSearchInfoHKDaoConfig.clearIdentityScope();
        itemSearchInfoHKETFDaoConfig.clearIdentityScope();
        itemSearchInfoSBDaoConfig.clearIdentityScope();
        itemSearchInfoSBETFDaoConfig.clearIdentityScope();
        itemSearchInfoSHDaoConfig.clearIdentityScope();
        itemSearchInfoSHETFDaoConfig.clearIdentityScope();
        itemSearchInfoSZDaoConfig.clearIdentityScope();
        itemSearchInfoSZETFDaoConfig.clearIdentityScope();
        itemSearchInfoUSDaoConfig.clearIdentityScope();
        itemSearchInfoUSETFDaoConfig.clearIdentityScope();
        itemSearchInfoSHENDaoConfig.clearIdentityScope();
        itemSearchInfoSZENDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO instance every time: the one built on this session's
     * config.
     */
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

    /**
     * Returns the CryptoBeanOSLDao, whose getKey always yields null and whose hasKey is always
     * false.
     */
    public CryptoBeanOSLDao getCryptoBeanOSLDao() {
        return cryptoBeanOSLDao;
    }

    public ItemSearchInfoHKDao getItemSearchInfoHKDao() {
        return itemSearchInfoHKDao;
    }

    public ItemSearchInfoHKETFDao getItemSearchInfoHKETFDao() {
        return itemSearchInfoHKETFDao;
    }

    public ItemSearchInfoSBDao getItemSearchInfoSBDao() {
        return itemSearchInfoSBDao;
    }

    public ItemSearchInfoSBETFDao getItemSearchInfoSBETFDao() {
        return itemSearchInfoSBETFDao;
    }

    public ItemSearchInfoSHDao getItemSearchInfoSHDao() {
        return itemSearchInfoSHDao;
    }

    public ItemSearchInfoSHETFDao getItemSearchInfoSHETFDao() {
        return itemSearchInfoSHETFDao;
    }

    public ItemSearchInfoSZDao getItemSearchInfoSZDao() {
        return itemSearchInfoSZDao;
    }

    public ItemSearchInfoSZETFDao getItemSearchInfoSZETFDao() {
        return itemSearchInfoSZETFDao;
    }

    public ItemSearchInfoUSDao getItemSearchInfoUSDao() {
        return itemSearchInfoUSDao;
    }

    public ItemSearchInfoUSETFDao getItemSearchInfoUSETFDao() {
        return itemSearchInfoUSETFDao;
    }

    public ItemSearchInfoSHENDao getItemSearchInfoSHENDao() {
        return itemSearchInfoSHENDao;
    }

    /**
     * A new entity type needs a getter like this one, alongside its fields, its config setup, its
     * registration and its line in clear().
     */
    public ItemSearchInfoSZENDao getItemSearchInfoSZENDao() {
        return itemSearchInfoSZENDao;
    }
}
