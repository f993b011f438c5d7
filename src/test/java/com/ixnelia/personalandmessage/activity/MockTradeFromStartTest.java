/*
 * Starts the app through AppLauncher, opens MockTradeActivity with native graphics and takes a
 * screenshot. It finds the switch's label through its labelFor link, checks the label's text and
 * that the label stands apart from the back button and the switch, then taps the switch and reads
 * the stored JPreferences flag.
 */
package com.ixnelia.personalandmessage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.example.personalandmessage.R;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;
import com.velverio.market.ScreenCheck;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The mock-trading page after the app's start: its switch stands beside the words of what it switches. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class MockTradeFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSwitchSaysWhatItSwitches() throws Exception {
        AppLauncher.startLauncher();
        MockTradeActivity page = Robolectric.buildActivity(MockTradeActivity.class).setup().get();
        AppLauncher.screenshot(page, "mock-trade.png");
        // The label is found by its android:labelFor pointing at tb_select, not by where it sits
        // on screen; if no TextView has that link, findFirst().get() throws and the test fails
        // here.
        TextView label = AppLauncher.views(page.getWindow().getDecorView(), TextView.class).stream()
                .filter(v -> v.getLabelFor() == R.id.tb_select).findFirst().get();
        assertEquals("Show mock trading at the top of the trade page", label.getText().toString());
        ScreenCheck.assertApart(page.getWindow().getDecorView(), page.ib_title_left, label, page.tb_select);

        // performClick goes through the toggle's own click handling, so the switch's listener has
        // to store the flag as true.
        page.tb_select.performClick();
        assertTrue(JPreferences.getInstance(page).getBoolean(JPreferences.FLAG_MONI_TRADE_TOP_SHOW, false));
    }
}
