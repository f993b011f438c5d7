package com.velverio.market.service.remark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evdevan.comm.bean.StockRemark;
import com.evdevan.comm.event.LoginSuccessEvent;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.StockUnitUtils;
import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.example.personalandmessage.R;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.personalandmessage.activity.LoginActivity;
import com.velverio.market.AppLauncher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * J35: a signed-in user's stock remarks come from the member host's stand-in
 * (/member/remark/getAllRemark) and are kept by stock code; a remark shows only while signed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class StockRemarkServiceTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @After
    public void signOut() {
        JYB_User.getInstance(RuntimeEnvironment.getApplication()).clear(false, false);
        EventBus.getDefault().removeStickyEvent(LoginSuccessEvent.class);
    }

    @Test
    public void signedInUsersRemarksAreKeptByStock() throws Exception {
        Activity main = AppLauncher.startLauncher();
        BaseRouteConfig.startLoginActivity();
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, routed).setup().get();
        ((TextView) login.findViewById(R.id.et_login_account)).setText("demo");
        ((TextView) login.findViewById(R.id.et_login_password)).setText("demo123");
        login.findViewById(R.id.btn_login).performClick();
        for (int i = 0; i < 200 && !AccountUtils.isLogin(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(AccountUtils.isLogin());

        List<StockRemark> got = new ArrayList<>();
        StockRemarkService.INSTANCE.getAllRemark(list -> {
            got.addAll(list);
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 200 && got.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, got.size());
        assertEquals("Long-term core holding", StockUnitUtils.INSTANCE.getRemarkValue(main, "E00700").getRemarkName());
        assertNull(StockUnitUtils.INSTANCE.getRemarkValue(main, "NTSLA"));

        signOut();
        assertNull(StockUnitUtils.INSTANCE.getRemarkValue(main, "E00700"));
    }
}
