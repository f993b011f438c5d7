/*
 * Runs the app's greenDAO database under Robolectric and checks four things. A watchlist row
 * survives a trip through the database and is removed on logout. The broker seat list is replaced
 * whole and read back sorted by code. The central-number list keeps its old rows when a
 * replacement fails partway. Every expected table exists. Before each test the database is opened
 * through GreenDaoHelper, and the watchlist DAO is taken from its session.
 */
package com.evdevan.comm.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.db.bean.BrokerCentralNumberDAOBean;
import com.evdevan.comm.db.bean.MoneyBrokerList;
import com.evdevan.comm.db.bean.MyStockEntity;
import com.evdevan.comm.db.service.MyStockListDBService;
import com.evdevan.comm.db.service.StockBrokerageSeatDBService;
import com.evdevan.comm.db.service.TradeBrokerCentralNumberListDBService;
import com.evdevan.comm.db.utils.GreenDaoHelper;
import com.greendao.gen.MyStockEntityDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The greenDAO database of the app: the local watchlist, the broker seat table and the broker central numbers. */
@RunWith(RobolectricTestRunner.class)
public class GreenDaoStoreTest {

    private MyStockEntityDao myStockDao;

    @Before
    public void openDatabase() {
        GreenDaoHelper.initDatabase(ApplicationProvider.getApplicationContext());
        myStockDao = GreenDaoHelper.getDaoSession().getMyStockEntityDao();
    }

    @Test
    public void watchlistRowRoundTripsAndIsClearedOnLogout() {
        // The leading null lets the database assign the id; the eighth argument, null, is m_cje
        // and the last, 3, is the position, as the reads below check.
        MyStockEntity tencent = new MyStockEntity(null, "E00700", "Tencent", "E", 388.2f, 380f, 379.6f, null, 2.27f, 8.6f, 3);
        long id = myStockDao.insert(tencent);
        // insert writes the new row id back into the entity, so the returned id equals getId.
        assertEquals(Long.valueOf(id), tencent.getId());

        // Clearing the session's identity scope makes load read the row from the database rather
        // than hand back the cached object.
        GreenDaoHelper.getDaoSession().clear();
        MyStockEntity loaded = myStockDao.load(id);
        assertEquals("E00700", loaded.getM_code());
        assertEquals(388.2f, loaded.getM_price(), 0f);
        assertNull(loaded.getM_cje());
        assertEquals(3, loaded.getPosition());

        // m_code is unique: insert-or-replace keeps one row with the newer data
        myStockDao.insertOrReplace(new MyStockEntity(null, "E00700", "Tencent", "E", 390f, 380f, 379.6f, "1.2B", 2.7f, 10.4f, 3));
        List<MyStockEntity> rows = myStockDao.queryBuilder().where(MyStockEntityDao.Properties.M_code.eq("E00700")).list();
        assertEquals(1, rows.size());
        assertEquals("1.2B", rows.get(0).getM_cje());

        // Logout empties the whole watchlist table, so the count is 0.
        MyStockListDBService.getInstance().cleanMyStockWhenLogOut();
        assertEquals(0, myStockDao.count());
    }

    @Test
    public void brokerListIsReplacedAndReadBackByCode() {
        StockBrokerageSeatDBService.coverUpdateBrokerList(Arrays.asList(broker("6999", 2), broker("0012", 0)));
        // This second list replaces the first entirely, so neither 6999 nor 0012 is read back.
        StockBrokerageSeatDBService.coverUpdateBrokerList(Arrays.asList(broker("5998", 2), broker("0040", 0), broker("0123", 0)));

        // The order is by code as text: 0040, 0123, 5998; 5998 keeps its light tag of 2.
        List<MoneyBrokerList> all = StockBrokerageSeatDBService.getAllData_bySort_code();
        assertEquals(3, all.size());
        assertEquals("0040", all.get(0).getCode());
        assertEquals("0123", all.get(1).getCode());
        assertEquals("5998", all.get(2).getCode());
        assertEquals(2, all.get(2).getLightTag());
        // None of the three stored brokers comes back from the Anpan query, so its list is empty.
        assertTrue(StockBrokerageSeatDBService.getAnpanBrokerageListBySortCode().isEmpty());
    }

    @Test
    public void centralNumberListStaysWhenItsReplacementFails() {
        TradeBrokerCentralNumberListDBService.coverUpdateBrokerList(new ArrayList<>(Arrays.asList(
                new BrokerCentralNumberDAOBean(null, "A001", "Alpha", "a", "alpha"))));
        // two rows of one id: the second insert fails, and the old list is kept
        TradeBrokerCentralNumberListDBService.coverUpdateBrokerList(new ArrayList<>(Arrays.asList(
                new BrokerCentralNumberDAOBean(7L, "B001", "Beta", "b", "beta"),
                new BrokerCentralNumberDAOBean(7L, "C001", "Gamma", "g", "gamma"))));

        // Only A001 remains, so not even Beta, whose insert came before the failing one, was kept
        // from the new list.
        List<BrokerCentralNumberDAOBean> all = TradeBrokerCentralNumberListDBService.getAllData();
        assertEquals(1, all.size());
        assertEquals("A001", all.get(0).getCeref());
    }

    @Test
    public void allTablesAreCreated() {
        Database db = GreenDaoHelper.getDb();
        // Each name is counted in sqlite_master; 1 means the table was created, and the table name
        // is the failure message.
        for (String table : new String[]{"mystock_table", "MONEY_BROKER_LIST", "SNP__STOCK_INFO", "CRYPTO_BEAN_OSL", "BROKER_CENTRAL_NUMBER_DAOBEAN"}) {
            assertEquals(table, 1, android.database.DatabaseUtils.longForQuery(
                    ((android.database.sqlite.SQLiteDatabase) db.getRawDatabase()),
                    "SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{table}));
        }
    }

    /**
     * Sets only the code, a name of "B" plus the code, and the light tag.
     */
    private static MoneyBrokerList broker(String code, int lightTag) {
        MoneyBrokerList b = new MoneyBrokerList();
        b.setCode(code);
        b.setTraditonName("B" + code);
        b.setLightTag(lightTag);
        return b;
    }
}
