/*
 * Subscribes 1000 shares of 02599 through ApiClient, opens the IPO centre through the menu handler
 * from ServiceLocator, and follows the centre's records link to the record page. The page's list
 * holds a month header followed by one row per subscription. The status filter is chosen in an
 * AlertDialog and applied with its positive button.
 */
package com.fennoto.module.tradeeipo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.fennoto.module.dataservice.socket.request.IPOApplyRequestParams;
import com.fennoto.module.tradebase.TradeFragment;
import com.fennoto.module.tradecomm.bean.local.FunctionMenuInfo;
import com.fennoto.module.tradeeipo.R;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ApiClient;
import unnamed.ServiceLocator;

/**
 * From the app's start: a signed-in account's IPO subscription shows in the IPO centre's
 * records under its apply month; the status filter "cancelled" leaves the page empty.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class CommEipoSubscribeRecordFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void subscriptionListedInTheIpoCentresRecords() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        IPOApplyRequestParams apply = new IPOApplyRequestParams();
        apply.symbol = "02599";
        apply.order_qty = "1000";
        ApiClient.getInstance().applyIpo(apply);

        Application app = RuntimeEnvironment.getApplication();
        FunctionMenuInfo menu = new FunctionMenuInfo();
        menu.menuType = FunctionMenuInfo.Menu_toEipo;
        // The menu handler starts the centre against the tab's context, and the intent is read
        // back from the application's shadow.
        ServiceLocator.getMenuHandler().openMenu(menu, tab.getContext());
        CommEipoOpenListActivity centre = Robolectric.buildActivity(CommEipoOpenListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        centre.findViewById(R.id.tv_records).performClick();
        CommEipoSubscribeRecordActivity page = Robolectric.buildActivity(CommEipoSubscribeRecordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppLauncher.waitFor(() -> page.records.getChildCount() > 0);

        // There are two children: the month header at index 0 and the single subscription row.
        assertEquals(2, page.records.getChildCount());
        // The header is the current month in yyyy/MM, because the subscription was made during the
        // test.
        assertEquals(new SimpleDateFormat("yyyy/MM").format(new Date()), ((TextView) page.records.getChildAt(0)).getText().toString());
        String[] row = ((TextView) page.records.getChildAt(1)).getText().toString().split("\n");
        assertEquals("Green Harbour Energy  02599.HK", row[0]);
        // The row's second line holds the quantity, the amount with three decimals and the status,
        // each separated by two spaces.
        assertEquals("1,000  8,585.650  applied", row[1]);

        page.statusText.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 in the picker is the cancelled filter, and nothing is applied until the positive
        // button is clicked.
        shadowOf(picker).clickOnItem(2);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppLauncher.waitFor(() -> page.emptyText.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.emptyText.getVisibility());
        // With no cancelled subscriptions the list is emptied, not just hidden behind the empty
        // text.
        assertEquals(0, page.records.getChildCount());
    }
}
