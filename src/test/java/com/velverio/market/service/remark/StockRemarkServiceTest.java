/*
 * Starts the launcher with the JUnit rule in place, signs in, loads every remark through
 * StockRemarkService's Kotlin callback and then looks remarks up by stock code. It then clears the
 * user and expects the same lookup to return null, so showing a remark depends on being signed in
 * as well as on the loaded data.
 */
package com.velverio.market.service.remark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.evdevan.comm.bean.StockRemark;
import com.evdevan.comm.utils.StockUnitUtils;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A signed-in user's stock remarks come from the member host's stand-in
 * (/member/remark/getAllRemark) and are kept by stock code; a remark shows only while signed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class StockRemarkServiceTest {
    /**
     * As a JUnit rule it is set up before each test method and torn down after it, around the
     * launcher start.
     */
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void signedInUsersRemarksAreKeptByStock() throws Exception {
        Activity main = AppLauncher.startLauncher();
        AppLauncher.signIn("demo", "demo123");

        List<StockRemark> got = new ArrayList<>();
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        StockRemarkService.INSTANCE.getAllRemark(list -> {
            got.addAll(list);
            return kotlin.Unit.INSTANCE;
        });
        // Waits up to 200 rounds of 20 ms (about 4 s), idling the main looper so the posted
        // callback runs.
        for (int i = 0; i < 200 && got.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, got.size());
        assertEquals("Long-term core holding", StockUnitUtils.INSTANCE.getRemarkValue(main, "E00700").getRemarkName());
        // A code with no remark gives null rather than an empty remark.
        assertNull(StockUnitUtils.INSTANCE.getRemarkValue(main, "NTSLA"));

        // Clearing the user's data makes the lookup for E00700 return null, although the remarks
        // were loaded before.
        com.evdevan.comm.utils.shareprefe.JYB_User.getInstance(main).clear(false, false);
        assertNull(StockUnitUtils.INSTANCE.getRemarkValue(main, "E00700"));
    }
}
