/*
 * Starts the app, registers this test on the default EventBus, and calls brokerLogin with no
 * independent account and the union flag set to true. It then polls until a BrokerAccountEvent
 * arrives and checks that the stored broker_is_union flag ends up false.
 */
package com.evdevan.comm.service.account.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.evdevan.comm.event.BrokerAccountEvent;
import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The broker account login of the quote service, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class BrokerLoginLogicTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /**
     * Written by the subscriber when EventBus delivers the event; the poll loop below reads it.
     */
    private BrokerAccountEvent answer;

    @Subscribe
    public void onAnswer(BrokerAccountEvent event) {
        answer = event;
    }

    /** A union login without an independent account goes out as a plain one and is answered. */
    @Test
    public void unionLoginWithoutIndependentAccountIsAnswered() throws Exception {
        Activity main = AppLauncher.startLauncher();
        // Registration must come before brokerLogin, or an answer posted quickly would be missed.
        EventBus.getDefault().register(this);
        BrokerLoginLogic_Impl.getInstance(main).brokerLogin("80012345", "cms", null, true);
        // Polls up to 200 times at 20 ms (about 4 s), idling the main looper so callbacks posted
        // there run.
        for (int i = 0; i < 200 && answer == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Unregisters before the asserts, so a failing assertion leaves no subscriber on the
        // shared default bus.
        EventBus.getDefault().unregister(this);
        assertNotNull(answer);
        // The default passed here is true, so false means the login stored the flag as false
        // rather than leaving it unset.
        assertFalse(JYB_User.getInstance(main).getBoolean("broker_is_union", true));
    }
}
