package com.evdevan.comm.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's start makes the crash handler take over uncaught exceptions; it reports only to the robot webhook, and hands the crash on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class CrashHandlerTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void crashIsHandedOnAndNoReportGoesToAnotherHost() throws Exception {
        CrashHandler handler = CrashHandler.Companion.getInstance();
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        AtomicReference<Throwable> previous = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> previous.set(e));
        handler.init(RuntimeEnvironment.getApplication());
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        // the settings of the runs leave reports off
        assertFalse(handler.isDingTalkEnabled());

        try (ServerSocket local = new ServerSocket(0)) {
            local.setSoTimeout(1500);
            handler.setDingTalkEnabled(true);
            handler.setWebhookUrl("http://127.0.0.1:" + local.getLocalPort() + "/robot/send?access_token=local");
            RuntimeException crash = new RuntimeException("boom");
            handler.uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, previous.get());
            Socket posted = null;
            try {
                posted = local.accept();
            } catch (SocketTimeoutException expected) {
                // nothing was sent: only the robot webhook address is posted to
            }
            assertNull(posted);
        }
    }
}
