/*
 * Exercises CashIORecordPresenter through a recording view. Signed out, loadRecords gets the
 * server's session error through showErrorState. After login, one HKD withdrawal and one USD
 * deposit are made directly through the client. Reloading then shows only the deposit on the
 * default tab, with two decimals and the currency word. Switching to the withdrawal tab and
 * showing the cached recordInfo again shows the withdrawal as under review. Picking the cancelled
 * status empties the list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.dataservice.socket.request.CashInRequestParams;
import com.fennoto.module.dataservice.socket.request.CashOutRequestParams;
import com.fennoto.module.tradecomm.R;
import com.fennoto.module.tradecomm.bean.local.PopWindowsBean;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.tradeserver.TradeStandIn;

/**
 * The deposit and withdrawal records, loaded from the broker stand-in and filtered by tab
 * and status; a signed-out query shows the server's error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CashIORecordPresenterTest {
    @Rule
    public final TradeStandIn trade = new TradeStandIn();

    /**
     * Keeps the last record list and error message; the title, export and date texts are ignored.
     */
    static class RecordingView implements CashIOView {
        List records;
        String error;

        public void showLoadingDialog() {
        }

        public void dismissLoadingDialog() {
        }

        public void setRecords(List records) {
            this.records = records;
        }

        public void showErrorState(String message) {
            error = message;
        }

        public void setTitleText(String text) {
        }

        public void setExportText(String text) {
        }

        public void setDateTypeName(String name) {
        }
    }

    @Test
    public void recordsAreLoadedAndFiltered() throws Exception {
        RecordingView view = new RecordingView();
        CashIORecordPresenter presenter = new CashIORecordPresenter(view);
        presenter.loadRecords(false);
        TradeStandIn.waitFor(() -> view.error != null);
        assertEquals("session invalid, please log in again", view.error);

        ApiClient.getInstance().login("8001", "pass8001");
        CashOutRequestParams out = new CashOutRequestParams();
        out.ccy_code = "HKD";
        out.amount = "1200.5";
        // These client calls make the records directly, before the presenter loads again.
        ApiClient.getInstance().cashOut(out);
        CashInRequestParams in = new CashInRequestParams();
        in.ccy_code = "USD";
        in.amount = "500";
        ApiClient.getInstance().cashIn(in);

        presenter.loadRecords(false);
        TradeStandIn.waitFor(() -> view.records != null);
        // The default tab lists only deposits, so one of the two records shows.
        assertEquals(1, view.records.size());
        CashIORecordItem deposit = (CashIORecordItem) view.records.get(0);
        // "500" is shown as "500.00" followed by the USD currency word.
        assertEquals("500.00 " + StringResolver.getString(R.string.btrade_meiyuan), deposit.amountInfo.textContent);

        presenter.setTabType("CashOutRecord");
        // Shows the records already loaded, for the new tab, without sending another query.
        presenter.showRecords(presenter.recordInfo);
        CashIORecordItem withdrawal = (CashIORecordItem) view.records.get(0);
        // "1200.5" gains thousands grouping and two decimals: "1,200.50", followed by the HKD
        // currency word.
        assertEquals("1,200.50 " + StringResolver.getString(R.string.btrade_gangbi), withdrawal.amountInfo.textContent);
        assertEquals(StringResolver.getString(R.string.btrade_shenhezhong), withdrawal.statusInfo.textContent);

        // The status choice at index 3 carries the cancelled status value.
        PopWindowsBean cancelled = (PopWindowsBean) presenter.buildStatusItems().get(3);
        assertEquals(MarketCodes.STATUS_CANCELLED, cancelled.value);
        presenter.onStatusSelected(3, cancelled);
        // The only withdrawal is still under review, so filtering on cancelled leaves no records.
        assertEquals(0, view.records.size());
    }
}
