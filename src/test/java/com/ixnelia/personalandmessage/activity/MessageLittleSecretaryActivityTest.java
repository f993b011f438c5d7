package com.ixnelia.personalandmessage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.evdevan.comm.event.LoginSuccessEvent;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.example.personalandmessage.R;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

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
 * J51 assistant messages: for a signed-in user with the AI-IPO service, a kind of the assistant's page lists
 * that kind's messages of the back end; without the service the page opens no message list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class MessageLittleSecretaryActivityTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @After
    public void signOut() {
        JYB_User.getInstance(RuntimeEnvironment.getApplication()).clear(false, false);
        EventBus.getDefault().removeStickyEvent(LoginSuccessEvent.class);
    }

    @Test
    public void newStockCommentsOfTheBackEndForAnAipoMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.startLauncher();
        BaseRouteConfig.startLoginActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((TextView) login.findViewById(R.id.et_login_account)).setText("demo");
        ((TextView) login.findViewById(R.id.et_login_password)).setText("demo123");
        login.findViewById(R.id.btn_login).performClick();
        for (int i = 0; i < 200 && !AccountUtils.isLogin(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(AccountUtils.isLogin());

        MessageLittleSecretaryActivity page = Robolectric.buildActivity(MessageLittleSecretaryActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        page.binding.rlXingudianping.performClick();
        assertNull("a user without the AI-IPO service got the message list", shadowOf(app).getNextStartedActivity());

        // the member's AI-IPO service, as the member host grants it
        JYB_User.getInstance(app).setBoolean(JYB_User.isAipoVip, true);
        page.binding.rlXingudianping.performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PersonalPushListActivity.class.getName(), started.getComponent().getClassName());
        PersonalPushListActivity list = Robolectric.buildActivity(PersonalPushListActivity.class, started).setup().get();
        for (int i = 0; i < 200 && list.messages.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // push_messages.tsv: the two new-stock comments, newest first
        assertEquals(2, list.messages.size());
        assertEquals("Harbour Logistics opens for subscription", list.messages.get(0).getTitle());
    }
}
