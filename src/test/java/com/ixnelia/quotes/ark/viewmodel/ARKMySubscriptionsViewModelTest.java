/*
 * Subscribes three stocks through ARKMySubscriptionsViewModel, reads the subscription list under
 * two sort orders, cancels one stock and reads the list again, against a local CloudServer loaded
 * from a TSV file. Before the model is built, the test sets the shared BaseApplication fields and
 * the global NetConfig converter, and it stores the server's address under the Cloud_Service
 * preference. Results come back on the main looper. await polls a getter while idling that looper,
 * and codes waits until the list value is a new object.
 */
package com.ixnelia.quotes.ark.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.drake.net.NetConfig;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.http.net.converter.GsonConverter;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.quotes.ark.response.ARKSubscriptionsList;
import com.ixnelia.quotes.ark.response.SubscriptionsResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import stubs.cloudserver.CloudServer;

/** The user's ARK subscriptions are added, listed in the chosen order and cancelled. */
@RunWith(RobolectricTestRunner.class)
public class ARKMySubscriptionsViewModelTest {

    /**
     * Tries at most 400 times with 25 ms sleeps, about 10 s in all. It returns whatever value is
     * present at the end, which may be null or not yet done, and leaves the failure to the
     * caller's assertion.
     */
    private static <T> T await(java.util.function.Supplier<T> value, Predicate<T> done) throws InterruptedException {
        for (int i = 0; i < 400 && (value.get() == null || !done.test(value.get())); i++) {
            // Runs the tasks queued on Robolectric's paused main looper. Without this, values
            // delivered there never arrive.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return value.get();
    }

    private static List<String> codes(ARKMySubscriptionsViewModel model, int sortType, int sortDir) throws InterruptedException {
        model.getARKSubscriptionsList(); // created before the request so the old value can be told apart
        ARKSubscriptionsList.Data before = model.getARKSubscriptionsList().getValue();
        model.getSubscription("u1", sortType, sortDir);
        // The check compares references, so any newly delivered Data counts, even one with equal
        // contents. await has already excluded null.
        ARKSubscriptionsList.Data data = await(() -> model.getARKSubscriptionsList().getValue(), d -> d != before);
        List<String> codes = new ArrayList<>();
        for (ARKSubscriptionsList.ArkUserSubscribeVo vo : data.getArkUserSubscribeVos()) codes.add(vo.getStockCode());
        return codes;
    }

    @Test
    public void subscribeListSortedAndCancel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.baseApplication = app;
        BaseApplication.baseContext = app;
        BaseApplication.context_language = app;
        // A global setting, so it must be in place before any response is parsed.
        NetConfig.INSTANCE.setConverter(new GsonConverter());
        // Port 0 lets the server pick a free port. The try block closes the server after the test.
        try (CloudServer server = new CloudServer(0, Path.of("stubs/cloud-server/us13f.tsv"))) {
            app.getSharedPreferences("ips_prefernce", Context.MODE_PRIVATE).edit()
                    .putString(ServerManager.Cloud_Service, "http://127.0.0.1:" + server.getPort()).commit();
            ARKMySubscriptionsViewModel model = new ARKMySubscriptionsViewModel();
            String[] stocks = {"ROKU", "TSLA", "COIN"};
            for (int i = 0; i < stocks.length; i++) {
                // An effectively final copy of i for the lambda below. Each subscribe uses its own
                // position, so the wait matches this call's result and not the previous one.
                int row = i;
                model.changeSubscribe(stocks[i], 1, "u1", row);
                SubscriptionsResult result = await(() -> model.getSubscriptionsResult().getValue(), r -> r.getItemPositon() == row);
                assertEquals(200, result.getRetCode());
            }
            // ARK's value share, largest first; then shares held, smallest first
            assertEquals(List.of("TSLA", "COIN", "ROKU"), codes(model, model.getPROPORTION_SORTTYPE_DOWN(), model.getHK_SORT_TYPE_DESC()));
            assertEquals(List.of("TSLA", "COIN", "ROKU"), codes(model, model.getNUMBER_SORTTYPE_DOWN(), model.getHK_SORT_TYPE_ASC()));

            // Position 9 lies outside 0 to 2, so the last subscribe result (position 2) cannot
            // satisfy this wait.
            model.changeSubscribe("COIN", 0, "u1", 9);
            await(() -> model.getSubscriptionsResult().getValue(), r -> r.getItemPositon() == 9);
            assertEquals(List.of("ROKU", "TSLA"), codes(model, model.getNUMBER_SORTTYPE_DOWN(), model.getHK_SORT_TYPE_DESC()));
        }
    }
}
