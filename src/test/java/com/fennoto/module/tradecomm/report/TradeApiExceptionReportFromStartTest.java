/*
 * Starts the app from its launcher and signs in on the trade tab, then checks which failed trade
 * calls are posted as reports to a local HTTP listener. The report switch and the webhook address
 * are read through BaseApplication.baseContext. The test therefore swaps in a context whose
 * Resources turn the switch on and point the address at a ServerSocket, and it puts the original
 * context back in finally. A wrong password must leave the socket without a connection until its
 * timeout. An order for 150 shares must produce exactly one POST whose body holds the error code,
 * the call name and the account.
 */
package com.fennoto.module.tradecomm.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.dataservice.socket.request.PlaceOrderRequestParams;
import com.fennoto.module.tradebase.TradeFragment;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;
import com.velverio.market.module.base.ui.MainTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.AccountSession;
import unnamed.ApiClient;

/**
 * From the app's start: the trade calls' answers go to TradeApiExceptionReporter. With reports
 * turned on for this test only (the robot webhook on a local socket), a wrong trade password (a code
 * the filters leave out) posts nothing, and an order the stand-in refuses for its lot size posts one
 * report with the call, its code and the account.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class TradeApiExceptionReportFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void aRefusedOrderIsReportedAndAWrongPasswordIsNot() throws Exception {
        // An empty trade session makes the tab start signed out, so the first click goes through
        // the sign-in call.
        AccountSession.getInstance().tradeSession = "";
        ApiClient.getInstance().api = null; // as the app starts: the trade tab connects to its setting
        MainTabActivity main = (MainTabActivity) AppLauncher.startLauncher();
        main.selectTab(MainTabActivity.TAB_TRADE);
        TradeFragment tab = (TradeFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabActivity.TAB_TRADE);
        Context app = BaseApplication.baseContext;
        // the runs' settings leave reports off
        assertFalse(app.getResources().getBoolean(R.bool.isNeedSendToDingTalk));

        // Port 0 lets the system pick a free port, which is read back for the webhook. The 1.5 s
        // timeout makes accept throw SocketTimeoutException when nothing connects, and that is how
        // the test detects that no report was sent.
        try (ServerSocket robot = new ServerSocket(0)) {
            robot.setSoTimeout(1500);
            String webhook = "http://127.0.0.1:" + robot.getLocalPort() + "/robot/send?access_token=local";
            Resources base = app.getResources();
            // This Resources shares the app's assets, display metrics and configuration. It
            // answers true for the report switch and returns the local address for the webhook
            // string; every other id falls through to the original values.
            Resources on = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public boolean getBoolean(int id) {
                    return id == R.bool.isNeedSendToDingTalk || super.getBoolean(id);
                }

                @Override
                public String getString(int id) {
                    return id == R.string.dingtalkurlbroker ? webhook : super.getString(id);
                }
            };
            // Reports read their resources through this static field, so the wrapper has to be in
            // place before the calls under test run.
            BaseApplication.baseContext = new ContextWrapper(app) {
                @Override
                public Resources getResources() {
                    return on;
                }
            };
            try {
                tab.accountInput.setText("8002");
                tab.passwordInput.setText("wrong");
                // The login panel's third child is clicked to sign in; the message text filling in
                // shows that the call has been answered.
                tab.loginPanel.getChildAt(2).performClick();
                AppLauncher.waitFor(() -> tab.message.getText().length() > 0);
                assertEquals("wrong account or trade password", tab.message.getText().toString());
                // Reaching fail means a connection arrived within 1.5 s; the catch below is the
                // passing path.
                try (Socket posted = robot.accept()) {
                    fail("a wrong password was reported");
                } catch (SocketTimeoutException expected) {
                    // TSCI codes are reported only when listed
                }

                tab.passwordInput.setText("pass8002");
                tab.loginPanel.getChildAt(2).performClick();
                AppLauncher.waitFor(() -> tab.assetsPanel.getVisibility() == View.VISIBLE);
                PlaceOrderRequestParams order = new PlaceOrderRequestParams();
                order.market = "HK";
                order.stock_code = "00700";
                order.order_side = "B";
                order.price = "370";
                order.qty = "150";
                // 150 shares is not a whole number of 100-share lots, so the order comes back as
                // E_LOT, and this is the answer that must be posted.
                assertEquals("E_LOT", ApiClient.getInstance().placeOrder(order).result);
                try (Socket posted = robot.accept()) {
                    InputStream in = posted.getInputStream();
                    StringBuilder head = new StringBuilder();
                    // Reads the request head one byte at a time until the blank line that ends
                    // HTTP headers, which leaves the body unread in the stream.
                    while (!head.toString().endsWith("\r\n\r\n")) {
                        head.append((char) in.read());
                    }
                    Matcher length = Pattern.compile("(?i)content-length: *(\\d+)").matcher(head);
                    assertTrue(head.toString(), head.toString().startsWith("POST /robot/send?access_token=local ") && length.find());
                    // The body is read to exactly Content-Length bytes, because the connection
                    // stays open for the reply written on the next line.
                    String report = new String(in.readNBytes(Integer.parseInt(length.group(1))), StandardCharsets.UTF_8);
                    // A minimal 200 reply with an empty body lets the posting side complete its
                    // request.
                    posted.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    assertTrue(report, report.contains("E_LOT") && report.contains("<place_order_request>") && report.contains("8002"));
                }
            } finally {
                // Restores the original context so that later code reads the real settings, even
                // when an assertion above fails.
                BaseApplication.baseContext = app;
            }
        }
    }
}
