package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.velverio.market.AppLauncher;
import com.ixnelia.app.bridge.AppBridgeApplication;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.tradeserver.TradeStandIn;

/**
 * The IPO centre lists the IPOs open for subscription on the broker's stand-in, with their
 * offer price and last day, and marks those the account has applied for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class EipoNewStockPresenterTest {
    /** The quote and back-end stand-ins, then the trade stand-in the trade client is pointed at. */
    @Rule
    public final RuleChain standIns = RuleChain.outerRule(new AppLauncher.StandIns()).around(new TradeStandIn());

    static class ListPage implements EipoView {
        List stocks;

        public void showLoadingDialog() {
        }

        public void showLoadingDialog(String content) {
        }

        public void dismissLoadingDialog() {
        }

        public void showStocks(List stocks) {
            this.stocks = stocks;
        }

        public void setRefreshing(boolean refreshing) {
        }

        public void finishRefresh() {
        }

        public void showEmptyView() {
        }

        public void showLoadFailed() {
        }
    }

    @Test
    public void openIposAreListedWithPriceAndLastDay() throws Exception {
        ApiClient.getInstance().login("8001", "pass8001");
        // the session keeps the subscriptions an earlier test queried; this account has none yet
        AccountSession.getInstance().setApplyList(new java.util.ArrayList());
        ListPage page = new ListPage();
        new EipoNewStockPresenter(page).load(false);
        TradeStandIn.waitFor(() -> page.stocks != null);
        assertEquals(2, page.stocks.size());
        ApplyStockItem first = (ApplyStockItem) page.stocks.get(0);
        assertEquals("Green Harbour Energy", first.stockName);
        assertEquals("02599.HK", first.hkCode);
        assertEquals("E02599", first.stockCode);
        assertEquals("8.500", first.offerPrice);
        assertEquals("2099/12/31", first.stopDate);
        assertFalse(first.pending);
        assertEquals("North Lake Foods", ((ApplyStockItem) page.stocks.get(1)).stockName);
    }
}
