/*
 * Builds PersonJYBHeadActivity under Robolectric's default application after setting the
 * BaseApplication statics and the Net library's Gson converter. An InfoFlowServer serves
 * infoflow.tsv, and its URL is written into the member-service preference that the page's request
 * reads. The test polls until the RecyclerView has items, then checks the flattened list of titles
 * and pictures and that the multi-state view is hidden.
 */
package com.ixnelia.personalandmessage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.BRVKt;
import com.drake.net.NetConfig;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.http.net.converter.GsonConverter;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.example.personalandmessage.R;
import com.ixnelia.personalandmessage.bean.PersonJYBHeadEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

import stubs.cloudserver.InfoFlowServer;

/** The avatar page lists the member host's avatar series, each title over its pictures. */
@RunWith(RobolectricTestRunner.class)
public class PersonJYBHeadActivityTest {

    @Test
    public void avatarSeriesOfTheMemberHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No application class is configured for this test, so these statics are filled in by hand
        // before any page code reads them.
        BaseApplication.baseApplication = app;
        BaseApplication.baseContext = app;
        BaseApplication.context_language = app;
        // The converter is set on the global NetConfig, so it has to be in place before the page
        // sends its request.
        NetConfig.INSTANCE.setConverter(new GsonConverter());
        // The try-with-resources closes the server once the assertions are done, pass or fail.
        try (InfoFlowServer server = new InfoFlowServer(0, Path.of("stubs/cloud-server/infoflow.tsv"))) {
            // commit() writes synchronously, so the URL is stored before the page is built and
            // reads it.
            app.getSharedPreferences("ips_prefernce", Context.MODE_PRIVATE).edit()
                    .putString(ServerManager.Member_Service, "http://127.0.0.1:" + server.getPort() + "/member").commit();
            PersonJYBHeadActivity page = Robolectric.buildActivity(PersonJYBHeadActivity.class).setup().get();
            RecyclerView list = page.mBinding.recyclerView;
            // Waits at most 200 rounds: each round runs what is queued on the main looper, then
            // sleeps 25 ms.
            for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            // four series: 2 + 3 + 1 + 2 pictures, each under its title
            assertEquals(12, list.getAdapter().getItemCount());
            // The view type is the layout resource id. Position 3 is the second title: 0 is the
            // first title and 1 to 2 are its two pictures.
            assertEquals(R.layout.item_jyb_hade_group_title_layout, list.getAdapter().getItemViewType(3));
            assertEquals("Half body", BRVKt.getBindingAdapter(list).<PersonJYBHeadEntity>getModel(3).getTitleName());
            // The multi-state view is expected to be hidden once the data has loaded.
            assertEquals(View.GONE, page.mBinding.mMultiStateView.getVisibility());
        }
    }
}
