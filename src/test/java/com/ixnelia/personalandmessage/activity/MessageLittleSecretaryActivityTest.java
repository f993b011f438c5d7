package com.ixnelia.personalandmessage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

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

    @Test
    public void newStockCommentsOfTheBackEndForAnAipoMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.startLauncher();
        AppLauncher.signIn("demo", "demo123");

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
