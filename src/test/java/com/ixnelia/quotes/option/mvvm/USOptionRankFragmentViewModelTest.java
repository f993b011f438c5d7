/*
 * Checks USOptionRankFragmentViewModel against a local OdsServer that reads options from a TSV
 * file. The server's host and port are stored under the manual ODS preference key, the ranking is
 * requested with getSortType_yhbdl, and the main looper is pumped until the mlist LiveData holds
 * rows. The test then checks the order of the underlyings and the cell layout of the first row.
 */
package com.ixnelia.quotes.option.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.quotes.quotes.bean.response.OptionRankItemData;
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubs.odsserver.OdsServer;

/** The US option ranking of the underlyings, sorted by implied volatility, from the ODS server. */
@RunWith(RobolectricTestRunner.class)
public class USOptionRankFragmentViewModelTest {

    @Test
    public void underlyingsRankedByImpliedVolatility() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.baseApplication = app;
        BaseApplication.baseContext = app;
        BaseApplication.context_language = app;
        // Port 0 picks a free port. The stored value below has no scheme, only host and port.
        try (OdsServer server = new OdsServer(0, Path.of("stubs/ods-server/options.tsv"))) {
            app.getSharedPreferences("ips_prefernce", Context.MODE_PRIVATE).edit()
                    .putString(ServerManager.SERVER_MANUAL_SELECT_ODS_IP, "127.0.0.1:" + server.getPort()).commit();
            USOptionRankFragmentViewModel model = new USOptionRankFragmentViewModel();
            // The leading 1 matches the layout 1 described in the comment below. The remaining
            // numbers are passed as they stand.
            model.getOptionRankList(1, model.getSortType_yhbdl(), 0, 0, 10);
            // Up to 400 rounds of looper idle plus a 25 ms sleep, about ten seconds.
            for (int i = 0; i < 400 && model.getMlist().getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            ArrayList<IBaseTableViewItemEntity> rows = model.getMlist().getValue();
            assertNotNull(rows);
            List<String> names = new ArrayList<>();
            for (IBaseTableViewItemEntity row : rows) names.add(row.getFirstItemName());
            // mean implied volatility of their options: 56.43, 48.65, 27.18
            assertEquals(List.of("Tesla", "NVIDIA", "Apple"), names);
            // layout 1: volume, put/call volume, open interest, put/call open interest, IV, price, change
            OptionRankItemData tesla = (OptionRankItemData) rows.get(0);
            // Cell 4 holds the implied volatility, shown with two decimals and a percent sign.
            assertEquals(7, tesla.getCells().size());
            assertEquals("56.43%", tesla.getCells().get(4).getContent());
        }
    }
}
