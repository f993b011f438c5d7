package com.evdevan.comm.socketFileDownLoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdevan.comm.db.bean.MoneyBrokerList;
import com.evdevan.comm.db.service.StockBrokerageSeatDBService;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * From the app's start: the main screen asks the RDS stand-in for the HK broker list file; its
 * pieces are joined and parsed into the broker database (a broker per seat of each range, with its
 * names) and the file's time is kept for the next ask.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class SocketFileDownLoaderFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void theBrokerListFileIsParsedIntoTheDatabase() throws Exception {
        AppLauncher.startLauncher();
        List<MoneyBrokerList> brokers = StockBrokerageSeatDBService.getAllData_bySort_code();
        for (int i = 0; i < 200 && brokers.size() < 19; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            brokers = StockBrokerageSeatDBService.getAllData_bySort_code();
        }
        // seats 1000-1009, 3436-3440 and 6996-6999 of stubs/rds-server/brokers.tsv
        assertEquals(19, brokers.size());
        MoneyBrokerList gs = brokers.get(0);
        assertEquals("1000", gs.getCode());
        assertEquals("GS", gs.getEnName());
        assertEquals("Goldman Sachs (Asia) Securities Limited", gs.getEnAllName());
        assertEquals("高盛", gs.getTraditonName());
        MoneyBrokerList hsbc = brokers.get(10);
        assertEquals("3436", hsbc.getCode());
        assertEquals("匯豐證券經紀(亞洲)", hsbc.getAllName());
        assertEquals(0, hsbc.getLightTag());
        assertEquals(2, brokers.get(18).getLightTag());
        assertTrue(JPreferences.getInstance(RuntimeEnvironment.getApplication()).getInt(ServerManager.RDS_BROKER_FILE_SAVE_TIME, 0) > 0);
        // the simplified name and its spelling for the search
        assertEquals("汇丰", hsbc.getSimpleName());
        assertEquals("HUIFENG", hsbc.getStartWord());
    }
}
