/*
 * Checks InstitutionViewModel against a local CloudServer fed from a TSV file: first the list of
 * 13F holding dates, then the institutions of one date sorted by the change in value. Setup
 * matches the news flash test, with the BaseApplication static context fields, the Gson converter
 * and the server's port under the cloud API preference key. Each request is followed by await,
 * which pumps the main looper until the LiveData it watches holds a value.
 */
package com.ixnelia.quotes.institution.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.drake.net.NetConfig;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.http.net.converter.GsonConverter;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.quotes.institution.entity.InstitutionDetailListEntity;
import com.ixnelia.quotes.institution.entity.InstitutionRequestState;
import com.ixnelia.quotes.institution.utils.InstitutionConstant;
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubs.cloudserver.CloudServer;

/** 13F holding dates and the institutions of a date, sorted by value change, from the cloud API. */
@RunWith(RobolectricTestRunner.class)
public class InstitutionViewModelTest {

    /**
     * Polls up to 400 times, idling the main looper and then sleeping 25 ms, so it waits about ten
     * seconds at most. It returns whatever value is present, which is null if nothing arrived.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 400 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return data.getValue();
    }

    @Test
    public void holdDatesAndInstitutionsOfADate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.baseApplication = app;
        BaseApplication.baseContext = app;
        BaseApplication.context_language = app;
        NetConfig.INSTANCE.setConverter(new GsonConverter());
        try (CloudServer server = new CloudServer(0, Path.of("stubs/cloud-server/us13f.tsv"))) {
            app.getSharedPreferences("ips_prefernce", Context.MODE_PRIVATE).edit()
                    .putString(ServerManager.FLAG_CouldApi_SERVER, "http://127.0.0.1:" + server.getPort()).commit();
            InstitutionViewModel model = new InstitutionViewModel();

            // The hold dates come back newest first.
            model.getInstitutionHoldDateList("", false);
            assertEquals(List.of("2026-09-30", "2026-06-30"), await(model.getHoldDateList()));

            // getAgencyDetailsSortType turns 0 and sortTypeShiZhiChange into the sort key sent
            // with this request for the newer holding date.
            model.getAgencyDetails(false, false, "2026-09-30",
                    InstitutionConstant.INSTANCE.getAgencyDetailsSortType(0, InstitutionConstant.sortTypeShiZhiChange), 1, false, 10);
            // The LiveData carries an InstitutionRequestState, and only its Success case holds the
            // rows.
            InstitutionRequestState state = await(model.getAgencyListLiveData());
            assertTrue(state instanceof InstitutionRequestState.Success);
            ArrayList<IBaseTableViewItemEntity> rows = ((InstitutionRequestState.Success) state).getList();
            List<String> names = new ArrayList<>();
            for (IBaseTableViewItemEntity row : rows) names.add(row.getFirstItemName());
            // value change against 2026-06-30: +155M, +135M, -45M
            assertEquals(List.of("North Quay Advisors", "Ridgeway Capital", "Harbor Lane Partners"), names);
            // Rows are typed as the table interface, so the first one is cast to its entity class
            // to read its count and dates.
            InstitutionDetailListEntity first = (InstitutionDetailListEntity) rows.get(0);
            assertEquals("2", first.getNumberTotal());
            // The shown date uses slashes where the requested date used dashes.
            assertEquals("2026/09/30", first.getShowDate());
            // the scrolling US table: value, change, count, date, disclosure date
            assertEquals(5, first.getChildItemList().size());
        }
    }
}
