/*
 * Starts the launcher, signs in and calls registerOnTheContestCard, which finds the first contest
 * page inside the home fragment's recycler view, taps its register button and waits for a dialog
 * to show. The helper is public static and is also called by SimulatedMatchFromStartTest. It does
 * not sign in itself, so both callers sign in first. The test reads the dialog's content and both
 * button texts, then taps cancel, which must close it.
 */
package com.evdevan.comm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.home.newhome.NewHomeFragment;
import com.ixnelia.home.newhome.delegateadapter.HomePlayingGameView;
import com.velverio.market.AppLauncher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The common two-choice dialog from the app's start: a signed-in user registers for a running
 * contest on the home tab's card, and the dialog tells the entry fee and asks where to go next.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class DialogUtilsFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /**
     * Depth-first walk that adds the view itself if it is a HomePlayingGameView, then each
     * matching descendant in child order. Pages nested inside another page are added too, and
     * pages.get(0) is the first one reached from the top.
     */
    private static void collect(View view, List<HomePlayingGameView> pages) {
        if (view instanceof HomePlayingGameView) pages.add((HomePlayingGameView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), pages);
        }
    }

    /** The signed-in user registers for the running contest on the home tab's card: the dialog that shows. */
    public static Dialog registerOnTheContestCard(FragmentActivity main) throws InterruptedException {
        // The contest card lives in this fragment's recycler view, so the search for pages starts
        // there.
        NewHomeFragment home = AppLauncher.find(main.getSupportFragmentManager().getFragments(), NewHomeFragment.class);
        List<HomePlayingGameView> pages = new ArrayList<>();
        // The list is cleared on each poll so it holds only the pages under the tree at that
        // moment; the wait ends once any page is found.
        AppLauncher.waitFor(() -> {
            pages.clear();
            collect(home.getRecyclerView(), pages);
            return !pages.isEmpty();
        });
        pages.get(0).findViewById(com.ixnelia.module_home.R.id.register_btn).performClick();
        // getLatestDialog is null before any dialog has shown, hence the null check before
        // isShowing; the latest dialog is returned, so one shown after the tap by other code would
        // be returned instead.
        AppLauncher.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void registeringForAContestShowsTheTwoChoiceDialog() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.startLauncher();
        AppLauncher.signIn("demo", "demo123");
        // The demo account must have a bound phone before the card is tapped.
        assertTrue(AccountUtils.isBindPhone(main));
        Dialog dialog = registerOnTheContestCard(main);
        assertNotNull("no dialog after registering", dialog);
        String text = ((TextView) dialog.findViewById(com.evdevan.comm.R.id.tv_content)).getText().toString();
        // The content must contain the quoted contest name and the fee figure 100000; the message
        // is the whole text, so a failure shows what the dialog said.
        assertTrue(text, text.contains("\"Spring HK Stock Contest\"") && text.contains("100000"));
        assertEquals(main.getString(com.evdevan.comm.R.string.see_stock_pool),
                ((TextView) dialog.findViewById(com.evdevan.comm.R.id.tv_cancel)).getText().toString());
        assertEquals(main.getString(com.evdevan.comm.R.string.rightnow_trade),
                ((TextView) dialog.findViewById(com.evdevan.comm.R.id.tv_comfin)).getText().toString());
        // The cancel button carries the stock-pool label; idling the main looper lets a posted
        // dismiss run before isShowing is checked.
        dialog.findViewById(com.evdevan.comm.R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
