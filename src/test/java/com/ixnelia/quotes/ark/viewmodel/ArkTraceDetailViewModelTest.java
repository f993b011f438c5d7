package com.ixnelia.quotes.ark.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.quotes.ark.bean.GetArkStockFund;
import com.ixnelia.quotes.ark.bean.GetArkStockTrace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubs.cloudserver.CloudServer;

/** J40: the ARK funds trading a stock and their trades in it per day, through the ARK tracking service. */
@RunWith(RobolectricTestRunner.class)
public class ArkTraceDetailViewModelTest {

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 400 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return data.getValue();
    }

    @Test
    public void fundsAndDailyTradesOfAStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.baseApplication = app;
        BaseApplication.baseContext = app;
        BaseApplication.context_language = app;
        try (CloudServer server = new CloudServer(0, Path.of("stubs/cloud-server/us13f.tsv"))) {
            app.getSharedPreferences("ips_prefernce", Context.MODE_PRIVATE).edit()
                    .putString(ServerManager.Cloud_Service, "http://127.0.0.1:" + server.getPort()).commit();
            ArkTraceDetailViewModel model = new ArkTraceDetailViewModel();

            model.getArkFundList("TSLA");
            GetArkStockFund funds = await(model.getArkStockFundLiveData());
            assertNotNull(funds);
            List<String> names = new ArrayList<>();
            for (GetArkStockFund.DataBean f : funds.data) names.add(f.fund);
            assertEquals(List.of("ARKK", "ARKW"), names);

            model.getHttpDataArk("", "TSLA", 1, 10, 1);
            GetArkStockTrace trace = await(model.getArkStockTracetLiveData());
            assertNotNull(trace);
            List<String> dates = new ArrayList<>();
            for (GetArkStockTrace.DataBean row : trace.data.stockTraceDataVos) dates.add(row.date);
            assertEquals(List.of("2026-12-15", "2026-12-10", "2026-12-09", "2026-12-03"), dates);
            GetArkStockTrace.DataBean first = trace.data.stockTraceDataVos.get(3);
            // both funds bought on 2026-12-03; ARK held 2310000 after the three sales since
            assertEquals("50000", first.buyShare);
            assertEquals("2", first.buyNum);
            assertEquals("2414000", first.arkShare);
        }
    }
}
