/*
 * Drives InstitutionNewsFlashViewModel against a local CloudServer that serves rows from a TSV
 * file, then checks the news flash list that the view model publishes. Setup fills
 * BaseApplication's static context fields, sets the Gson converter on NetConfig and writes the
 * server's port under the cloud API preference key, so the view model's request reaches the local
 * server. The test pumps the main looper until the LiveData holds a value and checks the order and
 * the sentence text. It then hands formatNewsFlashData a hand-built entry directly, with no
 * network involved.
 */
package com.ixnelia.quotes.institution.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.drake.net.NetConfig;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.http.net.converter.GsonConverter;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.institution.entity.InstitutionNewsFlashResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubs.cloudserver.CloudServer;

/** The star institutions' latest 13F disclosures, newest first, each told as one sentence. */
@RunWith(RobolectricTestRunner.class)
public class InstitutionNewsFlashViewModelTest {

    @Test
    public void starInstitutionsDisclosuresNewestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The view model reads these static fields for its context and resources, so they must be
        // set before any request is made.
        BaseApplication.baseApplication = app;
        BaseApplication.baseContext = app;
        BaseApplication.context_language = app;
        NetConfig.INSTANCE.setConverter(new GsonConverter());
        // Port 0 lets the server pick a free port, which getPort reads back, and
        // try-with-resources closes the server even when an assertion fails.
        try (CloudServer server = new CloudServer(0, Path.of("stubs/cloud-server/us13f.tsv"))) {
            // commit writes synchronously, unlike apply, so the URL is stored before the view
            // model is created below.
            app.getSharedPreferences("ips_prefernce", Context.MODE_PRIVATE).edit()
                    .putString(ServerManager.FLAG_CouldApi_SERVER, "http://127.0.0.1:" + server.getPort()).commit();
            InstitutionNewsFlashViewModel model = new InstitutionNewsFlashViewModel();
            // The request runs asynchronously, and its result is posted back through the main
            // looper.
            model.getNewsFlashList(1, 2, 1);
            // Up to 400 rounds of looper idle plus a 25 ms sleep, about ten seconds, ending as
            // soon as the LiveData holds a value.
            for (int i = 0; i < 400 && model.getInstitutionNewsFlashData().getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            List<String> names = new ArrayList<>();
            for (InstitutionNewsFlashResponse.NewsFlashData f : model.getInstitutionNewsFlashData().getValue()) names.add(f.getInstitutionName());
            // disclosed 2026-11-13 and 2026-11-12; Harbor Lane is no star institution
            assertEquals(List.of("Ridgeway Capital", "North Quay Advisors"), names);
            String first = model.getInstitutionNewsFlashData().getValue().get(0).getFormatResult();
            // against 2026-06-30: AAPL added, NVDA reduced, TSLA opened (the English text is written out by the code)
            if (BaseConfig.isEn()) {
                assertTrue(first, first.contains("Ridgeway Capital") && first.contains("Q3 of 2026")
                        && first.contains("an increase of 1 positions") && first.contains("a decrease of 1 positions")
                        && first.contains("1 positions opened"));
            } else {
                assertTrue(first, first.contains("Ridgeway Capital") && first.contains("2026 Q3")
                        && first.contains(app.getString(R.string.zengchi) + "1") && first.contains(app.getString(R.string.jianchi) + "1")
                        && first.contains(app.getString(R.string.ark_jc) + "1"));
            }

            // a first disclosure has no change against a previous quarter: no empty change block
            ArrayList<InstitutionNewsFlashResponse.NewsFlashData> firstOnly = new ArrayList<>(List.of(new InstitutionNewsFlashResponse.NewsFlashData(
                    "1003", "Harbor Lane Partners", "2026-11-12", 2026, 3, "255000000", "", "", new ArrayList<>(), new ArrayList<>())));
            // formatNewsFlashData writes its sentence back into each entry of the list it is
            // given, which getFormatResult then reads.
            model.formatNewsFlashData(firstOnly);
            String text = firstOnly.get(0).getFormatResult();
            // With both change lists empty, no bold tag may appear, so no change block was built.
            assertTrue(text, text.contains("Harbor Lane Partners") && !text.contains("<b>"));
        }
    }
}
