package com.fennoto.module.tradebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.tradecomm.bean.market.TradeServerInfo;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.tradeserver.TradeServer;
import unnamed.AccountSession;
import unnamed.ApiClient;
import unnamed.AppRouter;
import unnamed.Router;

/**
 * J61 on the trade tab: the fragment on /trade/main asks for the trade password, refuses a wrong
 * one, then shows the account's cash and holdings from the broker stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TradeFragmentTest {
    TradeServer server;

    @After
    public void stop() throws Exception {
        ApiClient.getInstance().api.disconnect();
        server.close();
    }

    @Test
    public void tradeTabSignsInAndShowsAssets() throws Exception {
        server = new TradeServer(0, Path.of("stubs/trade-server"), Path.of("src/test/resources/unnamed/cmsp_rsa_private.b64"));
        ApiClient.getInstance().setServer(new TradeServerInfo("stand-in", "127.0.0.1", server.getPort()));
        AccountSession.getInstance().tradeSession = "";
        AppRouter.init(RuntimeEnvironment.getApplication());
        // as BaseRouteConfig.getTradeFragment asks for it
        Fragment fragment = (Fragment) Router.getInstance().route("/trade/main").withInt("who", 9999).withInt("what", 0).navigation();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TradeFragment tab = (TradeFragment) fragment;
        assertEquals(View.VISIBLE, tab.loginPanel.getVisibility());
        assertEquals(View.GONE, tab.assetsPanel.getVisibility());

        tab.accountInput.setText("8001");
        tab.passwordInput.setText("wrong");
        tab.loginPanel.getChildAt(2).performClick();
        waitFor(() -> tab.message.getText().length() > 0);
        assertEquals("wrong account or trade password", tab.message.getText().toString());
        assertEquals(View.VISIBLE, tab.loginPanel.getVisibility());

        tab.passwordInput.setText("pass8001");
        tab.loginPanel.getChildAt(2).performClick();
        waitFor(() -> tab.holdingsList.getChildCount() > 0);
        assertEquals(View.VISIBLE, tab.assetsPanel.getVisibility());
        assertTrue(tab.cashText.getText().toString(), tab.cashText.getText().toString().contains("HKD 200,000.00"));
        assertEquals("00700 Tencent  500  190,100.00", ((TextView) tab.holdingsList.getChildAt(0)).getText().toString());
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
