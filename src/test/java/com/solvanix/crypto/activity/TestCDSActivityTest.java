/*
 * Launches the app through AppLauncher under the StandIns rule, opens TestCDSActivity through its
 * companion intentMe, and checks that the eight buttons are shown whole within the window, with
 * their words in order. It then clicks the quotes button and polls the view model's LiveData until
 * a list arrives. It checks two entries, the first named Bitcoin and priced near a fixture close
 * chosen by the current server type. closeCds closes the shared socket after the test.
 */
package com.solvanix.crypto.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.solvanix.crypto.R;
import com.solvanix.crypto.core.base.CDSConstant;
import com.solvanix.crypto.core.reponse.CryptoPriceBean;
import com.solvanix.crypto.core.socket.CDSSocketClientManager;
import com.velverio.market.AppLauncher;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class TestCDSActivityTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @After
    public void closeCds() {
        CDSSocketClientManager.INSTANCE.closeSocket();
    }

    /**
     * The CDS test screen, opened from the app, shows each button with its word, all on the screen; the quote
     * button gets the names and prices of the CDS stand-in of the settings.
     */
    @Test
    public void buttonsShowTheirWordsAndQuotesComeFromTheServer() throws Exception {
        Activity main = AppLauncher.startLauncher();
        // a test before may have left the shared socket on a server it closed
        CDSSocketClientManager.INSTANCE.closeSocket();
        TestCDSActivity.Companion.intentMe(main);
        // The intent from intentMe is recorded, not launched; it is taken here and used to build
        // the activity.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TestCDSActivity activity = Robolectric.buildActivity(TestCDSActivity.class, started).setup().get();
        List<String> words = new ArrayList<>();
        // The decor view's height is the window's; a button whose window y plus height exceeds it
        // is cut off at the bottom.
        int screen = activity.getWindow().getDecorView().getHeight();
        for (int id : new int[]{R.id.b, R.id.c, R.id.e, R.id.f, R.id.g, R.id.h, R.id.i, R.id.j}) {
            Button button = activity.findViewById(id);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            // The button's text leads the failure message, so the failure names which button is
            // hidden, zero-height or past the bottom.
            assertTrue(button.getText() + " off the screen", button.isShown() && button.getHeight() > 0 && at[1] + button.getHeight() <= screen);
            words.add(button.getText().toString());
        }
        assertEquals(List.of("Connect", "Close socket", "Quotes", "Subscribe first", "Subscribe second",
                "Unsubscribe first", "Subscribe both", "Cached symbols"), words);

        activity.findViewById(R.id.e).performClick();
        List<CryptoPriceBean.Info> quotes = null;
        // getValue stays null until the view model posts the quotes; up to 100 waits of 50 ms,
        // idling the main looper each time.
        for (int i = 0; i < 100 && quotes == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            quotes = activity.getMViewModel().getEtfConnectListData_2().getValue();
        }
        assertTrue(quotes != null);
        assertEquals(2, quotes.size());
        assertEquals("Bitcoin", quotes.get(0).getF1());
        // the price of 24 hours ago in stubs/cds-server/symbols.tsv, moved by at most 3%
        double close = CDSConstant.INSTANCE.getCDS_Current_Server_Type() == CDSConstant.CDS_Server_Binance ? 43210 : 43250;
        // The allowance is 3% plus 0.01 for rounding: with a close of 43250 the price passes
        // anywhere within 43250 ± 1297.51.
        assertTrue(Math.abs(Double.parseDouble(quotes.get(0).getF8()) - close) <= close * 0.03 + 0.01);
    }
}
