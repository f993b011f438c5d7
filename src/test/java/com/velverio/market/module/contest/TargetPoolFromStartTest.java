package com.velverio.market.module.contest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evdevan.comm.utils.DialogUtilsFromStartTest;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;
import com.velverio.market.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: after registering on the home contest card, the dialog's "View stock
 * pool" opens /match/targetpool with that contest's pool from the main back end.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class TargetPoolFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void viewStockPoolOpensThatContestsPool() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.startLauncher();
        AppLauncher.signIn("demo", "demo123");
        // The shared helper registers and returns the dialog; the button with the tv_cancel id is
        // the one labelled "View stock pool".
        DialogUtilsFromStartTest.registerOnTheContestCard(main).findViewById(com.evdevan.comm.R.id.tv_cancel).performClick();
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TargetPoolWebActivity.class.getName(), routed.getComponent().getClassName());

        // The page is built from the recorded intent, since Robolectric does not launch it.
        Activity page = Robolectric.buildActivity(TargetPoolWebActivity.class, routed).setup().get();
        ListView pool = page.findViewById(R.id.lv_pool);
        // The adapter is set only after the pool arrives, so the test waits for it before
        // counting.
        AppLauncher.waitFor(() -> pool.getAdapter() != null);
        assertEquals("Spring HK Stock Contest", ((TextView) page.findViewById(R.id.tv_pool_title)).getText().toString());
        assertEquals("Trade only these Hong Kong blue chips", ((TextView) page.findViewById(R.id.tv_pool_desc)).getText().toString());
        assertEquals(2, pool.getAdapter().getCount());
        // Each entry reads as the code, two spaces, then the name.
        assertEquals("00700.HK  Tencent", pool.getAdapter().getItem(0));
    }
}
