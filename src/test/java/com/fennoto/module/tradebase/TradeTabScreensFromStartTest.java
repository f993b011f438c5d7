/*
 * Drives the launched app on a phone-sized screen with native graphics: it signs an account into
 * the trade tab through AppLauncher, then checks what a user sees. The checks cover an order row's
 * layout, the HKD assets total, a holding's detail dialog, and the order page's stock search
 * popup. Screens are saved by AppLauncher.screenshot or ScreenCheck.draw. assertApart is given the
 * decor view and the views that must stay apart on it. Sign-in, orders and search all go to the
 * servers the StandIns rule supplies around each test.
 */
package com.fennoto.module.tradebase;

import static com.velverio.market.ScreenCheck.assertApart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fennoto.module.tradeorder.R;
import com.fennoto.module.tradeorder.activity.OrderActivity;
import com.fennoto.module.tradeorder.activity.OrderFromStartTest;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.ListDialog;
import com.fennoto.module.tradecomm.bean.local.StockSearchItem;

/**
 * The trade tab after a trade login as a user on a phone sees it: today's order rows with
 * their text and buttons, the assets' total stock value, a holding's detail labels and the order
 * page's stock search, drawn to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class, qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TradeTabScreensFromStartTest {
    /**
     * JUnit applies this rule around every test method, and each test's sign-in, buy and search
     * reach the servers it provides.
     */
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void anOrderRowShowsItsTextAndEveryButton() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        // Buys 100 Tencent at 370, so today's orders hold a new row once the tab is shown again.
        AppLauncher.buyTencent("370", "100");
        // The wait below expects the orders list to be rebuilt after this call; its first child
        // becomes a LinearLayout only when an order row is in place.
        tab.showState();
        AppLauncher.waitFor(() -> tab.ordersList.getChildAt(0) instanceof LinearLayout);
        Activity main = tab.requireActivity();
        // the row on screen: the settings and the rows above it scrolled away, as a user does
        AppLauncher.views(tab.getView(), android.widget.ScrollView.class).get(0).scrollTo(0, tab.ordersTitle.getTop());
        // Taken after the scroll so that the order row is inside the captured window.
        AppLauncher.screenshot(main, "trade-order-row.png");
        // the row as drawn: the sign-in's load of the orders and the one after the buy each build the list anew
        LinearLayout row = (LinearLayout) tab.ordersList.getChildAt(0);
        // A row holds its text at child 0 and a button bar at child 1; both are handed to
        // assertApart below.
        LinearLayout buttons = (LinearLayout) row.getChildAt(1);
        // The fifth button, at index 4, is the "+" one, so all five buttons exist before they are
        // checked for overlap.
        assertEquals("+", ((android.widget.Button) buttons.getChildAt(4)).getText().toString());
        assertApart(main.getWindow().getDecorView(), row.getChildAt(0), buttons.getChildAt(0), buttons.getChildAt(1), buttons.getChildAt(2),
                buttons.getChildAt(3), buttons.getChildAt(4));
        // On this 891dp-high xhdpi screen the decor view is about 891 × 2 = 1782 px, so a row must
        // stay under about 1782 / 4 = 445 px.
        assertTrue("row " + row.getHeight() + " px high", row.getHeight() < main.getWindow().getDecorView().getHeight() / 4);
    }

    @Test
    public void theAssetsShowTheTotalStockValueOfTheirCurrency() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8101", "pass8101");
        // Account 8101 has two holdings, and waiting for both rows means the assets panel is
        // filled before it is read.
        AppLauncher.waitFor(() -> tab.holdingsList.getChildCount() == 2);
        AppLauncher.screenshot(tab.requireActivity(), "trade-assets-hkd.png");
        // the HKD panel: 1,200 HSBC at 62.35, without the 20 Apple (3,790.00 USD)
        assertTrue(tab.cashText.getText().toString(), tab.cashText.getText().toString().startsWith("HKD"));
        // 1,200 shares × 62.35 = 74,820.00, so the HKD total counts only the HSBC holding and
        // leaves out the USD one.
        assertTrue(tab.cashText.getText().toString(), tab.cashText.getText().toString().contains("Total stock value: 74,820.00"));
    }

    @Test
    public void aHoldingsDetailLabelsItsAverageCost() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        // Clicking the first holding opens a ListDialog of label and value pairs; it is fetched as
        // the latest dialog.
        tab.holdingsList.getChildAt(0).performClick();
        ListDialog dialog = (ListDialog) ShadowDialog.getLatestDialog();
        // Item 6 is the average cost, shown with three decimals; 350 is the same cost of 00700
        // that the router test reads from the chart.
        assertEquals("Average cost", dialog.items.get(6).itemName);
        assertEquals("350.000", dialog.items.get(6).itemValue);
    }

    @Test
    public void theOrderSearchShowsItsFieldAndPicksAStock() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        // Menu child 0 asks for the order page, but the activity is built from
        // OrderFromStartTest.started rather than from a captured intent.
        tab.functionMenu.getChildAt(0).performClick();
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class, OrderFromStartTest.started(OrderActivity.class)).setup();
        OrderActivity page = controller.get();
        // Tapping the stock code field opens the search as a popup window, which is taken as the
        // application's latest one.
        page.stockCode.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        EditText search = content.findViewById(R.id.et_search);
        // Runs pending main-looper work so the popup is laid out before it is drawn and measured.
        shadowOf(Looper.getMainLooper()).idle();
        com.velverio.market.ScreenCheck.draw(content.getRootView(), "order-search.png");
        assertApart(page.getWindow().getDecorView(), search, content.findViewById(R.id.cancel), content.findViewById(R.id.titile_histroy));

        search.setText("tencent");
        // Advancing 600 ms of looper time lets the typing pause elapse so that the search request
        // is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the search waits for a pause in typing
        ListView list = content.findViewById(R.id.historyList);
        // Waits for the adapter to hold the one result and for the list to lay out its one row,
        // because the row view is needed for the overlap check and the click.
        AppLauncher.waitFor(() -> list.getAdapter().getCount() == 1 && list.getChildCount() == 1);
        com.velverio.market.ScreenCheck.draw(content.getRootView(), "order-search-found.png");
        assertApart(page.getWindow().getDecorView(), search, list.getChildAt(0));
        assertEquals("Tencent", ((StockSearchItem) list.getAdapter().getItem(0)).stockName);
        // Picking the row hands the choice back to the order page; newIntent then delivers the
        // page's start intent again before its code field is read.
        list.performItemClick(list.getChildAt(0), 0, 0);
        controller.newIntent(OrderFromStartTest.started(OrderActivity.class));
        assertEquals("00700", page.stockCode.getText().toString());
    }
}
