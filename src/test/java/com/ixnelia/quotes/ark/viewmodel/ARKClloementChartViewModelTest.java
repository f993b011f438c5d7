package com.ixnelia.quotes.ark.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.velverio.market.service.market.response.GetArkValueCashInOutNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubs.cloudserver.CloudServer;

/** J40: an ARK fund's money in and out per week, through the ARK tracking service. */
@RunWith(RobolectricTestRunner.class)
public class ARKClloementChartViewModelTest {

    @Test
    public void weeklyMoneyInAndOutOfAFund() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.baseApplication = app;
        BaseApplication.baseContext = app;
        BaseApplication.context_language = app;
        try (CloudServer server = new CloudServer(0, Path.of("stubs/cloud-server/us13f.tsv"))) {
            app.getSharedPreferences("ips_prefernce", Context.MODE_PRIVATE).edit()
                    .putString(ServerManager.Cloud_Service, "http://127.0.0.1:" + server.getPort()).commit();
            ARKClloementChartViewModel model = new ARKClloementChartViewModel();
            model.getHttpData("ARKK", 1, 10, 2);
            for (int i = 0; i < 400 && model.getArkListData().getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            GetArkValueCashInOutNew answer = model.getArkListData().getValue();
            assertNotNull(answer);
            List<String> flows = new ArrayList<>();
            for (GetArkValueCashInOutNew.ArkValueCashInOutVos vo : answer.data.valueCashInOutDataVos) flows.add(vo.tradeDate + " " + vo.cashInOut);
            // the week of 2026-12-14 (to its last day) and the week before
            assertEquals(List.of("2026-12-15 43000000", "2026-12-11 -44000000"), flows);
            assertEquals("-1000000", answer.data.netInOut);
            assertEquals("6240000000", answer.data.totalValue);
        }
    }
}
