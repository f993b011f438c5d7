/*
 * Binds the second stock-analysis adapter for a stock and waits for its fund-holding block to
 * fill. It then checks the fund names and the latest trades. The adapter starts its load when
 * bound, so the test creates and binds one holder and then polls the block's two child views until
 * both have content.
 */
package com.ixnelia.quotes.stock.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.R;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: a US stock's analysis block names the ARK funds holding it and ARK's
 * latest trades in it from the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class StrockAnalysisAdapter2FromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void showsArkFundsAndTrades() throws Exception {
        Activity main = AppLauncher.startLauncher();
        // The adapter takes only the stock code, so whatever it shows comes from its own request.
        StrockAnalysisAdapter2 adapter = new StrockAnalysisAdapter2("TSLA");
        StrockAnalysisAdapter2.mGuessResultViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), 0);
        // Binding is what triggers the load. Before it, the fund text and trade list stay empty.
        adapter.onBindViewHolder(holder, 0);
        // The block is the first child of the rl_ark layout: child 0 is the fund-name text and
        // child 1 is the trade list.
        LinearLayout block = (LinearLayout) ((RelativeLayout) holder.itemView.findViewById(R.id.rl_ark)).getChildAt(0);
        TextView funds = (TextView) block.getChildAt(0);
        LinearLayout trades = (LinearLayout) block.getChildAt(1);
        // Up to 300 passes of 20 ms, about 6 seconds, stopping once the fund text is non-empty and
        // at least one trade row exists.
        for (int i = 0; i < 300 && (funds.getText().length() == 0 || trades.getChildCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("ARKK, ARKW", funds.getText().toString());
        assertTrue(trades.getChildCount() > 0);
        // Trade row 0 is checked only by its leading year-month prefix, so any day in that month
        // passes.
        assertTrue(((TextView) trades.getChildAt(0)).getText().toString().startsWith("2026-12-"));
    }
}
