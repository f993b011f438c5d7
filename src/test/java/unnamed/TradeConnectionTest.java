/*
 * Drives ApiClient against the TradeStandIn rule and checks the result codes and amounts it
 * returns. Cash queries must be refused before login and after logout, and a wrong password must
 * store no trade session. The order test is one sequence in which each expected number depends on
 * the earlier steps: a fill, a pending order that holds cash, a refused quantity and a cancel that
 * releases the hold.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.fennoto.module.dataservice.socket.request.CancelOrderRequestParams;
import com.fennoto.module.dataservice.socket.request.CashRequestParams;
import com.fennoto.module.dataservice.socket.request.CurrencyRequestParams;
import com.fennoto.module.dataservice.socket.request.HoldingStockRequestParams;
import com.fennoto.module.dataservice.socket.request.PlaceOrderRequestParams;
import com.fennoto.module.dataservice.socket.request.TodayOrderRequestParams;
import com.fennoto.module.dataservice.socket.response.AccountCurrencyInfo;
import com.fennoto.module.dataservice.socket.response.TodayOrderInfoResp;
import com.fennoto.module.dataservice.socket.response.TradeHoldStockInfo;
import com.fennoto.module.dataservice.socket.response.TradeOrderResult;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.tradeserver.TradeStandIn;

/**
 * The trade socket (CmspSocketClient framing, PacketCodec encryption) against the broker
 * stand-in: the session check, the trade password, and an order's effect on cash and holdings.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeConnectionTest {
    @Rule
    public final TradeStandIn trade = new TradeStandIn();
    final ApiClient client = ApiClient.getInstance();

    @Test
    public void sessionAndPasswordAreChecked() {
        // Without a session the cash query returns this result code instead of a balance, and the
        // same code is expected again after logout.
        assertEquals("TSCI_110_00021", client.queryCash("", new CashRequestParams()).result);
        assertNotEquals("1", client.login("8001", "wrong").result);
        // A rejected password must leave no trade session stored.
        assertEquals("", AccountSession.getInstance().getTradeSession());
        assertEquals("1", client.login("8001", "pass8001").result);
        assertEquals("200000.00", client.queryCash("", new CashRequestParams()).balance);
        client.logout();
        assertEquals("TSCI_110_00021", client.queryCash("", new CashRequestParams()).result);
    }

    @Test
    public void ordersMoveCashAndHoldings() {
        client.login("8001", "pass8001");
        TradeOrderResult filled = client.placeOrder(order("B", "390", "100"));
        assertEquals("filled", filled.order_status);
        TradeHoldStockInfo holdings = client.queryHoldings("", new HoldingStockRequestParams());
        assertEquals("600", holdings.records.row.get(0).qty);
        assertEquals("161980.00", client.queryCash("", new CashRequestParams()).balance);

        TradeOrderResult pending = client.placeOrder(order("B", "370", "100"));
        assertEquals("pending", pending.order_status);
        // The pending buy of 100 at 370 holds 37000, so HKD cash is 161980.00 - 37000 = 124980.00.
        assertEquals("124980.00", hkd(client.queryCurrency("", new CurrencyRequestParams())).cash);
        // A quantity of 50 is refused where 100 was accepted, and no cash is held for it, as the
        // later cash check shows.
        assertEquals("E_LOT", client.placeOrder(order("B", "370", "50")).result);

        CancelOrderRequestParams cancel = new CancelOrderRequestParams();
        cancel.order_id = pending.order_id;
        assertEquals("cancelled", client.cancelOrder(cancel).order_status);
        assertEquals("E_CANCEL", client.cancelOrder(cancel).result);
        // Cancelling releases the 37000, so HKD cash goes back to the balance seen after the fill.
        assertEquals("161980.00", hkd(client.queryCurrency("", new CurrencyRequestParams())).cash);
        TodayOrderInfoResp today = client.queryTodayOrders(new TodayOrderRequestParams());
        // Three orders were placed but two rows are expected, so not every placed order is listed
        // for today.
        assertEquals(2, today.records.row.size());
    }

    static PlaceOrderRequestParams order(String side, String price, String qty) {
        PlaceOrderRequestParams p = new PlaceOrderRequestParams();
        p.market = "HK";
        p.stock_code = "00700";
        p.order_side = side;
        p.price = price;
        p.qty = qty;
        return p;
    }

    /**
     * Returns null when no row is HKD, and the caller's .cash then fails the test with a
     * NullPointerException.
     */
    static AccountCurrencyInfo.records.RowItem hkd(AccountCurrencyInfo info) {
        for (AccountCurrencyInfo.records.RowItem row : info.records.row) {
            if ("HKD".equals(row.ccy_code)) return row;
        }
        return null;
    }
}
