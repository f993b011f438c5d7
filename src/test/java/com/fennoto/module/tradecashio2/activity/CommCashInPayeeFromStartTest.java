/*
 * Walks from the signed-in trade tab through the deposit pages and checks that the broker's
 * receiving account reads the same on each of them: first in two rows of the bank instructions'
 * access-type list, then inside the deposit form's transfer sentence. Each page is built by
 * Robolectric from the intent that the click before it started. The steps must therefore run in
 * this order, and each getNextStartedActivity call takes the intent of the click just before it.
 */
package com.fennoto.module.tradecashio2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.fennoto.module.tradebase.TradeFragment;
import com.fennoto.module.tradecashio2.R;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: the deposit's bank instructions and the deposit form name the broker's
 * receiving account (the payee of the broker's settings): its name, bank and account number.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class CommCashInPayeeFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void depositPagesNameTheBrokersAccount() throws Exception {
        // With LazyApplication ON the application is created only when first needed; here it is
        // fetched so that its shadow can hand over the intents the clicks start.
        Application app = RuntimeEnvironment.getApplication();
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        // The fourth child of the trade tab's function menu is clicked, and the intent it starts
        // is built as the deposit entry page.
        tab.functionMenu.getChildAt(3).performClick();
        CommCashInMainActivity entry = Robolectric.buildActivity(CommCashInMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The entry's currency rows appear only after its data loads, so the test waits for the
        // first row before tapping that row's first child.
        AppLauncher.waitFor(() -> entry.binding.layoutFirstRow.getVisibility() == View.VISIBLE);
        entry.binding.layoutFirstRow.getChildAt(0).performClick();
        CommCashInFPSOrBankActivity banks = Robolectric.buildActivity(CommCashInFPSOrBankActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // A RecyclerView has no child views until it is measured and laid out; a 1080 by 1920
        // layout pass gives getChildAt(0) a bank row to click.
        banks.binding.rvBankList.measure(0, 0);
        banks.binding.rvBankList.layout(0, 0, 1080, 1920);
        banks.binding.rvBankList.getChildAt(0).performClick();

        CommCashInBankInfoActivity bank = Robolectric.buildActivity(CommCashInBankInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The access-type list needs the same layout pass before rows 0 and 1 can be read.
        bank.binding.rvAccessTypes.measure(0, 0);
        bank.binding.rvAccessTypes.layout(0, 0, 1080, 1920);
        // Row 0 joins the bank name and the account number with one space, and row 1 holds the
        // account holder's name.
        assertEquals("Bank of China (HK) 012-875-1-088888-6", ((TextView) bank.binding.rvAccessTypes.getChildAt(0).findViewById(R.id.tv_item_value)).getText().toString());
        assertEquals("Harbour Securities Limited", ((TextView) bank.binding.rvAccessTypes.getChildAt(1).findViewById(R.id.tv_item_value)).getText().toString());

        bank.binding.btnNotifyBroker.performClick();
        CommCashInSubmitActivity form = Robolectric.buildActivity(CommCashInSubmitActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The sentence repeats the holder, bank and account number that rows 1 and 0 of the
        // instructions showed.
        assertEquals("Please transfer to Harbour Securities Limited, Bank of China (HK), account 012-875-1-088888-6, then upload the receipt.",
                form.binding.tvCashInTip.getText().toString());
    }
}
