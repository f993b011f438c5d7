package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennoto.module.dataservice.socket.request.TodayOrderRequestParams;
import com.fennoto.module.tradebase.TradeFragment;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.tradeserver.TradeStandIn;

/**
 * The order list from the app's start: signed in on the trade tab, today's orders of the stand-in
 * show through OrderListPresenter (title with the count, name from the market data, state), a
 * filled order can't be cancelled, and a queued one is cancelled from its row.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class OrderListPresenterTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    static String rowText(TradeFragment tab, int i) {
        return ((TextView) ((LinearLayout) tab.ordersList.getChildAt(i)).getChildAt(0)).getText().toString();
    }

    static Button cancelButton(TradeFragment tab, int i) {
        return (Button) ((LinearLayout) ((LinearLayout) tab.ordersList.getChildAt(i)).getChildAt(1)).getChildAt(0); // the row's buttons are its second line
    }

    @Test
    public void todaysOrdersShowAndAQueuedOneIsCancelled() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        assertEquals("No orders yet", ((TextView) tab.ordersList.getChildAt(0)).getText().toString());

        // the order form is another page; the orders are placed straight with the server
        AppLauncher.buyTencent("390", "100");
        AppLauncher.buyTencent("370", "100");
        tab.showState();
        TradeStandIn.waitFor(() -> tab.ordersList.getChildCount() == 2 && rowText(tab, 0).contains("Tencent"));
        assertEquals("All orders(2)", tab.ordersTitle.getText().toString());
        assertTrue(rowText(tab, 0), rowText(tab, 0).startsWith("Buy 00700.HK Tencent  100 shares @ 390.000"));
        assertFalse(cancelButton(tab, 0).isEnabled());
        assertTrue(rowText(tab, 1), rowText(tab, 1).contains("@ 370.000"));
        assertTrue(cancelButton(tab, 1).isEnabled());

        cancelButton(tab, 1).performClick();
        TradeStandIn.waitFor(() -> !cancelButton(tab, 1).isEnabled());
        assertEquals("cancelled", ApiClient.getInstance().queryTodayOrders(new TodayOrderRequestParams()).records.row.get(1).order_status);
        assertTrue(rowText(tab, 1), rowText(tab, 1).endsWith(tab.orderPresenter.statusPresenter.getOrderStatusChinaName("cancelled")));
    }
}
