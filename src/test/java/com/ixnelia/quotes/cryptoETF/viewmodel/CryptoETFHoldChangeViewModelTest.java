/*
 * Requests the US spot bitcoin ETFs' holding changes through CryptoETFHoldChangeViewModel from a
 * local CloudServer. The server's address is stored under the FLAG_CouldApi_SERVER preference
 * after the shared BaseApplication fields and the NetConfig converter are set. The result arrives
 * through positionChangeDataList, which the test polls while idling the main looper. It then
 * checks the update date, the row order by code, and each row's second cell.
 */
package com.ixnelia.quotes.cryptoETF.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.drake.net.NetConfig;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.http.net.converter.GsonConverter;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFPositionChangeData;
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFPositionChangeEntity;
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubs.cloudserver.CloudServer;

/** The US spot bitcoin ETFs' holdings change over the last day, by net buying, from the cloud API. */
@RunWith(RobolectricTestRunner.class)
public class CryptoETFHoldChangeViewModelTest {

    @Test
    public void bitcoinEtfsByNetBuying() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.baseApplication = app;
        BaseApplication.baseContext = app;
        BaseApplication.context_language = app;
        NetConfig.INSTANCE.setConverter(new GsonConverter());
        // Port 0 picks a free port. try-with-resources stops the server when the test ends.
        try (CloudServer server = new CloudServer(0, Path.of("stubs/cloud-server/us13f.tsv"))) {
            app.getSharedPreferences("ips_prefernce", Context.MODE_PRIVATE).edit()
                    .putString(ServerManager.FLAG_CouldApi_SERVER, "http://127.0.0.1:" + server.getPort()).commit();
            CryptoETFHoldChangeViewModel model = new CryptoETFHoldChangeViewModel();
            model.requestHoldChangeDataList(app, true, 1, 1, 1, 0, 1);
            // Stops at the first non-null value, after at most about 10 s (400 × 25 ms). If
            // nothing arrives, assertNotNull below reports it.
            for (int i = 0; i < 400 && model.getPositionChangeDataList().getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            CryptoETFPositionChangeData data = model.getPositionChangeDataList().getValue();
            assertNotNull(data);
            assertEquals("2026-12-15", data.getUpdateDate());
            List<String> codes = new ArrayList<>();
            List<String> holdingChange = new ArrayList<>();
            for (IBaseTableViewItemEntity row : data.getList()) {
                codes.add(row.getFirstItemValue());
                // The rows are typed by the table interface, so the cast is needed to reach the
                // cells. Index 1 is the holding change, formatted with a sign and two decimals.
                holdingChange.add(((CryptoETFPositionChangeEntity) row).getCells().get(1).getOptionValue());
            }
            // net buying on 2026-12-15: +150M, -210M; holdings against 2026-12-14
            assertEquals(List.of("BTCX", "BTCW"), codes);
            assertEquals(List.of("+0.75%", "-1.68%"), holdingChange);
        }
    }
}
