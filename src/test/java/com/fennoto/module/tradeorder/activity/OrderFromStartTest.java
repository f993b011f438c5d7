package com.fennoto.module.tradeorder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fennoto.module.dataservice.socket.request.TodayOrderRequestParams;
import com.fennoto.module.tradebase.TradeFragment;
import com.fennoto.module.tradeorder.R;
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
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.ApiClient;

/**
 * From the app's start: signed in on the trade tab (account 8001, 500 Tencent held), the trade
 * menu's order entry opens the order page, the stock search takes a code, and a buy limit above the
 * reference price fills at once (today's orders and the holding show it); a queued order is amended
 * from its row on the order change page, and its order-again opens the order page with its stock;
 * an order's row opens its detail (cancel from there), and the trade menu's history lists it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class OrderFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /** Signed in on the trade tab with a queued buy of 200 Tencent at 370 on its list. */
    static TradeFragment tabWithAQueuedOrder() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        AppLauncher.buyTencent("370", "200");
        tab.showState();
        AppLauncher.waitFor(() -> tab.ordersList.getChildCount() == 1 && rowText(tab, 0).contains("Tencent"));
        return tab;
    }

    public static Intent started(Class<?> page) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String rowText(TradeFragment tab, int i) {
        View row = tab.ordersList.getChildAt(i);
        return row instanceof LinearLayout ? ((TextView) ((LinearLayout) row).getChildAt(0)).getText().toString() : ""; // the empty list's message
    }

    @Test
    public void aCrossingBuyFromTheTradeMenuFills() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        tab.functionMenu.getChildAt(0).performClick();
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class, started(OrderActivity.class)).setup();
        OrderActivity page = controller.get();
        assertEquals("HK", page.marketCode);

        page.stockCode.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText search = popup.getContentView().findViewById(R.id.et_search);
        search.setText("00700");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        controller.newIntent(started(OrderActivity.class));
        assertEquals("00700", page.stockCode.getText().toString());

        page.priceInput.setText("381");
        page.qtyInput.setText("100");
        page.buyButton.performClick();
        AppLauncher.waitFor(page::isFinishing);
        assertTrue(page.message.getText().toString(), page.isFinishing());

        tab.showState(); // the tab's onResume, back from the order page
        AppLauncher.waitFor(() -> tab.ordersList.getChildCount() == 1 && rowText(tab, 0).contains("Tencent")
                && tab.holdingsList.getChildCount() == 1);
        assertTrue(rowText(tab, 0), rowText(tab, 0).startsWith("Buy 00700.HK Tencent  100 shares @ 381.000"));
        assertTrue(rowText(tab, 0), rowText(tab, 0).endsWith(tab.orderPresenter.statusPresenter.getOrderStatusChinaName("filled")));
        String holding = ((TextView) tab.holdingsList.getChildAt(0)).getText().toString();
        assertTrue(holding, holding.startsWith("00700 Tencent  600 "));
    }

    @Test
    public void aQueuedOrderIsAmendedFromItsRow() throws Exception {
        TradeFragment tab = tabWithAQueuedOrder();

        ((LinearLayout) ((LinearLayout) tab.ordersList.getChildAt(0)).getChildAt(1)).getChildAt(1).performClick();
        OrderEditActivity edit = Robolectric.buildActivity(OrderEditActivity.class, started(OrderEditActivity.class)).setup().get();
        assertEquals("370", edit.priceInput.getText().toString());
        assertEquals("200", edit.qtyInput.getText().toString());
        edit.findViewById(R.id.btn_price_add).performClick();
        edit.buyButton.performClick();
        AppLauncher.waitFor(edit::isFinishing);
        assertTrue(edit.message.getText().toString(), edit.isFinishing());
        // the server cancels the old order and queues the new price
        assertEquals("cancelled", ApiClient.getInstance().queryTodayOrders(new TodayOrderRequestParams()).records.row.get(0).order_status);

        tab.showState();
        AppLauncher.waitFor(() -> tab.ordersList.getChildCount() == 2 && rowText(tab, 1).contains("Tencent"));
        assertTrue(rowText(tab, 1), rowText(tab, 1).contains("200 shares @ 370.200"));

        unnamed.CallDebouncer.lastCallTime = 0; // a second later: the menus take one tap a second
        ((LinearLayout) ((LinearLayout) tab.ordersList.getChildAt(1)).getChildAt(1)).getChildAt(2).performClick();
        OrderActivity again = Robolectric.buildActivity(OrderActivity.class, started(OrderActivity.class)).setup().get();
        assertEquals("00700", again.stockCode.getText().toString());
        assertEquals("Tencent", again.stockName.getText().toString());
    }

    @Test
    public void anOrderShowsItsDetailAndTheHistory() throws Exception {
        TradeFragment tab = tabWithAQueuedOrder();

        tab.ordersList.getChildAt(0).performClick();
        CommOrderDetailActivity detail = Robolectric.buildActivity(CommOrderDetailActivity.class, started(CommOrderDetailActivity.class)).setup().get();
        String fields = detail.detailText.getText().toString();
        assertTrue(fields, fields.startsWith("Name: Tencent\nCode: 00700.HK\n") && fields.contains("Price: 370.000\nQuantity: 200 shares\n"));

        tab.functionMenu.getChildAt(2).performClick(); // the trade menu's order history
        CommHistoryOrderRecordActivity history = Robolectric.buildActivity(CommHistoryOrderRecordActivity.class, started(CommHistoryOrderRecordActivity.class)).setup().get();
        AppLauncher.waitFor(() -> history.ordersList.getChildCount() == 1 && history.filterTitle.getText().length() > 0);
        assertTrue(((TextView) history.ordersList.getChildAt(0)).getText().toString().contains("200 shares @ 370.000"));

        detail.cancelButton.performClick();
        AppLauncher.waitFor(detail::isFinishing);
        assertEquals("cancelled", ApiClient.getInstance().queryTodayOrders(new TodayOrderRequestParams()).records.row.get(0).order_status);
    }
}
