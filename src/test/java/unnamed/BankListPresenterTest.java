package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.dataservice.socket.request.QueryBankAccountRequestParams;
import com.fennoto.module.dataservice.socket.response.TradeSavingGetBankInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.tradeserver.TradeStandIn;

/**
 * The account's banks from the broker stand-in, split into the FPS entry and the listed banks
 * (with the last digits of the account), and a bank tap opening the deposit page with that bank.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BankListPresenterTest {
    @Rule
    public final TradeStandIn trade = new TradeStandIn();

    /**
     * fpsVisibility starts at -1, which matches no View visibility value, so the assertion shows
     * that the presenter really set it.
     */
    static class RecordingView implements BankListView {
        List items;
        int fpsVisibility = -1;

        public void setBankItems(List items) {
            this.items = items;
        }

        public void setFpsVisibility(int visibility) {
            fpsVisibility = visibility;
        }
    }

    @Test
    public void banksAreListedAndOpenTheDepositPage() {
        ApiClient.getInstance().login("8001", "pass8001");
        TradeSavingGetBankInfo banks = ApiClient.getInstance().queryBankAccounts(new QueryBankAccountRequestParams());
        Bundle data = new Bundle();
        data.putString("ccyCode", "USD");
        // The rows are copied into an ArrayList so the list can go into the bundle as a
        // Serializable.
        data.putSerializable("bankInfo", (Serializable) new ArrayList<>(banks.records.row));

        RecordingView view = new RecordingView();
        BankListPresenter presenter = new BankListPresenter(view);
        // The presenter reads the "data" extra for the currency and the bank rows.
        presenter.handleIntent(new Intent().putExtra("data", data));
        assertEquals(View.VISIBLE, view.fpsVisibility);
        assertEquals(1, view.items.size());
        CashIORecordItem bank = (CashIORecordItem) view.items.get(0);
        // The label is the bank name followed by the last four digits of the account in brackets.
        assertEquals("Bank of China (HK)(4567)", bank.cellData.textContent);

        Application app = RuntimeEnvironment.getApplication();
        // The router has to be set up, and the deposit path mapped to a plain Activity, so the tap
        // resolves to an intent that Robolectric records.
        AppRouter.init(app);
        TestRoutes.register("/tradeCashIO2/CashInBankActivity", Activity.class.getName());
        presenter.onItemClick(null, 0, bank);
        // getNextStartedActivity gives the intent the tap started, and its "data" bundle holds
        // what is passed to the deposit page.
        Bundle sent = shadowOf(app).getNextStartedActivity().getBundleExtra("data");
        assertEquals("012", sent.getString("bankID"));
        assertEquals("USD", sent.getString("ccyCode"));
        // Besides the bank ID, the tap passes the currency from the incoming bundle and "Bank" as
        // the access type.
        assertEquals("Bank", sent.getString("accessType"));
    }
}
