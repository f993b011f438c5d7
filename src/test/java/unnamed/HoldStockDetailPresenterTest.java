/*
 * Sells 100 shares through the ApiClient, reads the holdings back, and opens
 * HoldStockDetailPresenter's detail for the first holding. The rows of the resulting ListDialog
 * are checked by index, so a row added or moved in the detail changes every later index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.dataservice.socket.request.HoldingStockRequestParams;
import com.fennoto.module.dataservice.socket.request.PlaceOrderRequestParams;
import com.fennoto.module.dataservice.socket.response.TradeHoldStockInfo;
import com.fennoto.module.tradeassets.adapter.HoldStockItem;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.tradeserver.TradeStandIn;

/**
 * The detail of a holding from the broker stand-in, after a sale today: quantities, prices by
 * market, profit and today's trades.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HoldStockDetailPresenterTest {
    /**
     * The login, the order and the holdings query all go to the server this rule runs around the
     * test.
     */
    @Rule
    public final TradeStandIn trade = new TradeStandIn();

    @Test
    public void holdingDetailShowsTheHolding() {
        ApiClient client = ApiClient.getInstance();
        client.login("8001", "pass8001");
        PlaceOrderRequestParams sell = new PlaceOrderRequestParams();
        sell.market = "HK";
        sell.stock_code = "00700";
        sell.order_side = "S";
        sell.price = "380";
        sell.qty = "100";
        // The sale must fill, or today's trade rows checked at the end would not show it.
        assertEquals("filled", client.placeOrder(sell).order_status);
        TradeHoldStockInfo holdings = client.queryHoldings("", new HoldingStockRequestParams());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // showDetail opens a dialog; the test reads it back from ShadowDialog instead of holding a
        // reference.
        new HoldStockDetailPresenter("", "", () -> { }).showDetail(activity, new HoldStockItem(holdings.records.row.get(0)));
        List<ListViewItemBean> items = ((ListDialog) ShadowDialog.getLatestDialog()).items;
        // All 14 rows must be present, but only the indexes asserted below are checked for their
        // values.
        assertEquals(14, items.size());
        assertEquals("Tencent", items.get(0).itemValue);
        assertEquals(StringResolver.getString(com.fennoto.module.tradebase.R.string.market_hk), items.get(2).itemValue);
        assertEquals("400", items.get(3).itemValue);
        assertEquals("350.000", items.get(6).itemValue);
        assertEquals("380.200", items.get(7).itemValue);
        // 400 × 380.200 gives 152,080.00, shown with a thousands separator.
        assertEquals("152,080.00", items.get(8).itemValue);
        // (380.200 − 350.000) × 400 gives 12,080.00, shown without a separator, unlike the row
        // above.
        assertEquals("12080.00", items.get(10).itemValue);
        // 12,080 over a cost of 400 × 350.000, which is 140,000, is 0.08629, shown as 8.63%.
        assertEquals("8.63%", items.get(11).itemValue);
        assertEquals("-100", items.get(12).itemValue);
        assertEquals("100", items.get(13).itemValue);
    }
}
