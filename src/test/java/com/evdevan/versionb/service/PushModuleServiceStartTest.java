/*
 * Starts the app under the StandIns rule and waits for the device to appear, with its tags set, on
 * the PushServer among the rule's servers. Messages are then fed straight into PushModuleService,
 * got from the router. The test then checks the stored list, the posted notifications and the page
 * that a notification opens, in that order.
 */
package com.evdevan.versionb.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevan.comm.db.database.AppKVConfig;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.versionb.ui.PushMessageDetailActivity;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;
import com.velverio.market.R;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import stubs.jybserver.PushServer;
import unnamed.Router;

/**
 * Push from the app's start: the device registers with the push host, its alias and tags are bound
 * two seconds later; a message that arrives is kept in the stored list and its notification opens
 * the message's page.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class PushModuleServiceStartTest {

    @Rule
    public AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void deviceRegistersBindsItsTagsAndAMessageOpensItsPage() throws Exception {
        // findFirst().get() throws if the rule holds no PushServer.
        PushServer push = (PushServer) Arrays.stream(standIns.servers).filter(s -> s instanceof PushServer).findFirst().get();
        Application app = RuntimeEnvironment.getApplication();
        // Each pass sleeps 50 ms of real time and advances the main looper by 50 ms. Up to 100
        // passes allows about 5 s of each, and 40 passes cover a post delayed by two seconds. The
        // loop stops as soon as the first device has tags.
        for (int i = 0; i < 100 && (push.devices().isEmpty() || push.devices().get(0).tags.isEmpty()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(1, push.devices().size());
        PushServer.Device device = push.devices().get(0);
        assertEquals("", device.alias);
        // Tag order is checked: the language first, then the broker_key string.
        assertEquals(Arrays.asList("en", app.getString(R.string.broker_key)), device.tags);

        PushModuleService service = (PushModuleService) Router.getProvider(BaseRouteConfig.Route_Service_Pushmodule);
        service.onMessageArrived("m1", "IPO result", "You were allotted 1 lot", "2026-12-16 09:30");
        service.onMessageArrived("m2", "Price alert", "00700 rose 5%", "2026-12-16 10:00");
        // The repeated m1 is not stored again: the list keeps each id once, in the order of
        // arrival.
        service.onMessageArrived("m1", "IPO result", "You were allotted 1 lot", "2026-12-16 09:30");
        assertEquals(Arrays.asList("m1", "m2"), Arrays.asList(AppKVConfig.INSTANCE.getPushMessageList().stream().map(m -> m.getMsgId()).toArray()));

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Three arrivals leave two notifications, because the repeated m1 adds none.
        assertEquals(2, shown.size());
        Notification alert = shown.stream().filter(n -> "Price alert".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        // The intent saved in the notification's PendingIntent is what a tap would start; the page
        // is built from it to look for the message text.
        Intent open = shadowOf(alert.contentIntent).getSavedIntent();
        assertEquals(PushMessageDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(PushMessageDetailActivity.class, open).setup().get();
        assertNotNull(findText(page.getWindow().getDecorView(), "00700 rose 5%"));
    }

    /**
     * Searches depth-first, parent before children, and returns the first TextView whose text
     * equals the given string, or null when none does. contentEquals compares any CharSequence,
     * styled text included.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
