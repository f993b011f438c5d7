package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennoto.module.dataservice.socket.request.PlaceOrderRequestParams;
import com.fennoto.module.dataservice.socket.request.TodayOrderRequestParams;
import com.fennoto.module.tradebase.TradeFragment;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;
import com.velverio.market.module.base.ui.MainTabActivity;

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
        return (Button) ((LinearLayout) tab.ordersList.getChildAt(i)).getChildAt(1);
    }

    @Test
    public void todaysOrdersShowAndAQueuedOneIsCancelled() throws Exception {
        AccountSession.getInstance().tradeSession = "";
        ApiClient.getInstance().api = null; // as the app starts: the trade tab connects to its setting
        MainTabActivity main = (MainTabActivity) AppLauncher.startLauncher();
        main.selectTab(MainTabActivity.TAB_TRADE);
        TradeFragment tab = (TradeFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabActivity.TAB_TRADE);
        tab.accountInput.setText("8001");
        tab.passwordInput.setText("pass8001");
        tab.loginPanel.getChildAt(2).performClick();
        TradeStandIn.waitFor(() -> tab.assetsPanel.getVisibility() == View.VISIBLE && tab.ordersTitle.getText().length() > 0);
        assertEquals("No orders yet", ((TextView) tab.ordersList.getChildAt(0)).getText().toString());

        // the order form is another page; the orders are placed straight with the server
        ApiClient.getInstance().placeOrder(order("390"));
        String queued = ApiClient.getInstance().placeOrder(order("370")).order_id;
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
