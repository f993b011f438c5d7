/*
 * Follows a signed-in user from app start to a contest's detail page. Tapping the home contest
 * card routes to ContestDetailActivity with the contest's number. The page is then built from that
 * intent and waited on until the main back end's data fills it. Its register button shows a dialog
 * naming the contest.
 */
package com.velverio.market.module.contest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.home.newhome.NewHomeFragment;
import com.ixnelia.module_home.R;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the app's start: a tap on the home contest card's content opens /market/ContestDetail for
 * that contest, which shows it from the main back end (name, dates, prizes, registration state) and
 * registers the signed-in user with the card's own register action.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class ContestDetailFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /**
     * Reads a TextView's text by id, so every assertion compares plain strings.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void contestCardTapOpensThatContestsPage() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.startLauncher();
        // Sign-in comes before the tap, so that registering acts for a signed-in user.
        AppLauncher.signIn("demo", "demo123");
        NewHomeFragment home = AppLauncher.find(main.getSupportFragmentManager().getFragments(), NewHomeFragment.class);
        // The card appears only after the home list binds the back end's data, so the test waits
        // for its content view.
        AppLauncher.waitFor(() -> home.getRecyclerView().findViewById(R.id.playing_game_content_ll) != null);
        home.getRecyclerView().findViewById(R.id.playing_game_content_ll).performClick();
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContestDetailActivity.class.getName(), routed.getComponent().getClassName());
        // The intent carries the tapped contest's number, "M2001", which the page uses to load
        // that contest.
        assertEquals("M2001", routed.getStringExtra("matchno"));

        // Robolectric only records started intents, so the page is built and set up from the
        // routed one.
        Activity page = Robolectric.buildActivity(ContestDetailActivity.class, routed).setup().get();
        AppLauncher.waitFor(() -> page.findViewById(R.id.tv_title) != null);
        assertEquals("Spring HK Stock Contest", text(page, R.id.tv_title));
        assertEquals("Registration open", text(page, R.id.tv_state_tag));
        // The prize line keeps the back end's rank prefix and its two spaces before the amount.
        assertEquals("2、Second prize:  HKD 2,000", text(page, R.id.prize_02_tv));
        assertTrue(text(page, R.id.game_time_tv).length() > 0);

        page.findViewById(R.id.register_btn).performClick();
        // The register answer arrives asynchronously, so the test waits for a dialog to be
        // showing.
        AppLauncher.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView told = ShadowDialog.getLatestDialog().findViewById(com.evdevan.comm.R.id.tv_content);
        // The dialog's message quotes the contest's name.
        assertTrue(told.getText().toString().contains("\"Spring HK Stock Contest\""));
    }
}
