/*
 * Launches the app through AppLauncher under the StandIns rule, reaches pages that carry the
 * shared title bar, lays each out on a 411dp by 891dp xhdpi screen, saves a screenshot and checks
 * the bar through one shared helper. The rank list is reached from the market tab's list fragment.
 * The edit menu is reached through the home router, and the option chain settings through that
 * page's own starter. Each page is built from the intent that the step before recorded as started,
 * so the order of calls within a test matters.
 */
package com.evdevan.comm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.moduleconfig.IHomeRouter;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.home.ui.HomeNewAllMenuActivity;
import com.ixnelia.quotes.quotes.activity.MarketOtherRankActivity;
import com.ixnelia.quotes.quotes.activity.USOptionChainFieldSettingsActivity;
import com.ixnelia.quotes.quotes.fragment.MarketListOtherFragment;
import com.ixnelia.quotes.quotes.fragment.MarketTabFragmentTest;
import com.ixnelia.quotes.stock.StockScreensFromStartTest;
import com.velverio.market.AppLauncher;
import com.velverio.market.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Router;

/**
 * The shared title bar (layout_toptitle_view) as the pages that use it draw it, from the app's start:
 * a back image, no blank buttons, the right-hand text readable at the right end; and the
 * rank list's column headings under it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", application = AppBridgeApplication.class)
public class TopTitleViewFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /** The back button shows its image; the buttons that the page gives no image take no room. */
    private static void assertBackAndNoBlankButtons(View bar) {
        // The back button must hold a drawable, be shown and have width.
        ImageButton back = bar.findViewById(R.id.ib_title_left);
        assertNotNull("no back image", back.getDrawable());
        assertTrue(back.isShown() && back.getWidth() > 0);
        for (int id : new int[] {R.id.ib_left_image, R.id.ib_title_right, R.id.ib_title_right2}) {
            ImageButton button = bar.findViewById(id);
            // Each of the other three buttons fails only when it is shown, has width and has no
            // drawable, so a hidden or zero-width button passes; the message names the button by
            // its resource entry name.
            assertTrue("a blank button " + bar.getResources().getResourceEntryName(id), button.getDrawable() != null || !button.isShown() || button.getWidth() == 0);
        }
    }

    @Test
    public void rankListShowsBackTitleAndItsColumnNames() throws Exception {
        Activity main = AppLauncher.startLauncher();
        main.findViewById(R.id.main_tab_market).performClick();
        // Idling the main looper after the tab click runs the queued work, so the tab's fragments
        // are in the fragment manager before they are searched.
        ShadowLooper.idleMainLooper();
        MarketListOtherFragment head = MarketTabFragmentTest.find(((FragmentActivity) main).getSupportFragmentManager().getFragments());
        // Position 2 is the third item, so at least three items must be loaded before the click.
        AppLauncher.waitFor(() -> head.adapter.getItemCount() >= 3);
        head.onItemClick(null, 2);
        // The click only records the intent; the rank page is built from it here, and visible()
        // attaches it to a window so its views get laid out with real sizes.
        Intent opened = shadowOf(main).getNextStartedActivity();
        MarketOtherRankActivity rank = Robolectric.buildActivity(MarketOtherRankActivity.class, opened).setup().visible().get();
        // More than one child means the heading row plus at least one data row.
        AppLauncher.waitFor(() -> rank.refreshableListView.getAdapter() != null && rank.refreshableListView.getChildCount() > 1);
        AppLauncher.screenshot(rank, "rank-list.png");
        // The first TopTitleView found under the decor view is taken as the page's bar.
        TopTitleView bar = AppLauncher.views(rank.getWindow().getDecorView(), TopTitleView.class).get(0);
        assertBackAndNoBlankButtons(bar);
        // Child 0 of the list is the heading row, and its first cell must read the
        // R.string.mingcheng text.
        LinearLayout headings = (LinearLayout) rank.refreshableListView.getChildAt(0);
        assertEquals(rank.getString(R.string.mingcheng), ((TextView) headings.getChildAt(0)).getText().toString());
        StockScreensFromStartTest.assertShownApart(bar.ib_title_left, bar.tv_title, headings.getChildAt(0), headings.getChildAt(1), headings.getChildAt(2));
    }

    @Test
    public void rightHandTextStandsReadableAtTheRightEnd() throws Exception {
        Activity main = AppLauncher.startLauncher();
        ((IHomeRouter) Router.getProvider(BaseRouteConfig.Route_Service_HomeModule)).HomeNewAllMenuActivityStartMe(main);
        // HomeNewAllMenuActivityStartMe only leaves an intent on the shadow of main; the menu page
        // is built from that intent.
        HomeNewAllMenuActivity menus = Robolectric.buildActivity(HomeNewAllMenuActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        AppLauncher.screenshot(menus, "title-bar-edit.png");
        TopTitleView bar = menus.titleView;
        assertBackAndNoBlankButtons(bar);
        assertEquals(menus.getString(R.string.home_all_menu_edit), bar.tv_right_title.getText().toString());
        StockScreensFromStartTest.assertShownApart(bar.ib_title_left, bar.tv_title, bar.tv_right_title);
        // At 411dp and xhdpi the screen is 822 px wide. If the bar spans it, the text's right edge
        // must exceed 822 * 3 / 4 = 616 px in integer arithmetic.
        assertTrue("not at the right end", bar.tv_right_title.getRight() > bar.getWidth() * 3 / 4);

        // the option chain settings' Reset, on the bar that the page includes
        USOptionChainFieldSettingsActivity.intentMe(main);
        USOptionChainFieldSettingsActivity settings = Robolectric.buildActivity(USOptionChainFieldSettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        AppLauncher.screenshot(settings, "title-bar-reset.png");
        TextView reset = settings.findViewById(R.id.tv_right_title);
        assertEquals(settings.getString(R.string.option_field_reset), reset.getText().toString());
        // This page includes the bar through its binding, so titleBar.getRoot() goes to the helper
        // in place of a TopTitleView.
        assertBackAndNoBlankButtons(settings.getMBinding().titleBar.getRoot());
        StockScreensFromStartTest.assertShownApart(settings.findViewById(R.id.ib_title_left), reset);
        // Written as not-less-than, this accepts a right edge exactly at three quarters. It
        // measures against the decor view's width rather than the bar's.
        assertFalse(reset.getRight() < settings.getWindow().getDecorView().getWidth() * 3 / 4);
    }
}
