/*
 * Checks how a stock's large option trades are paged, against a local ODS server read from a TSV
 * file. The server's address goes into the manual ODS IP preference before the view model is
 * created. page clears the result LiveData and asks for TSLA trades after the given id, two per
 * page, as the first page's two ids show. It then polls until a result is set and returns the
 * trade ids in order, asserting that each option code starts with "TSLA27".
 */
package com.ixnelia.quotes.quotes.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.option.core.response.OptionMovementResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubs.odsserver.OdsServer;

/** A stock's large option trades, newest first, paged by the last row's id, from the ODS server. */
@RunWith(RobolectricTestRunner.class)
public class USOptionMovementViewModelTest {

    private static List<String> page(USOptionMovementViewModel model, String id) throws InterruptedException {
        // Clearing first makes null mean no answer yet, so the wait below is not satisfied by the
        // previous page's result.
        model.getOptionMovementListData_2().setValue(null);
        model.getOptionMovementList("TSLA", 0, 0, 0, 0, id, 2);
        // Up to 400 passes of 25 ms; if nothing arrives, the value stays null and reading its list
        // below throws.
        for (int i = 0; i < 400 && model.getOptionMovementListData_2().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        List<String> ids = new ArrayList<>();
        for (OptionMovementResponse.Item item : model.getOptionMovementListData_2().getValue().getList()) {
            assertTrue(item.getCode(), item.getCode().startsWith("TSLA27"));
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void tradesOfAStockPageByTheLastId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.baseApplication = app;
        BaseApplication.baseContext = app;
        BaseApplication.context_language = app;
        try (OdsServer server = new OdsServer(0, Path.of("stubs/ods-server/options.tsv"))) {
            // commit writes the address before the view model below is created and reads its
            // server settings.
            app.getSharedPreferences("ips_prefernce", Context.MODE_PRIVATE).edit()
                    .putString(ServerManager.SERVER_MANUAL_SELECT_ODS_IP, "127.0.0.1:" + server.getPort()).commit();
            USOptionMovementViewModel model = new USOptionMovementViewModel();
            // the request's quote trades TSLA's three options: trades 1-3, newest first
            assertEquals(List.of("3", "2"), page(model, "0"));
            // the next page continues below the last id shown
            assertEquals(List.of("1"), page(model, "2"));
        }
    }
}
