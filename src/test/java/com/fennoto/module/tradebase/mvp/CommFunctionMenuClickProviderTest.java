package com.fennoto.module.tradebase.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.fennoto.module.tradecomm.bean.local.FunctionMenuInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppRouter;
import unnamed.TestRoutes;

/**
 * The trade function menu opens the page of an entry with its market, and reads the entry
 * that a broker web link stands for.
 */
@RunWith(RobolectricTestRunner.class)
public class CommFunctionMenuClickProviderTest {

    @Test
    public void menuEntriesOpenTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        AppRouter.init(app);
        // the order page is not in the program yet: a plain activity stands on its route
        TestRoutes.register("/tradeorder/orderActivity", Activity.class.getName());
        CommFunctionMenuClickProvider provider = new CommFunctionMenuClickProvider();

        FunctionMenuInfo trade = new FunctionMenuInfo();
        trade.menuType = FunctionMenuInfo.Menu_toTrade;
        trade.mktType = "mkt_usa";
        provider.handleMenuClick(trade, app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("US", started.getBundleExtra("stock_info").getString("marketCode"));

        assertEquals(FunctionMenuInfo.Menu_toCashIn2,
                provider.parseMenuInfo(app, "https://broker.invalid/page?function=deposit").menuType);
        FunctionMenuInfo fund = provider.parseMenuInfo(app, "https://broker.invalid/page?function=FundTradeH5&loadUrl=https://broker.invalid/fund#top");
        assertEquals(FunctionMenuInfo.Menu_toH5FundTrade, fund.menuType);
        assertEquals("https://broker.invalid/fund#top", fund.url);
        assertNull(provider.parseMenuInfo(app, ""));
    }
}
