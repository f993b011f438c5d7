/*
 * Starts the app, signs in an account without a bound phone and gives the HomeServer from the rule
 * the app's key. A tap on the home card's register button is routed to SetPhoneActivity, where a
 * mobile number is typed and a code requested. The slide captcha is solved with the server's
 * recorded puzzle position, and the SMS code is read back from the server. A guaranteed-wrong code
 * leaves the page open and the phone unbound; the real code finishes the page and binds the full
 * number. A second register tap then shows a dialog naming the contest.
 */
package com.ixnelia.personalandmessage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evdevan.comm.http.SecurityIVorKEY;
import com.evdevan.comm.utils.AccountUtils;
import com.example.personalandmessage.R;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.home.newhome.NewHomeFragment;
import com.velverio.market.AppLauncher;
import com.velverio.market.module.captcha.CaptchaDialog;
import com.velverio.market.module.captcha.DragImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import stubs.jybserver.HomeServer;

/**
 * For a user without a bound phone, from the app's start: the contest card's register tap opens
 * /user/setphone; its slide puzzle has the bind code sent, a wrong code binds nothing, the sent one
 * binds the mobile, and the next register tap registers the user.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class SetPhoneFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void boundPhoneLetsTheUserRegister() throws Exception {
        // Picks the HomeServer out of the rule's servers; get() throws if there is none.
        HomeServer server = (HomeServer) Arrays.stream(standIns.servers).filter(HomeServer.class::isInstance).findFirst().get();
        FragmentActivity main = (FragmentActivity) AppLauncher.startLauncher();
        AppLauncher.signIn("newbie", "newbie123");
        // Confirms the precondition: the register tap must go to the phone-binding page, not
        // register straight away.
        assertFalse(AccountUtils.isBindPhone(main));
        // the back end knows the install's key that the app encrypts its bind requests with
        server.installKey(SecurityIVorKEY.toKey());
        NewHomeFragment home = AppLauncher.find(main.getSupportFragmentManager().getFragments(), NewHomeFragment.class);
        // The register button exists only once the home list has loaded and bound the contest
        // card, so the test waits before tapping it.
        AppLauncher.waitFor(() -> home.getRecyclerView().findViewById(com.ixnelia.module_home.R.id.register_btn) != null);
        home.getRecyclerView().findViewById(com.ixnelia.module_home.R.id.register_btn).performClick();
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SetPhoneActivity.class.getName(), routed.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(SetPhoneActivity.class, routed).setup().get();
        ((TextView) page.findViewById(R.id.et_mobile)).setText("61234567");
        // Requesting a code opens the captcha dialog first; the code is sent only after the slide.
        page.findViewById(R.id.btn_get_code).performClick();

        CaptchaDialog captcha = (CaptchaDialog) ShadowDialog.getLatestDialog();
        // The SeekBar is taken as child 1 of the DragImageView; the test depends on that position.
        SeekBar bar = (SeekBar) ((DragImageView) captcha.findViewById(com.velverio.market.R.id.dragView)).getChildAt(1);
        // The bar is enabled once the puzzle is ready, and only then does the slide count.
        AppLauncher.waitFor(bar::isEnabled);
        // server.lastPuzzleX() is the position the server expects, so this places the slider on
        // the answer.
        bar.setProgress(server.lastPuzzleX());
        // setProgress does not call onStopTrackingTouch, and the drag's end is what submits the
        // slide, so the listener is called directly.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        AppLauncher.waitFor(() -> !bar.isEnabled());
        // Moves the main looper's clock 1100 ms forward so callbacks delayed up to that long after
        // the captcha run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The server records the code under the number sent, 852 followed by the typed 61234567.
        String code = server.smsCode("85261234567");
        assertNotNull(code);

        ((TextView) page.findViewById(R.id.et_verify_code)).setText(code.equals("000000") ? "000001" : "000000");
        // The code typed just before always differs from the sent one: 000001 when the sent code
        // is 000000, otherwise 000000.
        page.findViewById(R.id.btn_bind).performClick();
        // The button is enabled again once the bind request has been answered, so the checks below
        // see the rejection.
        AppLauncher.waitFor(() -> page.findViewById(R.id.btn_bind).isEnabled());
        assertFalse(page.isFinishing());
        assertFalse(AccountUtils.isBindPhone(main));
        ((TextView) page.findViewById(R.id.et_verify_code)).setText(code);
        page.findViewById(R.id.btn_bind).performClick();
        AppLauncher.waitFor(page::isFinishing);
        // The stored bound phone is the full number with its 852 prefix, as sent to the server.
        assertEquals("85261234567", AccountUtils.getBindPhone(main));

        home.getRecyclerView().findViewById(com.ixnelia.module_home.R.id.register_btn).performClick();
        // Waits for a new dialog that is showing, distinct from the captcha dialog, which is still
        // the latest until then.
        AppLauncher.waitFor(() -> ShadowDialog.getLatestDialog() != captcha && ShadowDialog.getLatestDialog().isShowing());
        Dialog registered = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) registered.findViewById(com.evdevan.comm.R.id.tv_content)).getText().toString().contains("\"Spring HK Stock Contest\""));
    }
}
