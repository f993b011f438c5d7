/*
 * Checks that the flutter route's HK selling call launches FlutterMainActivity with route name
 * hkSellingModule and the sign-all flag set, then builds that activity and calls its method
 * channel directly through the engine's Dart executor. Answer records each reply. The test
 * compares the server map returned for ServerMethod_Init with ServerManager's getters, and checks
 * that an unknown method name ends in notImplemented.
 */
package com.ixnelia.module_flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.moduleconfig.IFlutterRouter;
import com.evdevan.comm.utils.shareprefe.ServerManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The HK selling Flutter screen opened through the flutter route; its channel answers from the app's settings. */
@RunWith(RobolectricTestRunner.class)
public class FlutterChannelTest {

    /**
     * Records how the channel answered: success stores the result in value, notImplemented sets
     * the flag, and error changes nothing, so an error reply leaves both fields at their defaults.
     */
    private static class Answer implements MethodChannel.Result {
        Object value;
        boolean notImplemented;

        @Override
        public void success(Object result) {
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
        }
    }

    @Test
    public void sellingScreenGetsItsRouteAndTheChannelAnswersTheServers() {
        Application app = RuntimeEnvironment.getApplication();
        // The shared static context is pointed at the Robolectric application before the route or
        // the screen is created.
        BaseApplication.baseContext = app;
        IFlutterRouter router = new FlutterRoute();
        // The launch is only recorded by Robolectric, not run, so the next line takes the intent
        // from the application's shadow.
        router.FlutterHKSellingActivityIntentMe(app, true, false);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FlutterMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("hkSellingModule", started.getStringExtra(FlutterMainActivity.KEY_ROUTE));
        assertTrue(started.getBooleanExtra(FlutterMainActivity.KEY_SIGN_ALL, false));

        // setup() drives the activity through create, start and resume with the routed intent,
        // which is what gives it a Flutter engine to call below.
        FlutterMainActivity screen = Robolectric.buildActivity(FlutterMainActivity.class, started).setup().get();
        Answer servers = new Answer();
        // The assertions read servers.value straight after this call, so they rely on the reply
        // arriving before invokeMethod returns.
        screen.getFlutterEngine().getDartExecutor().invokeMethod(FlutterChannel.C_NAME,
                new MethodCall(FlutterChannel.ServerMethod_Init, null), servers);
        // If no success reply came, value is null and the map lookups below throw instead of
        // failing an assertion.
        Map<?, ?> map = (Map<?, ?>) servers.value;
        assertEquals(ServerManager.getInstance().getJYBServer(), map.get("JYB_Main_Server"));
        assertEquals(ServerManager.getInstance().getCouldApiServer(), map.get("Cloud_Api_Server"));
        assertEquals(ServerManager.getInstance().getFinalCouldH5Server(), map.get("CloudH5_Api_Server"));

        // A method the app does not know is reported as such to the Dart side.
        Answer unknown = new Answer();
        // This name is not one of FlutterChannel's methods.
        screen.getFlutterEngine().getDartExecutor().invokeMethod(FlutterChannel.C_NAME,
                new MethodCall("TradeBook.Flutter.Engine.Utils.Channel.Nothing", null), unknown);
        assertTrue(unknown.notImplemented);
    }
}
