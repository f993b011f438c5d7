/*
 * Checks how a row click in the IPO centre chooses between the subscription form and the
 * application detail; the choice depends on whether StockApplyCache has an entry for the stock.
 * The helpers open the centre from the trade tab's menu, first waiting until its two rows are
 * built and the cache holds nothing for 02599, and they subscribe four lots through the form. One
 * test reopens the centre; the other pulls down on the same centre to reload it, then waits for
 * the rows and the cache before clicking. NATIVE graphics mode lets Robolectric render real
 * pixels, which the screenshot and ScreenCheck.draw calls need.
 */
package com.fennoto.module.tradeeipo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fennoto.module.tradebase.TradeFragment;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.StockApplyCache;

/**
 * From the app's start: right after a subscription, the IPO centre opened again builds its rows
 * once the account's subscriptions have come (ApplyListRefreshEvent), and that stock's row opens its
 * application page instead of the subscription form.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class CommEipoOpenListFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void rowOfASubscribedStockOpensItsApplication() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        subscribe(centre(tab));

        tab.functionMenu.getChildAt(7).performClick();
        CommEipoOpenListActivity again = Robolectric.buildActivity(CommEipoOpenListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The reopened centre counts as ready only when both of its rows exist and the cache holds
        // the new subscription.
        AppLauncher.waitFor(() -> again.stocks.getChildCount() == 2 && StockApplyCache.findMyApplyItem("02599") != null);
        again.stocks.getChildAt(0).performClick();
        assertEquals(CommEipoMyApplyDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Back on the centre that opened the subscription, a pull down reloads it. */
    @Test
    public void aPullAfterASubscriptionMakesTheRowOpenTheApplication() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CommEipoOpenListActivity centre = centre(AppLauncher.signInTrade("8001", "pass8001"));
        subscribe(centre);

        // The refresh view receives the gesture. The first row is kept so that a different child
        // at index 0 shows the rows have been rebuilt.
        View list = centre.refresh, row = centre.stocks.getChildAt(0);
        long t = android.os.SystemClock.uptimeMillis();
        // This is a drag from y 100 down to 700: one DOWN event, then thirty MOVE events from 120
        // to 700 in steps of 20, each with its event time advanced by y milliseconds, then an UP
        // event at 800 ms.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
        for (int y = 120; y <= 700; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 200, 700, 0));
        AppLauncher.waitFor(() -> centre.stocks.getChildAt(0) != row); // the open list again
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the subscriptions are asked 400 ms later
        // the rows are built again once the account's subscriptions have come
        AppLauncher.waitFor(() -> StockApplyCache.findMyApplyItem("02599") != null);
        // Drops intents started earlier in the test, so the next getNextStartedActivity returns
        // the one started by the row click.
        shadowOf(app).clearNextStartedActivities();
        AppLauncher.screenshot(centre, "ipo-centre.png");
        centre.stocks.getChildAt(0).performClick();
        assertEquals(CommEipoMyApplyDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the centre through child 7 of the tab's function menu and builds it from the started
     * intent.
     */
    static CommEipoOpenListActivity centre(TradeFragment tab) throws Exception {
        tab.functionMenu.getChildAt(7).performClick();
        CommEipoOpenListActivity centre = Robolectric.buildActivity(CommEipoOpenListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Requiring no cache entry for 02599 makes the helper start from an account with no
        // subscription to that stock.
        AppLauncher.waitFor(() -> centre.stocks.getChildCount() == 2 && StockApplyCache.findMyApplyItem("02599") == null);
        return centre;
    }

    /** Applies for 4 lots of the centre's first IPO through its form; the financing rows read apart. */
    static void subscribe(CommEipoOpenListActivity centre) throws Exception {
        centre.stocks.getChildAt(0).performClick();
        CommEipoApplyActivity form = Robolectric.buildActivity(CommEipoApplyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        AppLauncher.waitFor(() -> form.availableCash.getText().length() > 0 && form.applyQty.getText().length() > 0);
        form.marginRate.performClick();
        // The regex requires digits with a percent sign, a space, a number made of digits and
        // dots, a space, and then a tail with no digits, so the parts of the row must be
        // separated.
        TextView financing = (TextView) form.presenter.popWindow.rows.getChildAt(1);
        com.velverio.market.ScreenCheck.draw(financing.getRootView(), "ipo-financing.png");
        assertTrue(financing.getText().toString(), financing.getText().toString().matches("\\d+% [\\d.]+ \\D+"));
        // The financing popup is dismissed without a pick, so the form keeps its default
        // financing.
        form.presenter.popWindow.dismiss();
        form.applyQty.performClick();
        // Row index 3 is the fourth tier, four lots of 500 shares.
        form.presenter.popWindow.rows.getChildAt(3).performClick();
        assertEquals("4 lots (2,000 shares)", form.applyQty.getText().toString());
        form.applyButton.performClick();
        // The form's submit goes through a confirmation dialog, and its positive button sends the
        // subscription.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppLauncher.waitFor(() -> form.result.getText().length() > 0);
        assertEquals("Subscription submitted", form.result.getText().toString());
    }
}
