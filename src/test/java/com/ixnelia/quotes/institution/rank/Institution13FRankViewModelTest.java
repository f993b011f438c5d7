/*
 * Checks the 13F stock ranking in Institution13FRankViewModel against a local CloudServer, first
 * in its default order and then sorted by share change. The model publishes states on a uiState
 * flow. await collects that flow on a separate thread, while the test thread keeps idling the main
 * looper. Each refreshData call is matched to its Success by refreshTrigger, counted 1 and then 2.
 * The test checks item codes, which header carries the sort, and the detail cells.
 */
package com.ixnelia.quotes.institution.rank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.drake.net.NetConfig;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.http.net.converter.GsonConverter;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.compose.ui.state.BaseViewModelUiState;
import com.ixnelia.compose.ui.tableview.data.TabViewItemsEntity;
import com.ixnelia.compose.ui.tableview.data.TableViewDataSet;
import com.ixnelia.compose.ui.tableview.data.TableViewSort;
import com.ixnelia.quotes.institution.rank.model.US13FRankSortFieldType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import stubs.cloudserver.CloudServer;

/** The 13F stock ranking of the institutions' holdings, re-sorted from its header, from the cloud API. */
@RunWith(RobolectricTestRunner.class)
public class Institution13FRankViewModelTest {

    /** Waits for a Success of the given refresh, idling the main looper that the view model runs on. */
    private static TableViewDataSet await(Institution13FRankViewModel model, int trigger) throws InterruptedException {
        // Filled by the collector thread and read by the polling loop, so an atomic reference
        // carries it between the threads.
        AtomicReference<Object> result = new AtomicReference<>();
        // runBlocking on the test thread would stop the looper idling below, and the flow could
        // never advance. The collection therefore runs on its own thread.
        Thread collector = new Thread(() -> {
            try {
                // Calls the suspending first from Java: the block gets its continuation as an
                // explicit parameter and passes it on. first returns the first state that is a
                // Success with the wanted trigger.
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> FlowKt.first(model.getUiState(), (state, c) ->
                                state instanceof BaseViewModelUiState.Success && state.getRefreshTrigger() == trigger, cont)));
            } catch (InterruptedException e) {
                // Restores the interrupt flag that the caught exception cleared.
                Thread.currentThread().interrupt();
            }
        });
        collector.start();
        // Polls up to 400 times, 25 ms apart, about 10 s, until the collector has a result.
        for (int i = 0; i < 400 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return ((US13FRankResult) ((BaseViewModelUiState.Success<?>) result.get()).getData()).getTableViewDataSet();
    }

    private static List<String> codes(TableViewDataSet set) {
        List<String> codes = new ArrayList<>();
        for (TabViewItemsEntity item : set.getItems()) codes.add(item.getStockCode());
        return codes;
    }

    @Test
    public void stocksRankedByValueThenByShareChange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.baseApplication = app;
        BaseApplication.baseContext = app;
        BaseApplication.context_language = app;
        NetConfig.INSTANCE.setConverter(new GsonConverter());
        try (CloudServer server = new CloudServer(0, Path.of("stubs/cloud-server/us13f.tsv"))) {
            app.getSharedPreferences("ips_prefernce", Context.MODE_PRIVATE).edit()
                    .putString(ServerManager.FLAG_CouldApi_SERVER, "http://127.0.0.1:" + server.getPort()).commit();
            Institution13FRankViewModel model = new Institution13FRankViewModel();

            // Null field and sort leave the model's default order. This is the first refresh, so
            // the test waits for trigger 1.
            model.refreshData(true, 1, null, null);
            TableViewDataSet byValue = await(model, 1);
            // 2026-09-30 holdings: AAPL 1115M, NVDA 635M, TSLA 375M
            assertEquals(List.of("NAAPL", "NNVDA", "NTSLA"), codes(byValue));
            // Column 0 carries the default descending sort.
            assertEquals(TableViewSort.DESC, byValue.getTableViewHeaderEntities().get(0).getSortType());
            // the detail table: value, institutions, shares, ratio, share change, estimated amount
            assertEquals(6, byValue.getItems().get(0).getChildItems().size());
            // Cell 1 of the detail row is the institution count.
            assertEquals("2", byValue.getItems().get(0).getChildItems().get(1).getValueString());

            // The second refresh, waited for as trigger 2.
            model.refreshData(true, 1, US13FRankSortFieldType.SHARES_CHANGE.getValue(), TableViewSort.DESC);
            TableViewDataSet byChange = await(model, 2);
            // shares against 2026-06-30: AAPL +760000, TSLA +310000, NVDA +170000
            assertEquals(List.of("NAAPL", "NTSLA", "NNVDA"), codes(byChange));
            // Sorting another column clears column 0's mark, and the share-change column at index
            // 4 shows DESC.
            assertEquals(TableViewSort.NONE, byChange.getTableViewHeaderEntities().get(0).getSortType());
            assertEquals(TableViewSort.DESC, byChange.getTableViewHeaderEntities().get(4).getSortType());
        }
    }
}
