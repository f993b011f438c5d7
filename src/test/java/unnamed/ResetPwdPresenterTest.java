/*
 * Goes from the trade tab's login panel to the reset page and submits a user id and an address. It
 * then reads the new password from the notice the trade server keeps, and checks that only the new
 * password logs in. Finally it advances the main looper to watch the page's countdown end in
 * finish.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fennoto.module.tradebase.activity.ResetPwdActivity;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.tradeserver.TradeServer;
import stubs.tradeserver.TradeStandIn;

/**
 * The forgotten trade password from the app's start: the trade tab's login opens the reset page,
 * the reset goes to the stand-in (which sends a new password to the address), the old password no
 * longer signs in and the new one does, and the page closes after its countdown.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class ResetPwdPresenterTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void aResetSendsANewPassword() throws Exception {
        // The last TradeServer found wins; if none is found, trade stays null and reading its
        // notices throws.
        TradeServer trade = null;
        for (AutoCloseable server : standIns.servers) {
            if (server instanceof TradeServer) {
                trade = (TradeServer) server;
            }
        }
        // The fourth child of the login panel is the one that opens the reset page.
        AppLauncher.tradeTab().loginPanel.getChildAt(3).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The reset page is built from the intent the click started, so the extras it was given
        // are kept.
        ResetPwdActivity page = Robolectric.buildActivity(ResetPwdActivity.class, started).setup().get();

        page.userIdInput.setText("8002");
        page.addressInput.setText("lee@example.invalid");
        page.submitButton.performClick();
        // The button turning disabled is the signal that the reset reply has arrived.
        TradeStandIn.waitFor(() -> !page.submitButton.isEnabled());
        String notice = trade.notices.get("lee@example.invalid");
        // The new password is taken as the text after the last space of the notice.
        String password = notice.substring(notice.lastIndexOf(' ') + 1);
        // The old password must no longer give result "1".
        assertFalse("1".equals(ApiClient.getInstance().login("8002", "pass8002").result));
        assertEquals("1", ApiClient.getInstance().login("8002", password).result);

        // After 1.5 s the countdown text shows and the page has not finished; after 3 s more, 4.5
        // s in all, it has.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(page.tipText.getText().toString(), page.tipText.getText().toString().contains("This page closes in "));
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(page.isFinishing());
    }
}
