/*
 * Places three HK buys of 100 Tencent (00700) for account 8001 through ApiClient, cancels one, and
 * checks how CommOrderStatusPresenter classifies each of today's orders. The test expects the
 * query to return orders in the order they were placed. Index 0 is the 390 buy that filled, 1 is
 * the 370 buy still queued, and 2 is the cancelled 360 buy.
 */
package com.fennoto.module.tradebase.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.dataservice.socket.request.CancelOrderRequestParams;
import com.fennoto.module.dataservice.socket.request.PlaceOrderRequestParams;
import com.fennoto.module.dataservice.socket.request.TodayOrderRequestParams;
import com.fennoto.module.dataservice.socket.response.OrderInfoResp;
import com.fennoto.module.tradecomm.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.tradeserver.TradeStandIn;
import unnamed.ApiClient;
import unnamed.StringResolver;

/**
 * Today's orders from the broker stand-in, read by the order status rules: a queued order
 * waits and may be cancelled or changed, a filled or cancelled one may not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommOrderStatusPresenterTest {
    /**
     * TradeStandIn serves the login, order, cancel and query calls made through ApiClient in this
     * test.
     */
    @Rule
    public final TradeStandIn trade = new TradeStandIn();

    @Test
    public void orderStatesFollowTheServer() {
        ApiClient client = ApiClient.getInstance();
        // Every later call in the test runs after this login of 8001.
        client.login("8001", "pass8001");
        // At 390 the buy is priced above 380.20 and fills at once; its id is not kept, since the
        // order is read back as orders.get(0).
        client.placeOrder(order("390"));
        String queued = client.placeOrder(order("370")).order_id;
        String cancelled = client.placeOrder(order("360")).order_id;
        // Only the order id is set on the cancel request, which leaves the 360 order cancelled
        // while the 370 one stays queued.
        CancelOrderRequestParams cancel = new CancelOrderRequestParams();
        cancel.order_id = cancelled;
        client.cancelOrder(cancel);
        List<OrderInfoResp> orders = client.queryTodayOrders(new TodayOrderRequestParams()).records.row;
        // A cancelled order stays in today's list, so all three placed orders come back.
        assertEquals(3, orders.size());

        CommOrderStatusPresenter status = new CommOrderStatusPresenter();
        OrderInfoResp filled = orders.get(0);
        assertTrue(status.isTradedOrder(filled));
        assertFalse(status.isWaitOrder(filled));
        // The second argument names the asking page, and result carries the verdict.
        assertFalse(status.isSupportCancelOrder(filled, "todayOrderPage").result);
        assertEquals(StringResolver.getString(R.string.btrade_yicheng), status.getOrderStatusChinaName(filled.order_status));

        OrderInfoResp waiting = orders.get(1);
        assertEquals(queued, waiting.order_id);
        assertTrue(status.isWaitOrder(waiting));
        assertTrue(status.isSupportCancelOrder(waiting, "todayOrderPage").result);
        assertTrue(status.isSupportModifyOrder(waiting, "todayOrderPage").result);
        assertEquals(R.drawable.tradequery_orderstatus_1, status.getOrderStatusIcon(waiting.order_status));

        OrderInfoResp gone = orders.get(2);
        assertTrue(status.isCancelOrder(gone));
        assertFalse(status.isSupportModifyOrder(gone, "todayOrderPage").result);
        // A cancelled order's status is among the statuses orderItemContentGrey returns.
        assertTrue(status.orderItemContentGrey().contains(gone.order_status));
    }

    /**
     * Builds a buy ("B") of 100 shares of 00700 on the HK market; only the price differs between
     * the orders.
     */
    static PlaceOrderRequestParams order(String price) {
        PlaceOrderRequestParams p = new PlaceOrderRequestParams();
        p.market = "HK";
        p.stock_code = "00700";
        p.order_side = "B";
        p.price = price;
        p.qty = "100";
        return p;
    }
}
