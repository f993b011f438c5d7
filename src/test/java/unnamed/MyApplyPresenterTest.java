package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.dataservice.socket.request.IPOApplyRequestParams;
import com.fennoto.module.tradeeipo.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.tradeserver.TradeStandIn;

/**
 * J63: the account's IPO subscriptions of the last month, from the broker stand-in, grouped under
 * their month; the status filter keeps only the matching ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyApplyPresenterTest {
    @Rule
    public final TradeStandIn trade = new TradeStandIn();

    static class ListView implements BaseView3 {
        List items;
        boolean empty;

        public void showGroupedList(List items) {
            this.items = items;
        }

        public void showEmpty() {
            empty = true;
        }
    }

    @Test
    public void subscriptionsAreGroupedByMonthAndFiltered() throws Exception {
        ApiClient.getInstance().login("8001", "pass8001");
        IPOApplyRequestParams apply = new IPOApplyRequestParams();
        apply.symbol = "02599";
        apply.order_qty = "1000";
        ApiClient.getInstance().applyIpo(apply);

        Application context = ApplicationProvider.getApplicationContext();
        ListView view = new ListView();
        MyApplyPresenter presenter = new MyApplyPresenter(view);
        presenter.onMonthFilterSelected(context, StringResolver.getString(R.string.btrade_nearly_a_month), true);
        TradeStandIn.waitFor(() -> view.items != null);
        assertEquals(2, view.items.size());
        ApplyGroupItem header = (ApplyGroupItem) view.items.get(0);
        assertEquals(1, header.type);
        ApplyStockItem row = ((ApplyGroupItem) view.items.get(1)).stockItem;
        assertEquals("Green Harbour Energy", row.stockName);
        assertEquals("1,000", row.orderQuantity);
        assertEquals("02599.HK", row.quoteCode);
        assertEquals(header.title, ((ApplyGroupItem) view.items.get(1)).title);

        presenter.applyStatusFilter(context, "cancelled");
        assertTrue(view.empty);
    }
}
