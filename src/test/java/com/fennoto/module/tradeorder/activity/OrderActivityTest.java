/*
 * Builds the order page for stock 00700 in HK, with a lot of 100 and a given current price, all
 * passed in the stock_info bundle. One test steps the price and quantity with the plus and minus
 * buttons. The other presses buy before and after a login, then checks the message and that the
 * server's today orders stay empty.
 */
package com.fennoto.module.tradeorder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.dataservice.socket.request.TodayOrderRequestParams;
import com.fennoto.module.dataservice.socket.response.TodayOrderInfoResp;
import com.fennoto.module.tradeorder.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.tradeserver.TradeStandIn;
import unnamed.ApiClient;
import unnamed.StringResolver;

/**
 * The order page's rules: the price steps by the Hong Kong tick of its band, the quantity by whole
 * lots and never below one; an order is sent only with a trade session, and one the server refuses
 * (not whole lots) keeps the page open with the server's reason, placing nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OrderActivityTest {
    @Rule
    public final TradeStandIn trade = new TradeStandIn();

    static OrderActivity open(String price) {
        Bundle stock = new Bundle();
        stock.putString("stockCode_cms", "00700");
        stock.putString("marketCode", "HK");
        // share is 100 here, and it is the lot size that the quantity steps use.
        stock.putString("share", "100");
        stock.putString("nowPrice", price);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderActivity.class).putExtra("stock_info", stock);
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    @Test
    public void priceStepsByTheTickAndQuantityByWholeLots() {
        OrderActivity page = open("10.00");
        assertEquals("100", page.qtyInput.getText().toString());
        page.findViewById(R.id.btn_price_sub).performClick();
        // Stepping down from 10.00 uses the 0.01 tick of the band below ten, which gives 9.99.
        assertEquals("9.990", page.priceInput.getText().toString());
        page.findViewById(R.id.btn_price_add).performClick();
        page.findViewById(R.id.btn_price_add).performClick();
        // Up from 9.99 is still in the 0.01 band, reaching 10.00; the next press uses the 0.02
        // tick of the band from ten, which gives 10.02.
        assertEquals("10.020", page.priceInput.getText().toString());

        page.qtyInput.setText("150");
        page.findViewById(R.id.btn_qty_add).performClick();
        // 150 is not a whole lot, so plus goes to the next whole lot, 200, rather than to 250.
        assertEquals("200", page.qtyInput.getText().toString());
        page.findViewById(R.id.btn_qty_sub).performClick();
        page.findViewById(R.id.btn_qty_sub).performClick();
        // The second minus stays at 100, because one lot is the floor.
        assertEquals("100", page.qtyInput.getText().toString());

        // down from a part lot: the next lower whole lot, not one lot below it
        page.qtyInput.setText("250");
        page.findViewById(R.id.btn_qty_sub).performClick();
        assertEquals("200", page.qtyInput.getText().toString());
    }

    @Test
    public void aRefusedOrderKeepsThePageWithTheReason() throws Exception {
        OrderActivity page = open("381");
        page.buyButton.performClick();
        // Without a trade session, pressing buy shows the page's sign-in message and sends
        // nothing.
        assertEquals(StringResolver.getString(R.string.btrade_denglu), page.message.getText().toString());

        ApiClient.getInstance().login("8001", "pass8001");
        page.qtyInput.setText("150");
        page.buyButton.performClick();
        // The refusal comes back asynchronously, so the wait keys on the first word of the
        // message.
        TradeStandIn.waitFor(() -> page.message.getText().toString().startsWith("quantity"));
        assertEquals("quantity must be a multiple of the lot size 100", page.message.getText().toString());
        assertFalse(page.isFinishing());
        TodayOrderInfoResp orders = ApiClient.getInstance().queryTodayOrders(new TodayOrderRequestParams());
        // Today's orders may come back with no records, a null row or an empty row list, and any
        // of these means nothing was placed.
        assertTrue(orders.records == null || orders.records.row == null || orders.records.row.isEmpty());
    }
}
