/*
 * Runs the ETF Connect view model against a local RDS server fed from a TSV file and checks the
 * table rows it builds. The BaseApplication statics are set first, then the socket manager is
 * pointed at the server. After the HK ranking by change is requested, the test polls until the raw
 * rank response arrives, converts its list to rows, and checks three rows of six cells ordered by
 * change, highest first. The finally block disconnects and restores the default RDS address,
 * because the socket manager is shared beyond this test.
 */
package com.ixnelia.quotes.quotes.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evdevan.comm.base.BaseApplication;
import com.ixnelia.quotes.quotes.bean.ETFConnectItemData;
import com.velverio.market.service.stockSocket.StockSocketManager;
import com.velverio.market.service.stockSocket.config.RDSConfig;
import com.velverio.market.service.stockSocket.response.RDSRankResponse;
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.ArrayList;

import stubs.rdsserver.RdsServer;

/** The ETF Connect list (RDS rank group etfcc) ranked by change, as table rows. */
@RunWith(RobolectricTestRunner.class)
public class ETFConnectListViewModelTest {

    @Test
    public void etfsRankedByChangeBecomeRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No application class is configured for this test, so the statics the view model's code
        // reads are filled by hand.
        BaseApplication.baseApplication = app;
        BaseApplication.baseContext = app;
        BaseApplication.context_language = app;
        try (RdsServer server = new RdsServer(0, Path.of("stubs/rds-server/stocks.tsv"))) {
            StockSocketManager.getInstance(app).setRDSConfig(new RDSConfig("127.0.0.1", server.getPort()));
            ETFConnectListViewModel model = new ETFConnectListViewModel();
            model.requstRDSData("HK", model.getSortType_zdf(), 0, 0);
            // Up to 400 passes of 25 ms, about 10 seconds, until the rank response is posted.
            for (int i = 0; i < 400 && model.getRdsResultData_2().getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            RDSRankResponse rank = model.getRdsResultData_2().getValue();
            assertNotNull(rank);
            // The conversion posts its rows to getEtfConnectListData_2, which is read after the
            // looper is drained once more.
            model.ChangeToSotckListNeedData(new ArrayList<>(rank.stext.list), 0, "");
            shadowOf(Looper.getMainLooper()).idle();
            ArrayList<IBaseTableViewItemEntity> rows = model.getEtfConnectListData_2().getValue();
            assertNotNull(rows);
            assertEquals(3, rows.size());
            BigDecimal last = null;
            for (IBaseTableViewItemEntity row : rows) {
                ETFConnectItemData etf = (ETFConnectItemData) row;
                assertEquals(6, etf.getCells().size());
                // Cell 1 holds the change text; stripping the plus sign and percent lets
                // BigDecimal parse it, and a negative change keeps its minus.
                BigDecimal change = new BigDecimal(etf.getCells().get(1).getContent().replace("%", "").replace("+", ""));
                // compareTo ≥ 0 allows ties but fails if any row has a higher change than the row
                // before it.
                if (last != null) assertTrue("not by change, highest first", last.compareTo(change) >= 0);
                last = change;
            }
            // The row with code "E02800" must show "02800" as its stock code.
            assertEquals("02800", ((ETFConnectItemData) rows.stream()
                    .filter(r -> ((ETFConnectItemData) r).getCode().equals("E02800")).findFirst().get()).getStockCode());
        } finally {
            // Restores the shared manager to the formal default address so later code does not
            // keep pointing at the closed local server.
            StockSocketManager.getInstance(null).disconnect("test over");
            StockSocketManager.getInstance(null).setRDSConfig(RDSConfig.fromAddress(app.getString(com.evdevan.comm.R.string.default_rds_server_formal)));
        }
    }
}
